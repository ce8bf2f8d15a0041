/*
 * Builds the working binding for activity_shipping_address: it finds each view once, hands them to
 * the abstract binding's fields, and runs a rebind cycle with no variables to apply. A static
 * table maps 35 view ids to slots 1 to 35 of a 36-slot array. mapBindings fills that array by
 * walking the inflated hierarchy, and the private constructor casts each slot into the superclass
 * constructor. After construction, invalidateAll marks the binding dirty and schedules a rebind;
 * executeBindings then only clears mDirtyFlags, which each method reading or writing it guards
 * with synchronized(this).
 */
package com.lansanor.agilepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;

public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding {

    /**
     * This layout includes no other layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array slots for mapBindings. Slot 0 goes to the root view, which has no entry
        // here. Example: R.id.card_country maps to 25, and bindings[25] is passed as the first
        // view argument, which the superclass stores in cardCountry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialcardivew, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_tb_normal_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.guide, 6);
        sViewsWithIds.put(R.id.guide2, 7);
        sViewsWithIds.put(R.id.guide3, 8);
        sViewsWithIds.put(R.id.guide1, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.et_name, 11);
        sViewsWithIds.put(R.id.tv_lastname, 12);
        sViewsWithIds.put(R.id.et_lastname, 13);
        sViewsWithIds.put(R.id.tv_street, 14);
        sViewsWithIds.put(R.id.et_street, 15);
        sViewsWithIds.put(R.id.et_appartent, 16);
        sViewsWithIds.put(R.id.rv_street_address, 17);
        sViewsWithIds.put(R.id.tv_city, 18);
        sViewsWithIds.put(R.id.et_city, 19);
        sViewsWithIds.put(R.id.tv_state, 20);
        sViewsWithIds.put(R.id.card_state, 21);
        sViewsWithIds.put(R.id.et_state, 22);
        sViewsWithIds.put(R.id.tv_state_disclaimer, 23);
        sViewsWithIds.put(R.id.tv_country, 24);
        sViewsWithIds.put(R.id.card_country, 25);
        sViewsWithIds.put(R.id.et_country, 26);
        sViewsWithIds.put(R.id.tv_zipcode, 27);
        sViewsWithIds.put(R.id.et_zipcode, 28);
        sViewsWithIds.put(R.id.et_contactnumber, 29);
        sViewsWithIds.put(R.id.check_billingdefault, 30);
        sViewsWithIds.put(R.id.tv_makethisdefault, 31);
        sViewsWithIds.put(R.id.tv_clear1, 32);
        sViewsWithIds.put(R.id.tv_clear, 33);
        sViewsWithIds.put(R.id.tv_save, 34);
        sViewsWithIds.put(R.id.guide5, 35);
    }

    public ActivityShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 is the array size: the root in slot 0 plus the 35 id slots. It must be at least
        // the highest slot plus one, or storing slot 35 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter list, not slot order. The leading 0 is the
        // count of observable local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (android.widget.Spinner) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.Spinner) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Clears the plain tag on the root layout view. The binding itself is attached to the root
        // through setRootTag instead.
        this.topcontrain.setTag(null);
        // Tags the root with this binding, so looking up the binding later from the view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // stays true until that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flags on
        // another thread.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
