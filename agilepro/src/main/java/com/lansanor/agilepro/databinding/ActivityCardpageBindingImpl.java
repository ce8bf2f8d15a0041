/*
 * Finds the 34 views of the activity_cardpage layout by id, casts each to its widget type and
 * passes them to ActivityCardpageBinding's constructor, keeping the root ConstraintLayout in its
 * own field. The static table gives each id a slot in the 35-entry array that mapBindings fills,
 * with slot 0 for the root. One dirty-flag long holds all binding state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it and executeBindings clears it. No variables or
 * observable fields exist, so a binding pass updates no view.
 */
package com.lansanor.agilepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;

public class ActivityCardpageBindingImpl extends ActivityCardpageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 34. Adding a view means adding an entry here, raising the count
        // passed to mapBindings and placing the cast at the matching constructor position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialcardivew, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.guide2, 6);
        sViewsWithIds.put(R.id.guide1, 7);
        sViewsWithIds.put(R.id.typeyourcardtitle, 8);
        sViewsWithIds.put(R.id.cardnumbertitle, 9);
        sViewsWithIds.put(R.id.contrain_cardnumber, 10);
        sViewsWithIds.put(R.id.et_cardnumber, 11);
        sViewsWithIds.put(R.id.ll_image, 12);
        sViewsWithIds.put(R.id.cardnholdertitle, 13);
        sViewsWithIds.put(R.id.contrain_cardholder, 14);
        sViewsWithIds.put(R.id.et_cardholdername, 15);
        sViewsWithIds.put(R.id.cardexpirydatetitle, 16);
        sViewsWithIds.put(R.id.dateid, 17);
        sViewsWithIds.put(R.id.contrain_cardholderexpirydate, 18);
        sViewsWithIds.put(R.id.card_month, 19);
        sViewsWithIds.put(R.id.card_month_error, 20);
        sViewsWithIds.put(R.id.card_year, 21);
        sViewsWithIds.put(R.id.card_year_error, 22);
        sViewsWithIds.put(R.id.cardcvvtitle, 23);
        sViewsWithIds.put(R.id.contrain_cardholdercvv, 24);
        sViewsWithIds.put(R.id.guide5, 25);
        sViewsWithIds.put(R.id.et_cardholdercvv, 26);
        sViewsWithIds.put(R.id.tv_cvv, 27);
        sViewsWithIds.put(R.id.checkbox_save, 28);
        sViewsWithIds.put(R.id.tv_makethisdefault, 29);
        sViewsWithIds.put(R.id.tv_clear1, 30);
        sViewsWithIds.put(R.id.txtOrderDetails, 31);
        sViewsWithIds.put(R.id.tv_clear, 32);
        sViewsWithIds.put(R.id.tv_save, 33);
        sViewsWithIds.put(R.id.tv_save1, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCardpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot plus one; mapBindings stores each view listed in the table at its
        // slot and puts the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityCardpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. R.id.card_month was put
        // at slot 19, so bindings[19] is the first view and becomes cardMonth, and bindings[23]
        // becomes cardcvvtitle. Each cast throws ClassCastException if the layout holds a
        // different widget type at that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a binding pass, so hasPendingBindings returns
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than adding a bit; 0x1 is the only bit
                // this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields whose change could call for a rebind.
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
