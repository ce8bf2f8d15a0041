/*
 * Concrete binding for cart_payment_order_fragment. A static table assigns each id-bearing view a
 * slot number. The constructor lets mapBindings walk the inflated hierarchy once, filling a
 * 79-slot array with slot 0 as the root CoordinatorLayout. It then hands slots 1 to 78 to the
 * parent constructor in field order. No variables or observable fields exist, so binding reduces
 * to clearing a dirty-flag word, which is read and written only while holding the lock on this
 * object.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.mobile.liquidationchannel.R;

public class CartPaymentOrderFragmentBindingImpl extends CartPaymentOrderFragmentBinding {

    /**
     * Null tells mapBindings that this layout has no include tags to expand into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is left for the root. The
     * table has 78 entries, slots 1 to 78, plus root slot 0, which gives the 79 passed to
     * mapBindings. Adding a view means a new slot 79 here and raising that count to 80.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide1, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.backtext, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.totalitemscount, 5);
        sViewsWithIds.put(R.id.guide, 6);
        sViewsWithIds.put(R.id.cart_payment_layout, 7);
        sViewsWithIds.put(R.id.guide3, 8);
        sViewsWithIds.put(R.id.guide4, 9);
        sViewsWithIds.put(R.id.ordersumtitle, 10);
        sViewsWithIds.put(R.id.cartlist, 11);
        sViewsWithIds.put(R.id.constrain_storecredit, 12);
        sViewsWithIds.put(R.id.guide7, 13);
        sViewsWithIds.put(R.id.guide8, 14);
        sViewsWithIds.put(R.id.img_storecredit, 15);
        sViewsWithIds.put(R.id.tv_storecredit_offername, 16);
        sViewsWithIds.put(R.id.tv_shippingamount, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.constrain_shippingshowornot, 19);
        sViewsWithIds.put(R.id.constrain_shippingview, 20);
        sViewsWithIds.put(R.id.guidety, 21);
        sViewsWithIds.put(R.id.shippingtitle, 22);
        sViewsWithIds.put(R.id.tv_shippingaddress_edit, 23);
        sViewsWithIds.put(R.id.shippingaddressshow, 24);
        sViewsWithIds.put(R.id.check_billingdefault, 25);
        sViewsWithIds.put(R.id.tv_makethisdefault, 26);
        sViewsWithIds.put(R.id.cosntrain_shippingaddressadd, 27);
        sViewsWithIds.put(R.id.images, 28);
        sViewsWithIds.put(R.id.constrain_billing_addorshow, 29);
        sViewsWithIds.put(R.id.cosntrain_billingaddress, 30);
        sViewsWithIds.put(R.id.billingtitle, 31);
        sViewsWithIds.put(R.id.tv_billingaddress_edit, 32);
        sViewsWithIds.put(R.id.billingaddressshow, 33);
        sViewsWithIds.put(R.id.cosntrain_billingaddressadd, 34);
        sViewsWithIds.put(R.id.layout111, 35);
        sViewsWithIds.put(R.id.image, 36);
        sViewsWithIds.put(R.id.tv_addbillingview, 37);
        sViewsWithIds.put(R.id.view1, 38);
        sViewsWithIds.put(R.id.gift_layout, 39);
        sViewsWithIds.put(R.id.gifttitle, 40);
        sViewsWithIds.put(R.id.tv_nogiftoptiontext, 41);
        sViewsWithIds.put(R.id.giftoption_available_layout, 42);
        sViewsWithIds.put(R.id.cb_giftoption, 43);
        sViewsWithIds.put(R.id.isthisgift_title, 44);
        sViewsWithIds.put(R.id.isthisgifthint_title, 45);
        sViewsWithIds.put(R.id.giftmsg_title_layout, 46);
        sViewsWithIds.put(R.id.giftmsg_title, 47);
        sViewsWithIds.put(R.id.giftmsg_title1, 48);
        sViewsWithIds.put(R.id.edit_gift_msg_layout, 49);
        sViewsWithIds.put(R.id.et_gift_msg, 50);
        sViewsWithIds.put(R.id.giftmsg_char_count, 51);
        sViewsWithIds.put(R.id.btn_save_msg, 52);
        sViewsWithIds.put(R.id.btn_cancel_msg, 53);
        sViewsWithIds.put(R.id.view_gift_message_layout, 54);
        sViewsWithIds.put(R.id.tv_giftmsg, 55);
        sViewsWithIds.put(R.id.btn_edit_gift_msg, 56);
        sViewsWithIds.put(R.id.paymenttitle, 57);
        sViewsWithIds.put(R.id.tv_payment_edit, 58);
        sViewsWithIds.put(R.id.showcardslist, 59);
        sViewsWithIds.put(R.id.cosntrain_addnewacard, 60);
        sViewsWithIds.put(R.id.imageaddcard, 61);
        sViewsWithIds.put(R.id.tv_addcardview, 62);
        sViewsWithIds.put(R.id.tvprotecvtion, 63);
        sViewsWithIds.put(R.id.img_protection, 64);
        sViewsWithIds.put(R.id.tv_protectiontext, 65);
        sViewsWithIds.put(R.id.bottomview, 66);
        sViewsWithIds.put(R.id.guide18, 67);
        sViewsWithIds.put(R.id.guide19, 68);
        sViewsWithIds.put(R.id.imagebottom, 69);
        sViewsWithIds.put(R.id.tv_oneforonetext, 70);
        sViewsWithIds.put(R.id.guide9, 71);
        sViewsWithIds.put(R.id.guide10, 72);
        sViewsWithIds.put(R.id.guide11, 73);
        sViewsWithIds.put(R.id.guide12, 74);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 75);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 76);
        sViewsWithIds.put(R.id.checkout, 77);
        sViewsWithIds.put(R.id.tv_checkouttitle, 78);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Public entry point used by the data binding mapper. mapBindings fills the array before the
     * private constructor reads any slot.
     */
    public CartPaymentOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Kept separate so the array built by mapBindings can be passed through this() and indexed
     * repeatedly.
     */
    private CartPaymentOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, because the layout declares no observable fields. Each
        // cast reads the slot registered for that field, for example bindings[3] for backtext,
        // since R.id.backtext was put at 3. A cast throws ClassCastException if the layout's view
        // at that id has a different type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[43]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[72]
            , (androidx.constraintlayout.widget.Guideline) bindings[73]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            );
        // Slot 0 is the root of the hierarchy. It is kept here because the parent constructor has
        // no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag left on the root view, so no stale tag value remains on it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because the rebind can run on a different thread than the caller.
        // mDirtyFlags is only touched under this lock.
        synchronized(this) {
                // A single bit is enough, because no variables or fields each need their own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing, because the layout declares no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change can mark anything dirty, so a rebind is
        // never requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work a rebind does is resetting the flags. There are no expressions to evaluate
        // or views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
