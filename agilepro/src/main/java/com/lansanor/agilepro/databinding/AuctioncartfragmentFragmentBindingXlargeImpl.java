/*
 * Binds a fixed set of views from one layout variant into the fields of its binding superclass and
 * tracks whether a rebind is pending. A static table gives each view id a slot in a 37-entry array
 * that mapBindings fills from the inflated tree. The private constructor casts each slot to its
 * widget type and hands it to the superclass, keeps slot 0 as the root, then marks everything
 * dirty. The binding has no variables or observed fields, so executeBindings only clears the dirty
 * flag, which is read and written under the object's own lock.
 */
package com.lansanor.agilepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;

public class AuctioncartfragmentFragmentBindingXlargeImpl extends AuctioncartfragmentFragmentBinding {

    /**
     * Null because no included layouts need to be expanded by mapBindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; for example R.id.cartlist
        // goes to slot 20, which the constructor casts to RecyclerView. Slot 0 is never assigned
        // here and is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh, 1);
        sViewsWithIds.put(R.id.guide1, 2);
        sViewsWithIds.put(R.id.materialcardivew, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.backtext, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.close1, 7);
        sViewsWithIds.put(R.id.backtext1, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.totalitemscount1, 10);
        sViewsWithIds.put(R.id.guide, 11);
        sViewsWithIds.put(R.id.const_topnew, 12);
        sViewsWithIds.put(R.id.selected, 13);
        sViewsWithIds.put(R.id.tv_selected_size_new, 14);
        sViewsWithIds.put(R.id.tvallauctionsitle, 15);
        sViewsWithIds.put(R.id.totalitemscount, 16);
        sViewsWithIds.put(R.id.product_list_refine_inline, 17);
        sViewsWithIds.put(R.id.select_unselect_card, 18);
        sViewsWithIds.put(R.id.selectunselect, 19);
        sViewsWithIds.put(R.id.cartlist, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.tv_ordersummaryname, 22);
        sViewsWithIds.put(R.id.ordersummay_view, 23);
        sViewsWithIds.put(R.id.tv_ordersummarytotalname, 24);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamount, 25);
        sViewsWithIds.put(R.id.img_protection, 26);
        sViewsWithIds.put(R.id.tv_protectiontext, 27);
        sViewsWithIds.put(R.id.guide9, 28);
        sViewsWithIds.put(R.id.guide10, 29);
        sViewsWithIds.put(R.id.guide11, 30);
        sViewsWithIds.put(R.id.guide12, 31);
        sViewsWithIds.put(R.id.guide13, 32);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 33);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 34);
        sViewsWithIds.put(R.id.checkout, 35);
        sViewsWithIds.put(R.id.tv_checkouttitle, 36);
    }
    /**
     * The root CoordinatorLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AuctioncartfragmentFragmentBindingXlargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: slot 0 plus the 36 id slots 1 through 36 listed in
        // sViewsWithIds. Adding a view needs both a new table entry and a larger count, or
        // mapBindings has no slot to put it in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private AuctioncartfragmentFragmentBindingXlargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. Each cast must match the
        // widget the layout declares at that id, or construction fails with ClassCastException,
        // and the argument order must follow the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[29]
                , (androidx.constraintlayout.widget.Guideline) bindings[30]
                , (androidx.constraintlayout.widget.Guideline) bindings[31]
                , (androidx.constraintlayout.widget.Guideline) bindings[32]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (android.widget.LinearLayout) bindings[13]
                , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[19]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[14]
                , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[15]
                , (android.widget.TextView) bindings[21]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried in the layout once mapBindings has used it to find the
        // root.
        this.mboundView0.setTag(null);

        // Tags the root with this binding so it can be found from the view later, then schedules a
        // first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single flag bit replaces the all-ones starting value, so
            // hasPendingBindings reports true from here until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so clearing the flag is the whole pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
