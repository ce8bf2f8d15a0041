/*
 * Fills the cart layout's binding: a table ties each of 24 view ids to a slot, mapBindings fills a
 * 25-slot array from the inflated tree, and the constructor casts each slot into the parent's
 * fields. With no variables or expressions, the remaining methods only set and clear mDirtyFlags,
 * through invalidateAll, requestRebind and executeBindings.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.mobile.liquidationchannel.R;

public class AuctioncartfragmentFragmentBindingImpl extends AuctioncartfragmentFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root CoordinatorLayout, and the ids below take slots 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.backtext, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.totalitemscount, 5);
        sViewsWithIds.put(R.id.guide, 6);
        // webview lands in slot 7 and is cast to WebView as the last argument of the super call.
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.selectunselect, 8);
        sViewsWithIds.put(R.id.cartlist, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.tv_ordersummaryname, 11);
        sViewsWithIds.put(R.id.ordersummay_view, 12);
        sViewsWithIds.put(R.id.tv_ordersummarytotalname, 13);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamount, 14);
        sViewsWithIds.put(R.id.img_protection, 15);
        sViewsWithIds.put(R.id.tv_protectiontext, 16);
        sViewsWithIds.put(R.id.guide9, 17);
        sViewsWithIds.put(R.id.guide10, 18);
        sViewsWithIds.put(R.id.guide11, 19);
        sViewsWithIds.put(R.id.guide12, 20);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 21);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 22);
        sViewsWithIds.put(R.id.checkout, 23);
        sViewsWithIds.put(R.id.tv_checkouttitle, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AuctioncartfragmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus 24 id slots; this count must cover the highest slot in
        // sViewsWithIds, or mapBindings indexes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AuctioncartfragmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent constructor's order: backtext from slot 3 comes first and webview
        // from slot 7 comes last, and each index must match sViewsWithIds for that view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[7]
            );
        // The root CoordinatorLayout, which mapBindings found by its layout tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on this root return this instance.
        setRootTag(root);
        // Schedules the first pass, which clears the initial all-ones flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for this layout; while it is set, hasPendingBindings returns
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; the result is true for every variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observables are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole binding pass is this clear, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
