/*
 * Produces the binding for the layout variant whose root is the SwipeRefreshLayout. A static table
 * maps each view id to a slot, and mapBindings walks the tree under root to fill a 36-slot array,
 * with the root in slot 0. The private constructor casts each slot and forwards them in the
 * parent's argument order. No variable or observed field is bound here, so the remaining methods
 * only manage one pending bit: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.lansanor.agilepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;

public class AuctioncartfragmentFragmentBindingImpl extends AuctioncartfragmentFragmentBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view resource id, valued by slot index. Slot 0 is absent because the constructor
     * reads the root SwipeRefreshLayout from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: guide1 maps to 1, so bindings[1] becomes the guide1 argument. Each index from 1
        // to 35 appears exactly once.
        sViewsWithIds.put(R.id.guide1, 1);
        sViewsWithIds.put(R.id.materialcardivew, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.backtext, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.close1, 6);
        sViewsWithIds.put(R.id.backtext1, 7);
        sViewsWithIds.put(R.id.title1, 8);
        sViewsWithIds.put(R.id.totalitemscount1, 9);
        sViewsWithIds.put(R.id.guide, 10);
        sViewsWithIds.put(R.id.const_topnew, 11);
        sViewsWithIds.put(R.id.selected, 12);
        sViewsWithIds.put(R.id.tv_selected_size_new, 13);
        sViewsWithIds.put(R.id.tvallauctionsitle, 14);
        sViewsWithIds.put(R.id.totalitemscount, 15);
        sViewsWithIds.put(R.id.product_list_refine_inline, 16);
        sViewsWithIds.put(R.id.select_unselect_card, 17);
        sViewsWithIds.put(R.id.selectunselect, 18);
        sViewsWithIds.put(R.id.cartlist, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.tv_ordersummaryname, 21);
        sViewsWithIds.put(R.id.ordersummay_view, 22);
        sViewsWithIds.put(R.id.tv_ordersummarytotalname, 23);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamount, 24);
        sViewsWithIds.put(R.id.img_protection, 25);
        sViewsWithIds.put(R.id.tv_protectiontext, 26);
        sViewsWithIds.put(R.id.guide9, 27);
        sViewsWithIds.put(R.id.guide10, 28);
        sViewsWithIds.put(R.id.guide11, 29);
        sViewsWithIds.put(R.id.guide12, 30);
        sViewsWithIds.put(R.id.guide13, 31);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 32);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 33);
        sViewsWithIds.put(R.id.checkout, 34);
        sViewsWithIds.put(R.id.tv_checkouttitle, 35);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 36 is the array size, covering slots 0 through 35, since 35 is the highest index in
     * sViewsWithIds.
     */
    public AuctioncartfragmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private AuctioncartfragmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must line up with the parent's parameters; for example, bindings[4] is backtext
        // and bindings[19] is cartlist. A wrong index only throws ClassCastException when the view
        // types differ; otherwise the wrong view is wired silently.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[13]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the root's plain tag, then setRootTag links this binding to root so it can later
        // be found from the view.
        this.swiperefresh.setTag(null);
        setRootTag(root);
        // Leaves the pending bit set and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so that flag writes here and the reset in executeBindings cannot
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value, null included, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit, since there are no expressions to evaluate or views to
            // update.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so no change ever triggers a
        // rebind.
        return false;
    }
}
