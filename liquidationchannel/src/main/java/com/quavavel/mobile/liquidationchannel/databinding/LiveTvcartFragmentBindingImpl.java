/*
 * Binds the cart screen layout by finding each of its views once and handing typed references to
 * the LiveTvcartFragmentBinding superclass. The static sViewsWithIds table gives every view with
 * an id a slot number. The public constructor has mapBindings fill a 93-slot array from the
 * inflated tree, and the private constructor casts each slot to the view type expected at that
 * argument position. The layout declares no variables and no observed fields, so the dirty-flag
 * cycle only clears pending state: invalidateAll sets a bit, requestRebind schedules
 * executeBindings, and executeBindings resets the flags without touching any view.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavavel.mobile.liquidationchannel.R;

public class LiveTvcartFragmentBindingImpl extends LiveTvcartFragmentBinding  {

    /**
     * Null because the layout pulls in no included layouts whose bindings would need their own
     * slots in the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the bindings array that mapBindings fills; the
     * constructor reads views back by these same indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed here; it holds the root CoordinatorLayout, which the private
        // constructor reads as bindings[0].
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 92 without gaps, so together with the root at 0 they need exactly
        // the 93 slots requested from mapBindings.
        sViewsWithIds.put(R.id.guide1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.backtext, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.totalitemscount, 5);
        sViewsWithIds.put(R.id.guide, 6);
        sViewsWithIds.put(R.id.auction_payment_layout, 7);
        sViewsWithIds.put(R.id.guide3, 8);
        sViewsWithIds.put(R.id.guide4, 9);
        sViewsWithIds.put(R.id.ordersumtitle, 10);
        sViewsWithIds.put(R.id.cartlist, 11);
        sViewsWithIds.put(R.id.shippingmethod_constrain, 12);
        sViewsWithIds.put(R.id.tv_shippingmethod, 13);
        sViewsWithIds.put(R.id.constrain_size, 14);
        sViewsWithIds.put(R.id.spinner_shippingcountry, 15);
        sViewsWithIds.put(R.id.imageviewflag, 16);
        sViewsWithIds.put(R.id.spinner, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.shippingmethodslist, 19);
        sViewsWithIds.put(R.id.constrain_applydiscount, 20);
        sViewsWithIds.put(R.id.guide5, 21);
        sViewsWithIds.put(R.id.guide6, 22);
        sViewsWithIds.put(R.id.dicountimage, 23);
        sViewsWithIds.put(R.id.tv_applydiscountname, 24);
        sViewsWithIds.put(R.id.tv_offeravailablename, 25);
        sViewsWithIds.put(R.id.view1, 26);
        sViewsWithIds.put(R.id.tv_other_offername, 27);
        sViewsWithIds.put(R.id.img_other_offercode, 28);
        sViewsWithIds.put(R.id.tv_offercode_error, 29);
        sViewsWithIds.put(R.id.tv_other_apply, 30);
        sViewsWithIds.put(R.id.constraincoupenapplied, 31);
        sViewsWithIds.put(R.id.appliedimage, 32);
        sViewsWithIds.put(R.id.tv_coupenappliedname, 33);
        sViewsWithIds.put(R.id.tv_coupenappliedtextvalue, 34);
        sViewsWithIds.put(R.id.coupenappliedclose, 35);
        sViewsWithIds.put(R.id.constrain_storecredit, 36);
        sViewsWithIds.put(R.id.guide7, 37);
        sViewsWithIds.put(R.id.guide8, 38);
        sViewsWithIds.put(R.id.img_storecredit, 39);
        sViewsWithIds.put(R.id.tv_storecredit_offername, 40);
        sViewsWithIds.put(R.id.tv_storecredit_amount, 41);
        sViewsWithIds.put(R.id.img_storecredit_offercode, 42);
        sViewsWithIds.put(R.id.tv_storecredit_apply, 43);
        sViewsWithIds.put(R.id.view3, 44);
        sViewsWithIds.put(R.id.tv_ordersummaryname, 45);
        sViewsWithIds.put(R.id.ordersummay_view, 46);
        sViewsWithIds.put(R.id.tv_ordersummarytotalname, 47);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamount, 48);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamountbp, 49);
        sViewsWithIds.put(R.id.view4, 50);
        sViewsWithIds.put(R.id.constrain_shippingshowornot, 51);
        sViewsWithIds.put(R.id.constrain_shippingview, 52);
        sViewsWithIds.put(R.id.guidety, 53);
        sViewsWithIds.put(R.id.shippingtitle, 54);
        sViewsWithIds.put(R.id.tv_shippingaddress_edit, 55);
        sViewsWithIds.put(R.id.shippingaddressshow, 56);
        sViewsWithIds.put(R.id.check_billingdefault, 57);
        sViewsWithIds.put(R.id.tv_makethisdefault, 58);
        sViewsWithIds.put(R.id.cosntrain_shippingaddressadd, 59);
        sViewsWithIds.put(R.id.images, 60);
        sViewsWithIds.put(R.id.constrain_billing_addorshow, 61);
        sViewsWithIds.put(R.id.cosntrain_billingaddress, 62);
        sViewsWithIds.put(R.id.billingtitle, 63);
        sViewsWithIds.put(R.id.tv_billingaddress_edit, 64);
        sViewsWithIds.put(R.id.billingaddressshow, 65);
        sViewsWithIds.put(R.id.cosntrain_billingaddressadd, 66);
        sViewsWithIds.put(R.id.layout111, 67);
        sViewsWithIds.put(R.id.image, 68);
        sViewsWithIds.put(R.id.tv_addbillingview, 69);
        sViewsWithIds.put(R.id.view5, 70);
        sViewsWithIds.put(R.id.paymenttitle, 71);
        sViewsWithIds.put(R.id.tv_payment_edit, 72);
        sViewsWithIds.put(R.id.showcardslist, 73);
        sViewsWithIds.put(R.id.cosntrain_addnewacard, 74);
        sViewsWithIds.put(R.id.imageaddcard, 75);
        sViewsWithIds.put(R.id.tv_addcardview, 76);
        sViewsWithIds.put(R.id.tvprotecvtion, 77);
        sViewsWithIds.put(R.id.img_protection, 78);
        sViewsWithIds.put(R.id.tv_protectiontext, 79);
        sViewsWithIds.put(R.id.bottomview, 80);
        sViewsWithIds.put(R.id.guide18, 81);
        sViewsWithIds.put(R.id.guide19, 82);
        sViewsWithIds.put(R.id.imagebottom, 83);
        sViewsWithIds.put(R.id.tv_oneforonetext, 84);
        sViewsWithIds.put(R.id.guide9, 85);
        sViewsWithIds.put(R.id.guide10, 86);
        sViewsWithIds.put(R.id.guide11, 87);
        sViewsWithIds.put(R.id.guide12, 88);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 89);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 90);
        sViewsWithIds.put(R.id.checkout, 91);
        // If a view is added to or removed from this table, the array size of 93 and the casts in
        // the private constructor must change to match, or a slot will be null or cast to the
        // wrong type.
        sViewsWithIds.put(R.id.tv_checkouttitle, 92);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * Entry point for inflated layouts. mapBindings walks the tree under root and stores each view
     * found in sViewsWithIds at its mapped index, in an array of 93 elements.
     */
    public LiveTvcartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size is the highest slot, 92, plus one; a smaller size would make the mapping for
        // the last ids fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and passes every slot except 0 to the superclass as typed views, then
     * finishes setting up the root.
     */
    private LiveTvcartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange having no
        // cases. Each following cast picks a fixed slot, for example bindings[11] is cartlist and
        // is cast to RecyclerView, so argument order must stay in step with the superclass
        // constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[86]
            , (androidx.constraintlayout.widget.Guideline) bindings[87]
            , (androidx.constraintlayout.widget.Guideline) bindings[88]
            , (androidx.constraintlayout.widget.Guideline) bindings[81]
            , (androidx.constraintlayout.widget.Guideline) bindings[82]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[85]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.Spinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[70]
            );
        // The root is held only here and not passed to the superclass, which is why slot 0 appears
        // in no cast above.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings reads from the root view, so the view no longer carries
        // it once the binding is built.
        this.coordinatorLayout.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass right after construction.
        invalidateAll();
    }

    /**
     * Sets a single dirty bit, replacing the all-ones start value, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        // Flag writes and reads are guarded by this object's lock because the rebind pass can run
        // on a different call path than the caller.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; this only schedules a pass, which later runs executeBindings.
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings has cleared the flags. Starting at all ones,
     * it also reports pending before the first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so the value is not stored anywhere. The method returns true
     * for every variableId, including ids of other layouts, so a caller cannot use the result to
     * detect an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field of this binding is observed, so a change report for any localFieldId causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Clears the dirty flags under the lock. There are no expressions to evaluate, so no view is
     * written here and each scheduled pass ends with hasPendingBindings returning false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
