/*
 * Gives typed fields for the views of one inflated layout, so callers reach each view through a
 * field instead of a lookup by id. A static map assigns each view id a slot number, and the public
 * constructor has mapBindings walk the view tree and fill an array of 116 slots. The private
 * constructor then casts each slot and passes it to the superclass in a fixed order. The layout
 * declares no variables and no observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag under the object's own lock.
 */
package com.lansanor.agilepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;

/**
 * Extends the abstract binding that declares one field per view. This class wires those fields to
 * a real view tree through its constructors.
 */
public class AuctionPayorderFragmentBindingLargeImpl extends AuctionPayorderFragmentBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and only read afterwards. Each view id maps to the array
     * slot that mapBindings fills with the matching view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 115 with no gaps, and slot 0 holds the root. Each slot number must
        // equal the index the private constructor reads. For example, R.id.payPalButton is put at
        // 1 and bindings[1] is cast to PayPalButton. A mismatch would cast the wrong view and fail
        // at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payPalButton, 1);
        sViewsWithIds.put(R.id.guide1, 2);
        sViewsWithIds.put(R.id.materialcardivew, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.backtext, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.totalitemscount, 7);
        sViewsWithIds.put(R.id.guide, 8);
        sViewsWithIds.put(R.id.auction_payment_layout, 9);
        sViewsWithIds.put(R.id.guide3, 10);
        sViewsWithIds.put(R.id.guide4, 11);
        sViewsWithIds.put(R.id.ordersumtitle, 12);
        sViewsWithIds.put(R.id.cartlist, 13);
        sViewsWithIds.put(R.id.shippingmethod_constrain, 14);
        sViewsWithIds.put(R.id.tv_shippingmethod, 15);
        sViewsWithIds.put(R.id.constrain_size, 16);
        sViewsWithIds.put(R.id.spinner_shippingcountry, 17);
        sViewsWithIds.put(R.id.imageviewflag, 18);
        sViewsWithIds.put(R.id.spinner, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.constrain_shipping, 21);
        sViewsWithIds.put(R.id.shipping_method_dropdown, 22);
        sViewsWithIds.put(R.id.shippingmethod_deleiverytext, 23);
        sViewsWithIds.put(R.id.shippingmethod_deleiverydate, 24);
        sViewsWithIds.put(R.id.shippingmethod_policytext, 25);
        sViewsWithIds.put(R.id.shippingmethodslist, 26);
        sViewsWithIds.put(R.id.constrain_applydiscount, 27);
        sViewsWithIds.put(R.id.guide5, 28);
        sViewsWithIds.put(R.id.guide6, 29);
        sViewsWithIds.put(R.id.dicountimage, 30);
        sViewsWithIds.put(R.id.tv_applydiscountname, 31);
        sViewsWithIds.put(R.id.tv_offeravailablename, 32);
        sViewsWithIds.put(R.id.view1, 33);
        sViewsWithIds.put(R.id.tv_other_offername, 34);
        sViewsWithIds.put(R.id.img_other_offercode, 35);
        sViewsWithIds.put(R.id.tv_offercode_error, 36);
        sViewsWithIds.put(R.id.tv_other_apply, 37);
        sViewsWithIds.put(R.id.constraincoupenapplied, 38);
        sViewsWithIds.put(R.id.appliedimage, 39);
        sViewsWithIds.put(R.id.tv_coupenappliedname, 40);
        sViewsWithIds.put(R.id.tv_coupenappliedtextvalue, 41);
        sViewsWithIds.put(R.id.coupenappliedclose, 42);
        sViewsWithIds.put(R.id.constrain_storecredit, 43);
        sViewsWithIds.put(R.id.guide7, 44);
        sViewsWithIds.put(R.id.guide8, 45);
        sViewsWithIds.put(R.id.img_storecredit, 46);
        sViewsWithIds.put(R.id.tv_storecredit_offername, 47);
        sViewsWithIds.put(R.id.tv_storecredit_amount, 48);
        sViewsWithIds.put(R.id.img_storecredit_offercode, 49);
        sViewsWithIds.put(R.id.tv_storecredit_apply, 50);
        sViewsWithIds.put(R.id.view3, 51);
        sViewsWithIds.put(R.id.tv_ordersummaryname, 52);
        sViewsWithIds.put(R.id.ordersummay_view, 53);
        sViewsWithIds.put(R.id.tv_ordersummarytotalname, 54);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamount, 55);
        sViewsWithIds.put(R.id.view4, 56);
        sViewsWithIds.put(R.id.constrain_shippingshowornot, 57);
        sViewsWithIds.put(R.id.constrain_shippingview, 58);
        sViewsWithIds.put(R.id.guidety, 59);
        sViewsWithIds.put(R.id.shippingtitle, 60);
        sViewsWithIds.put(R.id.shippingCard, 61);
        sViewsWithIds.put(R.id.shippingaddressshow, 62);
        sViewsWithIds.put(R.id.tv_country, 63);
        sViewsWithIds.put(R.id.tv_shippingaddress_edit, 64);
        sViewsWithIds.put(R.id.tv_error_canada, 65);
        sViewsWithIds.put(R.id.tvHostCall, 66);
        sViewsWithIds.put(R.id.changeShippingAddress, 67);
        sViewsWithIds.put(R.id.ll_shopping, 68);
        sViewsWithIds.put(R.id.shipping_address_select_diff_button, 69);
        sViewsWithIds.put(R.id.tv_addshippingaddress, 70);
        sViewsWithIds.put(R.id.check_billingdefault, 71);
        sViewsWithIds.put(R.id.tv_makethisdefault, 72);
        sViewsWithIds.put(R.id.cosntrain_shippingaddressadd, 73);
        sViewsWithIds.put(R.id.images, 74);
        sViewsWithIds.put(R.id.view6, 75);
        sViewsWithIds.put(R.id.constrain_billing_addorshow, 76);
        sViewsWithIds.put(R.id.cosntrain_billingaddress, 77);
        sViewsWithIds.put(R.id.billingtitle, 78);
        sViewsWithIds.put(R.id.billinaddressCard, 79);
        sViewsWithIds.put(R.id.billingaddressshow, 80);
        sViewsWithIds.put(R.id.tv_billing_country, 81);
        sViewsWithIds.put(R.id.tv_billingaddress_edit, 82);
        sViewsWithIds.put(R.id.ll_billingaddresschange, 83);
        sViewsWithIds.put(R.id.billing_address_select_diff_button, 84);
        sViewsWithIds.put(R.id.tv_addbillingview, 85);
        sViewsWithIds.put(R.id.cosntrain_billingaddressadd, 86);
        sViewsWithIds.put(R.id.view5, 87);
        sViewsWithIds.put(R.id.paymenttitle, 88);
        sViewsWithIds.put(R.id.tv_payment_edit, 89);
        sViewsWithIds.put(R.id.showcardslist, 90);
        sViewsWithIds.put(R.id.changePayment, 91);
        sViewsWithIds.put(R.id.ll_payment, 92);
        sViewsWithIds.put(R.id.payment_select_diff_button, 93);
        sViewsWithIds.put(R.id.tv_paymentadd, 94);
        sViewsWithIds.put(R.id.cosntrain_addnewacard, 95);
        sViewsWithIds.put(R.id.imageaddcard, 96);
        sViewsWithIds.put(R.id.tv_addcardview, 97);
        sViewsWithIds.put(R.id.tvprotecvtion, 98);
        sViewsWithIds.put(R.id.img_protection, 99);
        sViewsWithIds.put(R.id.tv_protectiontext, 100);
        sViewsWithIds.put(R.id.paymenticon, 101);
        sViewsWithIds.put(R.id.bottomview, 102);
        sViewsWithIds.put(R.id.guide18, 103);
        sViewsWithIds.put(R.id.guide19, 104);
        sViewsWithIds.put(R.id.imagebottom, 105);
        sViewsWithIds.put(R.id.tv_oneforonetext, 106);
        sViewsWithIds.put(R.id.guide9, 107);
        sViewsWithIds.put(R.id.guide10, 108);
        sViewsWithIds.put(R.id.guide11, 109);
        sViewsWithIds.put(R.id.guide12, 110);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 111);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 112);
        sViewsWithIds.put(R.id.checkout, 113);
        sViewsWithIds.put(R.id.tv_checkouttitle, 114);
        // This is the highest slot, 115. Adding a view means putting it at 116 and raising the
        // array size passed to mapBindings to 117.
        sViewsWithIds.put(R.id.tv_checkouticon, 115);
    }
    /**
     * Holds the root of the tree, taken from slot 0. No superclass field receives it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundView0;

    /**
     * Entry point for a tree that has already been inflated. The public constructor collects the
     * views first and then hands the filled array to the private constructor.
     */
    public AuctionPayorderFragmentBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 116 is the highest slot number (115) plus one for the root at slot 0. A smaller
        // size would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 116, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array produced by mapBindings, laid out as the static map defines.
     */
    private AuctionPayorderFragmentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // The casts that follow must keep the order of the superclass constructor's parameters,
        // because each argument sets the field at that position. One argument is passed as null,
        // so no view in this layout fills that field and it stays null here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (com.google.android.material.card.MaterialCardView) bindings[84]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[80]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (com.google.android.material.card.MaterialCardView) bindings[86]
            , (com.google.android.material.card.MaterialCardView) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[108]
            , (androidx.constraintlayout.widget.Guideline) bindings[109]
            , (androidx.constraintlayout.widget.Guideline) bindings[110]
            , (androidx.constraintlayout.widget.Guideline) bindings[103]
            , (androidx.constraintlayout.widget.Guideline) bindings[104]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[107]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[105]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[49]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[68]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.paypal.checkout.paymentbutton.PayPalButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[93]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[88]
            , (com.google.android.material.card.MaterialCardView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[22]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[24]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[23]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.Spinner) bindings[17]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (com.google.android.material.card.MaterialCardView) bindings[70]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[31]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[111]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[65]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[54]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[37]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (com.google.android.material.card.MaterialCardView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[50]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[75]
            );
        // Slot 0 is the root that mapBindings stored. The cast holds only while the layout's root
        // element is a CoordinatorLayout.
        this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it to build the array.
        this.boundView0.setTag(null);
        // Records this binding on the root view so the binding can be found again from the view.
        setRootTag(root);
        // Marks the bindings dirty and requests a first rebind, as the last step once every field
        // is assigned.
        invalidateAll();
    }

    /**
     * Called by the constructor and open to callers. It forces the next rebind even though no
     * variable changed.
     */
    @Override
    public void invalidateAll() {
        // Locks on this object, as hasPendingBindings and executeBindings do, so flag writes from
        // different threads do not interleave.
        synchronized(this) {
                // Sets a single bit rather than all bits, since the class tracks only one kind of
                // change. Traced from the start: the field begins with all bits set, the
                // constructor's call makes it 1, and executeBindings makes it 0.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. The request leads to executeBindings, which clears the flag
        // again.
        requestRebind();
    }

    /**
     * Reports true between an invalidation and the next executeBindings, and false after that.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers take, so it sees either the old value or
        // the new one and never a torn long.
        synchronized(this) {
            // Any nonzero value counts as pending, whether the flag holds its initial all-ones
            // value or 1 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is never stored. The method gives the same
     * true result for any id, including a null variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no observed fields, so no change notification ever marks the bindings dirty.
     * Returning false means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the only work is clearing the flag. After this
     * runs, hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        // Clears the flag under the lock shared with invalidateAll, so an invalidation made by
        // another thread cannot be lost half written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // All bits set means every binding is pending until the first rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
