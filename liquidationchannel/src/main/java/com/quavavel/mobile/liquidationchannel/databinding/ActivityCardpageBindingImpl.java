/*
 * Connects the card-entry layout to the typed view fields of ActivityCardpageBinding. A static
 * table gives each view id a fixed slot. The public constructor has mapBindings walk the inflated
 * tree and fill an array of those slots. The private constructor then passes the slots to the
 * superclass in its parameter order and keeps slot 0, the root, for itself. setVariable stores
 * nothing and onFieldChange reports no change, so a rebind only clears a dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.mobile.liquidationchannel.R;

public class ActivityCardpageBindingImpl extends ActivityCardpageBinding {

    /**
     * Null because this layout maps no included layouts, and mapBindings accepts null for that.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 22. Slot 0 is never put in this table because mapBindings always
        // places the root there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.guide, 3);
        sViewsWithIds.put(R.id.guide1, 4);
        sViewsWithIds.put(R.id.typeyourcardtitle, 5);
        sViewsWithIds.put(R.id.cardnumbertitle, 6);
        sViewsWithIds.put(R.id.contrain_cardnumber, 7);
        sViewsWithIds.put(R.id.et_cardnumber, 8);
        sViewsWithIds.put(R.id.cardnholdertitle, 9);
        sViewsWithIds.put(R.id.contrain_cardholder, 10);
        sViewsWithIds.put(R.id.et_cardholdername, 11);
        sViewsWithIds.put(R.id.cardexpirydatetitle, 12);
        sViewsWithIds.put(R.id.contrain_cardholderexpirydate, 13);
        sViewsWithIds.put(R.id.et_cardholderexpirymonth, 14);
        sViewsWithIds.put(R.id.et_cardholderexpiryyear, 15);
        sViewsWithIds.put(R.id.cardcvvtitle, 16);
        sViewsWithIds.put(R.id.contrain_cardholdercvv, 17);
        sViewsWithIds.put(R.id.et_cardholdercvv, 18);
        sViewsWithIds.put(R.id.checkbox_save, 19);
        sViewsWithIds.put(R.id.tv_makethisdefault, 20);
        sViewsWithIds.put(R.id.tv_clear, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCardpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22, so every mapped view plus the root at index 0
        // fits. A smaller count would leave views with no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCardpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot. For example, R.id.et_cardnumber was given slot 8,
        // so bindings[8] becomes the card-number edit text argument. The casts must match the view
        // types in the layout, or a ClassCastException is thrown here. The 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root is kept in a private field, not exposed like the other views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to recognise the root, so the view carries no stale
        // binding marker.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so looking the binding up from that view later
        // returns this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, so a rebind request and its
        // execution on another thread see one consistent value.
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses, replacing the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame cause one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, counts as pending until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
