/*
 * Produces the binding for the layout variant whose root is a CoordinatorLayout wrapping the
 * SwipeRefreshLayout. The id-to-slot table and mapBindings fill a 37-slot array, and the private
 * constructor casts each slot into the parent's fields. The root from slot 0 goes into a private
 * field, because the parent declares none for it. Dirty tracking uses the same single pending bit:
 * set by invalidateAll, cleared by executeBindings, reported by hasPendingBindings.
 */
package com.lansanor.agilepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;

public class AuctioncartfragmentFragmentBindingLargeImpl extends AuctioncartfragmentFragmentBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource id to slot. Slot 0 is left for the CoordinatorLayout root, which is why
     * this table starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry is one slot higher than in the SwipeRefreshLayout-rooted variant; for
        // example, cartlist is 20 here and tv_checkouttitle is 36.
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
     * All bits set at construction; invalidateAll in the constructor reduces this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root of this variant's tree, taken from slot 0. Because the parent has no field for it, it
     * is reachable only here and through getRoot().
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * 37 slots: index 0 for the root plus 1 through 36 from sViewsWithIds.
     */
    public AuctioncartfragmentFragmentBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private AuctioncartfragmentFragmentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same parameter order as the other subclass, with each index shifted by one, so
        // swiperefresh now comes from bindings[1] rather than bindings[0].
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
        // The cast requires the root to be a CoordinatorLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against a concurrent reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit only; this binding has nothing to push into its views.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change and never causes a rebind.
        return false;
    }
}
