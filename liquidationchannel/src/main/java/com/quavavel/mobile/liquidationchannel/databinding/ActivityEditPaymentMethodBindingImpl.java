/*
 * Fills ActivityEditPaymentMethodBinding's view fields for the payment-method layout. mapBindings
 * walks the inflated tree into nine slots using the static id-to-slot table, and the private
 * constructor passes slots 1 to 8 to the superclass in its parameter order while keeping slot 0,
 * the root, privately. No variables or observed fields are handled, so the only binding state is
 * one dirty flag. invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.liquidationchannel.R;

public class ActivityEditPaymentMethodBindingImpl extends ActivityEditPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // header_layout takes slot 1 and the other seven ids follow through slot 8. Slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.backtext, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.recyclerview_cards, 5);
        sViewsWithIds.put(R.id.add_new_card_layout, 6);
        sViewsWithIds.put(R.id.imageaddcard, 7);
        sViewsWithIds.put(R.id.tv_addcardview, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityEditPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the eight id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. For example,
        // add_new_card_layout has slot 6, so bindings[6] is passed first as addNewCardLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            );
        // The root ConstraintLayout is kept here and is not given a public field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's mapping tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Lets the root view lead back to this binding instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a scheduled pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned whatever variableId is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
