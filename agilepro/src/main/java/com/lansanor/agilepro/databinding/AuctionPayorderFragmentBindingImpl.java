/*
 * Wraps an inflated pay-order screen so callers can reach its 134 id'd views and three included
 * sub-bindings through typed superclass fields. Two static tables give each view id and each
 * included layout a slot in an array of 138. The public constructor has the library walk the view
 * tree into that array, and the private one casts every slot into the superclass fields. With no
 * variables or expressions, the rebind cycle only moves a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. Each of these
 * three also passes the call to the three included bindings.
 */
package com.lansanor.agilepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.R;

/**
 * Holds the views of the auction pay-order layout. It declares no binding variables or
 * expressions, so it only resolves views by id and tracks whether a rebind is pending.
 */
public class AuctionPayorderFragmentBindingImpl extends AuctionPayorderFragmentBinding  {

    /**
     * The three parts included under the root (make payment, credit card, shipping method), each
     * bound by its own binding in slots 135 to 137.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(138);
    /**
     * Maps each view id to its slot in the bindings array passed to the private constructor. Slot
     * 0 is reserved for the root layout, so these slots run from 1 to 134.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The first argument, 0, says the includes hang off the root view in slot 0. The three
        // arrays are parallel, so the nth name, binding slot and layout id belong together:
        // auction_payorder_review goes with 135 and R.layout.auction_payorder_review. The
        // constructor casts slot 135 to AuctionPayorderReviewBinding, 136 to
        // AuctionPayorderCreditcardBinding and 137 to AuctionPayorderShippingBinding. Reordering
        // one array without the others would put a binding of the wrong type in a slot and fail at
        // that cast.
        sIncludes.setIncludes(0,
            new String[] {"auction_payorder_review", "auction_payorder_creditcard", "auction_payorder_shipping"},
            new int[] {135, 136, 137},
            new int[] {R.layout.auction_payorder_review, R.layout.auction_payorder_creditcard, R.layout.auction_payorder_shipping});
        // Each index here must match the bindings[n] cast for the same view in the private
        // constructor. Reusing or skipping a number would give a superclass field the wrong view
        // or null.
        sViewsWithIds.put(R.id.swiperefresh, 1);
        // Slot 2 is cast to com.paypal.checkout.paymentbutton.PayPalButton in the constructor. It
        // is passed right after the AppCompatTextView from slot 13. If the layout declares another
        // view class under this id, binding throws a ClassCastException.
        sViewsWithIds.put(R.id.payPalButton, 2);
        // The guideline slots are 3, 9, 11, 12, 29, 30, 45, 46, 60, 104, 105 and 108 to 111. Each
        // is cast to Guideline, so these ids must stay on Guideline views in the layout.
        sViewsWithIds.put(R.id.guide1, 3);
        sViewsWithIds.put(R.id.materialcardivew, 4);
        // Slot 5 becomes an AppCompatImageView, not a button, in the superclass field list.
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.backtext, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.totalitemscount, 8);
        sViewsWithIds.put(R.id.guide, 9);
        // Slot 10 is cast to ConstraintLayout and is the second view argument to the superclass,
        // after the image view from slot 40.
        sViewsWithIds.put(R.id.auction_payment_layout, 10);
        sViewsWithIds.put(R.id.guide3, 11);
        sViewsWithIds.put(R.id.guide4, 12);
        sViewsWithIds.put(R.id.ordersumtitle, 13);
        // Slot 14 is cast to LinearLayout, so the layout must declare a LinearLayout or a subclass
        // under this id.
        sViewsWithIds.put(R.id.cartlist, 14);
        sViewsWithIds.put(R.id.shippingmethod_constrain, 15);
        sViewsWithIds.put(R.id.tv_shippingmethod, 16);
        sViewsWithIds.put(R.id.constrain_size, 17);
        // Slot 18 is the only slot cast to android.widget.Spinner.
        sViewsWithIds.put(R.id.spinner_shippingcountry, 18);
        sViewsWithIds.put(R.id.imageviewflag, 19);
        // Slot 20 is cast to AppCompatImageView, not Spinner, so only slot 18 can be used as a
        // Spinner.
        sViewsWithIds.put(R.id.spinner, 20);
        // Slots 21, 34, 52, 57, 76 and 88, all with view-style ids, are cast to
        // android.widget.TextView. The layout must give each of them a TextView or a subclass.
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.constrain_shipping, 22);
        // Slot 23 is cast to plain android.widget.TextView, so any dropdown behaviour has to come
        // from code that uses the view, not from its type here.
        sViewsWithIds.put(R.id.shipping_method_dropdown, 23);
        sViewsWithIds.put(R.id.shippingmethod_deleiverytext, 24);
        sViewsWithIds.put(R.id.shippingmethod_deleiverydate, 25);
        sViewsWithIds.put(R.id.shippingmethod_policytext, 26);
        // The RecyclerView slots are 27, 91 and 120. Each needs an adapter and layout manager set
        // by whoever uses this binding, since nothing here configures them.
        sViewsWithIds.put(R.id.shippingmethodslist, 27);
        sViewsWithIds.put(R.id.constrain_applydiscount, 28);
        sViewsWithIds.put(R.id.guide5, 29);
        sViewsWithIds.put(R.id.guide6, 30);
        sViewsWithIds.put(R.id.dicountimage, 31);
        sViewsWithIds.put(R.id.tv_applydiscountname, 32);
        sViewsWithIds.put(R.id.tv_offeravailablename, 33);
        sViewsWithIds.put(R.id.view1, 34);
        sViewsWithIds.put(R.id.tv_other_offername, 35);
        // Slots 36 and 50 are cast to AppCompatEditText, so these two ids are editable text fields
        // even though their names start with img.
        sViewsWithIds.put(R.id.img_other_offercode, 36);
        sViewsWithIds.put(R.id.tv_offercode_error, 37);
        sViewsWithIds.put(R.id.tv_other_apply, 38);
        sViewsWithIds.put(R.id.constraincoupenapplied, 39);
        sViewsWithIds.put(R.id.appliedimage, 40);
        sViewsWithIds.put(R.id.tv_coupenappliedname, 41);
        sViewsWithIds.put(R.id.tv_coupenappliedtextvalue, 42);
        sViewsWithIds.put(R.id.coupenappliedclose, 43);
        sViewsWithIds.put(R.id.constrain_storecredit, 44);
        sViewsWithIds.put(R.id.guide7, 45);
        sViewsWithIds.put(R.id.guide8, 46);
        sViewsWithIds.put(R.id.img_storecredit, 47);
        sViewsWithIds.put(R.id.tv_storecredit_offername, 48);
        sViewsWithIds.put(R.id.tv_storecredit_amount, 49);
        sViewsWithIds.put(R.id.img_storecredit_offercode, 50);
        sViewsWithIds.put(R.id.tv_storecredit_apply, 51);
        sViewsWithIds.put(R.id.view3, 52);
        sViewsWithIds.put(R.id.tv_ordersummaryname, 53);
        sViewsWithIds.put(R.id.ordersummay_view, 54);
        sViewsWithIds.put(R.id.tv_ordersummarytotalname, 55);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamount, 56);
        sViewsWithIds.put(R.id.view4, 57);
        sViewsWithIds.put(R.id.constrain_shippingshowornot, 58);
        sViewsWithIds.put(R.id.constrain_shippingview, 59);
        sViewsWithIds.put(R.id.guidety, 60);
        sViewsWithIds.put(R.id.shippingtitle, 61);
        // Slot 62 is cast to ConstraintLayout.
        sViewsWithIds.put(R.id.shippingCard, 62);
        sViewsWithIds.put(R.id.shippingaddressshow, 63);
        sViewsWithIds.put(R.id.tv_country, 64);
        sViewsWithIds.put(R.id.tv_shippingaddress_edit, 65);
        sViewsWithIds.put(R.id.tv_error_canada, 66);
        sViewsWithIds.put(R.id.tvHostCall, 67);
        sViewsWithIds.put(R.id.changeShippingAddress, 68);
        sViewsWithIds.put(R.id.ll_shopping, 69);
        sViewsWithIds.put(R.id.shipping_address_select_diff_button, 70);
        sViewsWithIds.put(R.id.tv_addshippingaddress, 71);
        // Slots 72 and 117 are the two AppCompatCheckBox casts in the constructor.
        sViewsWithIds.put(R.id.check_billingdefault, 72);
        sViewsWithIds.put(R.id.tv_makethisdefault, 73);
        // Slot 74 is cast to com.google.android.material.card.MaterialCardView, the same type used
        // for slots 4, 70, 71, 85, 86, 87, 94 and 95.
        sViewsWithIds.put(R.id.cosntrain_shippingaddressadd, 74);
        sViewsWithIds.put(R.id.images, 75);
        sViewsWithIds.put(R.id.view6, 76);
        sViewsWithIds.put(R.id.constrain_billing_addorshow, 77);
        sViewsWithIds.put(R.id.cosntrain_billingaddress, 78);
        sViewsWithIds.put(R.id.billingtitle, 79);
        sViewsWithIds.put(R.id.billinaddressCard, 80);
        sViewsWithIds.put(R.id.billingaddressshow, 81);
        sViewsWithIds.put(R.id.tv_billing_country, 82);
        sViewsWithIds.put(R.id.tv_billingaddress_edit, 83);
        sViewsWithIds.put(R.id.ll_billingaddresschange, 84);
        sViewsWithIds.put(R.id.billing_address_select_diff_button, 85);
        sViewsWithIds.put(R.id.tv_addbillingview, 86);
        sViewsWithIds.put(R.id.cosntrain_billingaddressadd, 87);
        sViewsWithIds.put(R.id.view5, 88);
        sViewsWithIds.put(R.id.paymenttitle, 89);
        sViewsWithIds.put(R.id.tv_payment_edit, 90);
        sViewsWithIds.put(R.id.showcardslist, 91);
        sViewsWithIds.put(R.id.changePayment, 92);
        sViewsWithIds.put(R.id.ll_payment, 93);
        sViewsWithIds.put(R.id.payment_select_diff_button, 94);
        sViewsWithIds.put(R.id.tv_paymentadd, 95);
        sViewsWithIds.put(R.id.cosntrain_addnewacard, 96);
        // Slot 96 is cast to androidx.cardview.widget.CardView, the only slot using that class
        // rather than the Material card.
        sViewsWithIds.put(R.id.imageaddcard, 97);
        sViewsWithIds.put(R.id.tv_addcardview, 98);
        sViewsWithIds.put(R.id.tvprotecvtion, 99);
        sViewsWithIds.put(R.id.img_protection, 100);
        sViewsWithIds.put(R.id.tv_protectiontext, 101);
        sViewsWithIds.put(R.id.paymenticon, 102);
        sViewsWithIds.put(R.id.bottomview, 103);
        sViewsWithIds.put(R.id.guide18, 104);
        sViewsWithIds.put(R.id.guide19, 105);
        sViewsWithIds.put(R.id.imagebottom, 106);
        sViewsWithIds.put(R.id.tv_oneforonetext, 107);
        sViewsWithIds.put(R.id.guide9, 108);
        sViewsWithIds.put(R.id.guide10, 109);
        sViewsWithIds.put(R.id.guide11, 110);
        sViewsWithIds.put(R.id.guide12, 111);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 112);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 113);
        // Slot 114 is cast to ConstraintLayout. Its title and icon sit in slots 115 and 116.
        sViewsWithIds.put(R.id.checkout, 114);
        sViewsWithIds.put(R.id.tv_checkouttitle, 115);
        sViewsWithIds.put(R.id.tv_checkouticon, 116);
        sViewsWithIds.put(R.id.acb_emi, 117);
        // Slots 118 to 134 are passed to the superclass in ascending order, right after the three
        // included bindings. Adding a view here means adding its cast at the matching position in
        // that tail.
        sViewsWithIds.put(R.id.layoutt_free, 118);
        // Slot 119 is the only slot cast to android.widget.RelativeLayout.
        sViewsWithIds.put(R.id.relative_promocode, 119);
        sViewsWithIds.put(R.id.rv_reviewlist, 120);
        // Slots 121 to 133 are all cast to plain android.widget.TextView.
        sViewsWithIds.put(R.id.tv_CPF, 121);
        sViewsWithIds.put(R.id.tv_cityname, 122);
        sViewsWithIds.put(R.id.tv_email, 123);
        sViewsWithIds.put(R.id.tv_firstname, 124);
        sViewsWithIds.put(R.id.tv_lastname, 125);
        sViewsWithIds.put(R.id.tv_pix_cpf, 126);
        sViewsWithIds.put(R.id.tv_postalcode, 127);
        sViewsWithIds.put(R.id.tv_review_node_data, 128);
        sViewsWithIds.put(R.id.tv_shipping_title, 129);
        sViewsWithIds.put(R.id.tv_shipping_txt, 130);
        sViewsWithIds.put(R.id.tv_state, 131);
        sViewsWithIds.put(R.id.tvaddrline1, 132);
        sViewsWithIds.put(R.id.tvcheckout_review_order_promo, 133);
        // Slot 134 is the highest view slot and is cast to plain android.view.View. Slots 135 to
        // 137 hold the includes, which is why both constructors size the array at 138. A new view
        // id needs a new slot number, and the array size and include slots would have to move with
        // it.
        sViewsWithIds.put(R.id.viewshiping, 134);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The bindingComponent may be null and is handed unchanged to both mapBindings and the
     * superclass. The root must be the inflated view tree whose top is the CoordinatorLayout later
     * read from slot 0.
     */
    public AuctionPayorderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 138 is the array size, covering slots 0 to 137. mapBindings walks the root's view tree
        // and fills each slot using the ids above and the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 138, sIncludes, sViewsWithIds));
    }
    /**
     * Passes every mapped view to the superclass fields in parameter order, which is not slot
     * order. Each cast must name the right slot and the exact view class, or a ClassCastException
     * is thrown when the layout is bound.
     */
    private AuctionPayorderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields. Nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[40]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[6]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            ,(com.google.android.material.card.MaterialCardView) bindings[85]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[81]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[79]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            ,(android.widget.LinearLayout) bindings[14]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[72]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[5]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            ,(android.widget.LinearLayout) bindings[22]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            ,(androidx.cardview.widget.CardView) bindings[96]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            ,(com.google.android.material.card.MaterialCardView) bindings[87]
            ,(com.google.android.material.card.MaterialCardView) bindings[74]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[31]
            ,(androidx.constraintlayout.widget.Guideline) bindings[9]
            ,(androidx.constraintlayout.widget.Guideline) bindings[3]
            ,(androidx.constraintlayout.widget.Guideline) bindings[109]
            ,(androidx.constraintlayout.widget.Guideline) bindings[110]
            ,(androidx.constraintlayout.widget.Guideline) bindings[111]
            ,(androidx.constraintlayout.widget.Guideline) bindings[104]
            ,(androidx.constraintlayout.widget.Guideline) bindings[105]
            ,(androidx.constraintlayout.widget.Guideline) bindings[11]
            ,(androidx.constraintlayout.widget.Guideline) bindings[12]
            ,(androidx.constraintlayout.widget.Guideline) bindings[29]
            ,(androidx.constraintlayout.widget.Guideline) bindings[30]
            ,(androidx.constraintlayout.widget.Guideline) bindings[45]
            ,(androidx.constraintlayout.widget.Guideline) bindings[46]
            ,(androidx.constraintlayout.widget.Guideline) bindings[108]
            ,(androidx.constraintlayout.widget.Guideline) bindings[60]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[97]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[106]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[75]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[19]
            ,(androidx.appcompat.widget.AppCompatEditText) bindings[36]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[100]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[47]
            ,(androidx.appcompat.widget.AppCompatEditText) bindings[50]
            ,(android.widget.LinearLayout) bindings[84]
            ,(android.widget.LinearLayout) bindings[93]
            ,(android.widget.LinearLayout) bindings[69]
            ,(com.google.android.material.card.MaterialCardView) bindings[4]
            ,(android.widget.LinearLayout) bindings[54]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[13]
            ,(com.paypal.checkout.paymentbutton.PayPalButton) bindings[2]
            ,(com.google.android.material.card.MaterialCardView) bindings[94]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[102]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[89]
            ,(com.google.android.material.card.MaterialCardView) bindings[70]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            ,(android.widget.TextView) bindings[23]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[63]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[25]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[24]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[26]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[27]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[61]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[91]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[20]
            ,(android.widget.Spinner) bindings[18]
            ,(androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[7]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[8]
            ,(com.google.android.material.card.MaterialCardView) bindings[86]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[98]
            ,(com.google.android.material.card.MaterialCardView) bindings[71]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[32]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[82]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[83]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[113]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[112]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[116]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[115]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[64]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[41]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[42]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[66]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[67]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[73]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[33]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[37]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[107]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[53]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[56]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[55]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[38]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[35]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[90]
            ,(com.google.android.material.card.MaterialCardView) bindings[95]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[101]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[65]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[16]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[49]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[51]
            ,(com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[48]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            ,(android.widget.TextView) bindings[21]
            ,(android.widget.TextView) bindings[34]
            ,(android.widget.TextView) bindings[52]
            ,(android.widget.TextView) bindings[57]
            ,(android.widget.TextView) bindings[88]
            ,(android.widget.TextView) bindings[76]
            ,(androidx.appcompat.widget.AppCompatCheckBox) bindings[117]
            ,(com.lansanor.agilepro.databinding.AuctionPayorderReviewBinding) bindings[135]
            ,(com.lansanor.agilepro.databinding.AuctionPayorderCreditcardBinding) bindings[136]
            ,(com.lansanor.agilepro.databinding.AuctionPayorderShippingBinding) bindings[137]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[118]
            ,(android.widget.RelativeLayout) bindings[119]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[120]
            ,(android.widget.TextView) bindings[121]
            ,(android.widget.TextView) bindings[122]
            ,(android.widget.TextView) bindings[123]
            ,(android.widget.TextView) bindings[124]
            ,(android.widget.TextView) bindings[125]
            ,(android.widget.TextView) bindings[126]
            ,(android.widget.TextView) bindings[127]
            ,(android.widget.TextView) bindings[128]
            ,(android.widget.TextView) bindings[129]
            ,(android.widget.TextView) bindings[130]
            ,(android.widget.TextView) bindings[131]
            ,(android.widget.TextView) bindings[132]
            ,(android.widget.TextView) bindings[133]
            ,(android.view.View) bindings[134]
            );
        // Slot 0 is the root CoordinatorLayout. It is kept only here because the superclass has no
        // field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Leaves the root view with no tag of its own once its views are mapped.
        this.mboundView0.setTag(null);
        // Registers the review binding from slot 135 as contained in this one, so its rebind
        // requests go through this binding and its work runs from executeBindings here. This
        // happens before invalidateAll at the end of the constructor, so the child is already
        // linked when it is first invalidated.
        setContainedBinding(this.include);
        // Same link for the credit-card binding from slot 136.
        setContainedBinding(this.includeCreditcard);
        // Same link for the shipping binding from slot 137.
        setContainedBinding(this.includeShipping);
        // Attaches this binding to the root view so it can be found from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Runs at the end of the constructor and whenever a caller wants a full refresh. The lock
     * guards mDirtyFlags against the reads in hasPendingBindings and the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; any
                // nonzero value means a rebind is pending. The field starts with all 64 bits set,
                // so the binding already counts as pending before this runs.
                mDirtyFlags = 0x1L;
        }
        // The includes are invalidated after this binding's lock is released, so this binding
        // never holds its own monitor while a child takes its own.
        include.invalidateAll();
        includeCreditcard.invalidateAll();
        includeShipping.invalidateAll();
        // Called after the lock is released. It only schedules the rebind, which later runs
        // executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work anywhere under this binding. It checks this binding's flag first, then
     * each include in turn, and stops at the first yes. Example: after executeBindings sets
     * mDirtyFlags to 0, a later includeShipping.invalidateAll by itself makes this return true at
     * the third include check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use for their
            // writes, so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                // Returning inside the synchronized block releases the lock, so the include checks
                // below are skipped.
                return true;
            }
        }
        // The include checks run outside this binding's lock, so a child may change state between
        // them. The answer is a snapshot.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeCreditcard.hasPendingBindings()) {
            return true;
        }
        if (includeShipping.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's flag is 0 and all three includes report nothing
        // pending.
        return false;
    }

    /**
     * Callers that set variables on this binding cannot tell that nothing happened, since the
     * return value is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every id, including one with a null value, is reported as set,
        // and no view is changed.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * All three arguments are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so no field change ever triggers
        // a rebind.
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only clears the pending flag. Views keep
     * the values they were inflated with.
     */
    @Override
    protected void executeBindings() {
        // The lock pairs with the reads in hasPendingBindings. Because the flag is cleared before
        // the includes run, an invalidateAll arriving while they execute sets it to 1 again and is
        // not lost.
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // Runs the review binding's pending work now. The includes always run in the order review,
        // credit card, shipping.
        executeBindingsOn(include);
        executeBindingsOn(includeCreditcard);
        executeBindingsOn(includeShipping);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
