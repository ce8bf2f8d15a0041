/*
 * Binds a layout whose root is a CoordinatorLayout. The static id table tells the library's
 * mapBindings which slot of a 116-entry array each found view goes in, and the constructor casts
 * those slots and passes them to the superclass constructor. No variables or observable fields are
 * bound, so the dirty flag is the only state. Construction calls invalidateAll, which marks the
 * binding dirty and requests a rebind, and executeBindings later just clears the flag. Every read
 * and write of mDirtyFlags happens inside synchronized(this), so a rebind request, the rebind
 * itself and hasPendingBindings see a consistent value.
 */
package com.lansanor.agilepro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;
import com.google.android.material.card.MaterialCardView;
import com.paypal.checkout.paymentbutton.PayPalButton;

public class AuctionPayorderFragmentBindingXlargeImpl extends AuctionPayorderFragmentBinding {

    /**
     * Null because the layout has no included layouts whose bindings must be wired through
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; mapBindings looks up every
     * view whose id is listed here and stores it at that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 115 with no gaps, leaving slot 0 for the root view, which the
        // constructor reads separately.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, payPalButton goes to slot 1 and the constructor casts bindings[1] to
        // PayPalButton; giving two ids the same slot would let one view overwrite the other in the
        // array.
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
        // cartlist lands in slot 13, which the constructor casts to LinearLayout; if the layout
        // declares a different widget type for that id, the cast throws ClassCastException.
        sViewsWithIds.put(R.id.cartlist, 13);
        sViewsWithIds.put(R.id.shippingmethod_constrain, 14);
        sViewsWithIds.put(R.id.tv_shippingmethod, 15);
        sViewsWithIds.put(R.id.constrain_size, 16);
        sViewsWithIds.put(R.id.spinner_shippingcountry, 17);
        sViewsWithIds.put(R.id.imageviewflag, 18);
        sViewsWithIds.put(R.id.spinner, 19);
        // Slot 20 is cast to android.widget.TextView in the constructor, so the view with this id
        // must be a TextView or a subclass of it.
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
        // Slot 115 is the highest index, so the array from mapBindings needs 116 entries; a new id
        // added here must take slot 116 and raise that count.
        sViewsWithIds.put(R.id.tv_checkouticon, 115);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Starts with all bits set, and the constructor's call to invalidateAll then narrows it to a
     * single bit; any nonzero value means a rebind is still pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks root once and returns the views in slot order, and the
     * private constructor then unpacks them.
     */
    public AuctionPayorderFragmentBindingXlargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 116 must cover every index in sViewsWithIds plus slot 0, or the higher slots
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 116, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped array, so each view is cast once and handed on; the 0 passed to
     * super is the number of observable local fields, which is why onFieldChange never has
     * anything to react to.
     */
    private AuctionPayorderFragmentBindingXlargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments, not the slot numbers, decides which superclass parameter
        // each view reaches, so reordering this list would silently swap views of the same type;
        // one argument is passed as null instead of a slot from the array.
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
        // Slot 0 holds the root CoordinatorLayout, the only view this class keeps in its own
        // field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's view tag; setRootTag then attaches this binding to root so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field, including
        // mboundView0, has been assigned.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the library to schedule executeBindings; repeated calls
     * before the rebind just set the same bit again.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings or the
        // read in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, since only that method resets
     * mDirtyFlags to 0; another invalidateAll makes it true again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock, but the result is returned after the lock is
            // released, so it can be stale by the time the caller acts on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and any value, including null, without storing anything or requesting
     * a rebind, and always reports true, because no variable feeds the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed (the superclass was given 0 local fields), so this always returns false
     * and no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags: each view keeps what the layout gave it, so the pending state
     * ends without any view being touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
