/*
 * Binds the views of the cart payment order layout for its CartPaymentOrderFragmentBinding
 * superclass. A static table gives each of 112 view ids a slot from 1 to 112 in an array that
 * mapBindings fills from the inflated root, and slot 0 is kept for the root CoordinatorLayout. The
 * private constructor casts every slot to its widget type, passes the views to the superclass,
 * tags the root with this binding and queues a first rebind. There are no binding variables and no
 * observed fields, so the only state is a dirty-flag long guarded by this object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.lansanor.agilepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;

public class CartPaymentOrderFragmentBindingXlargeImpl extends CartPaymentOrderFragmentBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts, so no nested bindings are
     * built for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a fixed index in the Object array returned by mapBindings. The
     * constructor reads views back by these same indices, so changing an index here also means
     * changing the matching cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Indices run from 1 to 112 with no gaps, and 0 is left for the root view. For example,
        // the view with id payPalButton lands in bindings[1], and the constructor casts that slot
        // to PayPalButton.
        sViewsWithIds.put(R.id.payPalButton, 1);
        sViewsWithIds.put(R.id.materialcardivew, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.backtext, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.totalitemscount, 6);
        sViewsWithIds.put(R.id.cart_payment_layout, 7);
        sViewsWithIds.put(R.id.guide3, 8);
        sViewsWithIds.put(R.id.guide4, 9);
        sViewsWithIds.put(R.id.ordersumtitle, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.cartlist, 12);
        sViewsWithIds.put(R.id.constrain_storecredit, 13);
        sViewsWithIds.put(R.id.guide7, 14);
        sViewsWithIds.put(R.id.guide8, 15);
        sViewsWithIds.put(R.id.img_storecredit, 16);
        sViewsWithIds.put(R.id.tv_storecredit_offername, 17);
        sViewsWithIds.put(R.id.tv_shippingamount, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.ll_guest_information, 20);
        sViewsWithIds.put(R.id.textView_guest_info, 21);
        sViewsWithIds.put(R.id.guest_email, 22);
        sViewsWithIds.put(R.id.constrain_shippingshowornot, 23);
        sViewsWithIds.put(R.id.constrain_shippingview, 24);
        sViewsWithIds.put(R.id.guidety, 25);
        sViewsWithIds.put(R.id.shippingtitle, 26);
        sViewsWithIds.put(R.id.shippingCard, 27);
        sViewsWithIds.put(R.id.shippingaddressshow, 28);
        sViewsWithIds.put(R.id.tv_country, 29);
        sViewsWithIds.put(R.id.tv_shippingaddress_edit, 30);
        sViewsWithIds.put(R.id.tv_error_canada, 31);
        sViewsWithIds.put(R.id.tvHostCall, 32);
        sViewsWithIds.put(R.id.changeShippingAddress, 33);
        sViewsWithIds.put(R.id.ll_shopping, 34);
        sViewsWithIds.put(R.id.shipping_address_select_diff_button, 35);
        sViewsWithIds.put(R.id.tv_addshippingaddress, 36);
        sViewsWithIds.put(R.id.check_billingdefault, 37);
        sViewsWithIds.put(R.id.tv_makethisdefault, 38);
        sViewsWithIds.put(R.id.cosntrain_shippingaddressadd, 39);
        sViewsWithIds.put(R.id.view5, 40);
        sViewsWithIds.put(R.id.constrain_billing_addorshow, 41);
        sViewsWithIds.put(R.id.cosntrain_billingaddress, 42);
        sViewsWithIds.put(R.id.billingtitle, 43);
        sViewsWithIds.put(R.id.billinaddressCard, 44);
        sViewsWithIds.put(R.id.billingaddressshow, 45);
        sViewsWithIds.put(R.id.tv_billing_country, 46);
        sViewsWithIds.put(R.id.tv_billingaddress_edit, 47);
        sViewsWithIds.put(R.id.ll_billingaddresschange, 48);
        sViewsWithIds.put(R.id.billing_address_select_diff_button, 49);
        sViewsWithIds.put(R.id.tv_addbillingview, 50);
        sViewsWithIds.put(R.id.cosntrain_billingaddressadd, 51);
        sViewsWithIds.put(R.id.layout111, 52);
        sViewsWithIds.put(R.id.view1, 53);
        sViewsWithIds.put(R.id.gift_layout, 54);
        sViewsWithIds.put(R.id.gifttitle, 55);
        sViewsWithIds.put(R.id.tv_nogiftoptiontext, 56);
        sViewsWithIds.put(R.id.giftoption_available_layout, 57);
        sViewsWithIds.put(R.id.cb_giftoption, 58);
        sViewsWithIds.put(R.id.isthisgift_title, 59);
        sViewsWithIds.put(R.id.isthisgifthint_title, 60);
        sViewsWithIds.put(R.id.giftmsg_title_layout, 61);
        sViewsWithIds.put(R.id.giftmsg_title, 62);
        sViewsWithIds.put(R.id.giftmsg_title1, 63);
        sViewsWithIds.put(R.id.edit_gift_msg_layout, 64);
        sViewsWithIds.put(R.id.et_gift_msg, 65);
        sViewsWithIds.put(R.id.giftmsg_char_count, 66);
        sViewsWithIds.put(R.id.btn_save_msg, 67);
        sViewsWithIds.put(R.id.btn_cancel_msg, 68);
        sViewsWithIds.put(R.id.view_gift_message_layout, 69);
        sViewsWithIds.put(R.id.tv_giftmsg, 70);
        sViewsWithIds.put(R.id.btn_edit_gift_msg, 71);
        sViewsWithIds.put(R.id.paymenttitle, 72);
        sViewsWithIds.put(R.id.tv_payment_edit, 73);
        sViewsWithIds.put(R.id.showcardslist, 74);
        sViewsWithIds.put(R.id.changePayment, 75);
        sViewsWithIds.put(R.id.ll_payment, 76);
        sViewsWithIds.put(R.id.payment_select_diff_button, 77);
        sViewsWithIds.put(R.id.tv_paymentadd, 78);
        sViewsWithIds.put(R.id.cosntrain_addnewacard, 79);
        sViewsWithIds.put(R.id.imageaddcard, 80);
        sViewsWithIds.put(R.id.tv_addcardview, 81);
        sViewsWithIds.put(R.id.is_bp_entry, 82);
        sViewsWithIds.put(R.id.llcreateaccount, 83);
        sViewsWithIds.put(R.id.textView, 84);
        sViewsWithIds.put(R.id.et_sign_up_first_name, 85);
        sViewsWithIds.put(R.id.et_sign_up_last_name, 86);
        sViewsWithIds.put(R.id.et_sign_up_password, 87);
        sViewsWithIds.put(R.id.et_sign_up_confirm_password, 88);
        sViewsWithIds.put(R.id.ib_show_confirm_password, 89);
        sViewsWithIds.put(R.id.charlength, 90);
        sViewsWithIds.put(R.id.uppercase, 91);
        sViewsWithIds.put(R.id.lowercase, 92);
        sViewsWithIds.put(R.id.number, 93);
        sViewsWithIds.put(R.id.tvprotecvtion, 94);
        sViewsWithIds.put(R.id.img_protection, 95);
        sViewsWithIds.put(R.id.tv_protectiontext, 96);
        sViewsWithIds.put(R.id.paymenticon, 97);
        sViewsWithIds.put(R.id.bottomview, 98);
        sViewsWithIds.put(R.id.guide18, 99);
        sViewsWithIds.put(R.id.guide19, 100);
        sViewsWithIds.put(R.id.imagebottom, 101);
        sViewsWithIds.put(R.id.tv_oneforonetext, 102);
        sViewsWithIds.put(R.id.guide9, 103);
        sViewsWithIds.put(R.id.guide10, 104);
        sViewsWithIds.put(R.id.guide11, 105);
        sViewsWithIds.put(R.id.guide12, 106);
        sViewsWithIds.put(R.id.guide13, 107);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 108);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 109);
        sViewsWithIds.put(R.id.checkout, 110);
        sViewsWithIds.put(R.id.Image_checkout, 111);
        // This entry uses 112, the highest index. A new view would take index 113, and the array
        // size passed to mapBindings would then have to rise from 113 to 114.
        sViewsWithIds.put(R.id.tv_checkouttitle, 112);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Public entry point: it maps the views under root into a 113-slot array and then delegates to
     * the private constructor, which reads that array.
     */
    public CartPaymentOrderFragmentBindingXlargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 113 counts the 112 mapped views plus root slot 0. The size must stay above the largest
        // index in sViewsWithIds, or the highest slots have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 113, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. Each index read here must point to the view the table assigned it,
     * or a cast fails with ClassCastException or a null reaches the superclass.
     */
    private CartPaymentOrderFragmentBindingXlargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why bindings[111] comes first. The 0 is the count of observable local fields, and it
        // matches onFieldChange never reacting. Each cast must match the widget type declared in
        // the layout, for example bindings[49] must be a MaterialCardView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[45]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.appcompat.widget.AppCompatButton) bindings[68]
            , (androidx.appcompat.widget.AppCompatButton) bindings[71]
            , (androidx.appcompat.widget.AppCompatButton) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[90]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[65]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[88]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[85]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[86]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[104]
            , (androidx.constraintlayout.widget.Guideline) bindings[105]
            , (androidx.constraintlayout.widget.Guideline) bindings[106]
            , (androidx.constraintlayout.widget.Guideline) bindings[107]
            , (androidx.constraintlayout.widget.Guideline) bindings[99]
            , (androidx.constraintlayout.widget.Guideline) bindings[100]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[103]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageButton) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[95]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[83]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[92]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.paypal.checkout.paymentbutton.PayPalButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[28]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[84]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[21]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[5]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[29]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (com.google.android.material.card.MaterialCardView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[91]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            );
        // Slot 0 is the root itself. It is kept in this class instead of being passed to the
        // superclass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag once mapBindings has already used the tags to find the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind. By now the field initializer has
        // set mDirtyFlags to all ones, and this call replaces that value with 1.
        invalidateAll();
    }

    /**
     * With no variables to track, one bit is enough to stand for all bindings needing an update.
     */
    @Override
    public void invalidateAll() {
        // This object's lock is shared with hasPendingBindings and executeBindings, so reads and
        // writes of the flag from different threads cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. requestRebind schedules executeBindings instead of
        // calling it directly here.
        requestRebind();
    }

    /**
     * Returns true from an invalidateAll call until the next executeBindings resets the flags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so the check does not depend on which bit
            // invalidateAll uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout. Nothing is stored, and every call returns true
     * whatever id or value is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, because the constructor passed 0 local fields. Change
     * notifications therefore never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view properties. A rebind only clears the pending state, so hasPendingBindings
     * returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll. An invalidation that takes the lock after this
        // reset keeps its bit set for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
