/*
 * Fills ActivityShippingAddressBinding's view fields for the shipping-address layout. mapBindings
 * walks the inflated tree into 27 slots using the static id table, and the private constructor
 * passes them to the superclass in its parameter order. Unlike a layout whose root is kept
 * privately, this root at slot 0 becomes the public topcontrain field. Binding state is one dirty
 * flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.mobile.liquidationchannel.R;

public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 26. guide5 is added last at slot 26, even though the guideline slots
        // otherwise run from 3 to 6.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.guide, 3);
        sViewsWithIds.put(R.id.guide2, 4);
        sViewsWithIds.put(R.id.guide3, 5);
        sViewsWithIds.put(R.id.guide1, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.tv_lastname, 9);
        sViewsWithIds.put(R.id.et_lastname, 10);
        sViewsWithIds.put(R.id.tv_street, 11);
        sViewsWithIds.put(R.id.et_street, 12);
        sViewsWithIds.put(R.id.rv_street_address, 13);
        sViewsWithIds.put(R.id.tv_city, 14);
        sViewsWithIds.put(R.id.et_city, 15);
        sViewsWithIds.put(R.id.tv_state, 16);
        sViewsWithIds.put(R.id.et_state, 17);
        sViewsWithIds.put(R.id.tv_country, 18);
        sViewsWithIds.put(R.id.et_country, 19);
        sViewsWithIds.put(R.id.tv_zipcode, 20);
        sViewsWithIds.put(R.id.et_zipcode, 21);
        sViewsWithIds.put(R.id.check_billingdefault, 22);
        sViewsWithIds.put(R.id.tv_makethisdefault, 23);
        sViewsWithIds.put(R.id.tv_clear, 24);
        sViewsWithIds.put(R.id.tv_save, 25);
        sViewsWithIds.put(R.id.guide5, 26);
    }

    public ActivityShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 id slots plus the root at index 0. It must exceed the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters. For example, check_billingdefault has slot
        // 22, so bindings[22] comes first. bindings[0], the root, is passed in the topcontrain
        // position.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[22]
            , (AppCompatImageView) bindings[1]
            , (AppCompatEditText) bindings[15]
            , (Spinner) bindings[19]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[8]
            , (Spinner) bindings[17]
            , (AppCompatEditText) bindings[12]
            , (AppCompatEditText) bindings[21]
            , (Guideline) bindings[3]
            , (Guideline) bindings[6]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[26]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[20]
            );
        // topcontrain is the root here, so clearing its tag removes the root's mapping tag.
        this.topcontrain.setTag(null);
        // Ties the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag in use and replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later through executeBindings, so repeated invalidations lead to one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
