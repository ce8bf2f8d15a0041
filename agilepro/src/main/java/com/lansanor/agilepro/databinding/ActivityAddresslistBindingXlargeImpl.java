/*
 * Finds fifteen views of a layout by id, casts each to its widget type and passes them to the
 * ActivityAddresslistBinding constructor, keeping the root ConstraintLayout in its own field. The
 * static id-to-slot table drives mapBindings, which fills a 16-entry array with the root in slot
 * 0. After construction, all state is one dirty-flag long: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it. There are no variables or
 * observed fields, so a binding pass changes no view.
 */
package com.lansanor.agilepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;

public class ActivityAddresslistBindingXlargeImpl extends ActivityAddresslistBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 15, and the array passed to
        // mapBindings below must therefore hold 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide1, 1);
        sViewsWithIds.put(R.id.materialcardivew, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.backtext, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.totalitemscount, 6);
        sViewsWithIds.put(R.id.close1, 7);
        sViewsWithIds.put(R.id.title1, 8);
        sViewsWithIds.put(R.id.totalitemscount1, 9);
        sViewsWithIds.put(R.id.guide, 10);
        sViewsWithIds.put(R.id.addresslist, 11);
        sViewsWithIds.put(R.id.cosntrain_billingaddressadd, 12);
        sViewsWithIds.put(R.id.card_add_shippingaddr, 13);
        sViewsWithIds.put(R.id.tv_addbillingview, 14);
        sViewsWithIds.put(R.id.tvHostCall, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddresslistBindingXlargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddresslistBindingXlargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order: bindings[11] comes
        // first and bindings[4] second. Each cast throws ClassCastException if the layout has a
        // different widget type at that id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[14]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the single dirty bit set and schedules a pass, so a new binding reports pending
        // work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because no expressions are bound to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
