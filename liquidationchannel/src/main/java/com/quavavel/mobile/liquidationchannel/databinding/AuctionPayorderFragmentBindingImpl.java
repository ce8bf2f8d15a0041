/*
 * Binds the views of one layout to the view fields of AuctionPayorderFragmentBinding. A static
 * table gives each view id a slot, mapBindings walks the inflated tree once to fill a 92-slot
 * array, and the private constructor casts each slot to its view type and passes it up. The layout
 * binds no variables or expressions, so the rebind cycle only moves mDirtyFlags: the constructor
 * calls invalidateAll, which sets the flag and requests a rebind, and executeBindings later clears
 * it. hasPendingBindings reports whether that clear has happened yet.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.mobile.liquidationchannel.R;

/**
 * Concrete binding for the pay-order layout: callers use the parent's public view fields, and this
 * class supplies only the id-to-slot mapping and the dirty-flag cycle.
 */
public class AuctionPayorderFragmentBindingImpl extends AuctionPayorderFragmentBinding  {

    /**
     * Null because the layout has no included layouts to bind, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps an R.id value to its index in the bindings array; ids take slots 1 to 91, and slot 0 is
     * left for the root view, which mapBindings finds by its layout tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads; it is static, so every instance shares this one table.
        sViewsWithIds = new android.util.SparseIntArray();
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
        // cartlist lands in slot 11, which the constructor casts to LinearLayout; in the cart
        // layout's table the same id maps to slot 9 and a RecyclerView, so slot numbers belong to
        // one layout and can't be reused across the two classes.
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
        sViewsWithIds.put(R.id.view4, 49);
        sViewsWithIds.put(R.id.constrain_shippingshowornot, 50);
        sViewsWithIds.put(R.id.constrain_shippingview, 51);
        sViewsWithIds.put(R.id.guidety, 52);
        sViewsWithIds.put(R.id.shippingtitle, 53);
        sViewsWithIds.put(R.id.tv_shippingaddress_edit, 54);
        sViewsWithIds.put(R.id.shippingaddressshow, 55);
        sViewsWithIds.put(R.id.check_billingdefault, 56);
        sViewsWithIds.put(R.id.tv_makethisdefault, 57);
        sViewsWithIds.put(R.id.cosntrain_shippingaddressadd, 58);
        sViewsWithIds.put(R.id.images, 59);
        sViewsWithIds.put(R.id.constrain_billing_addorshow, 60);
        sViewsWithIds.put(R.id.cosntrain_billingaddress, 61);
        sViewsWithIds.put(R.id.billingtitle, 62);
        sViewsWithIds.put(R.id.tv_billingaddress_edit, 63);
        sViewsWithIds.put(R.id.billingaddressshow, 64);
        sViewsWithIds.put(R.id.cosntrain_billingaddressadd, 65);
        sViewsWithIds.put(R.id.layout111, 66);
        sViewsWithIds.put(R.id.image, 67);
        sViewsWithIds.put(R.id.tv_addbillingview, 68);
        sViewsWithIds.put(R.id.view5, 69);
        sViewsWithIds.put(R.id.paymenttitle, 70);
        sViewsWithIds.put(R.id.tv_payment_edit, 71);
        sViewsWithIds.put(R.id.showcardslist, 72);
        sViewsWithIds.put(R.id.cosntrain_addnewacard, 73);
        sViewsWithIds.put(R.id.imageaddcard, 74);
        sViewsWithIds.put(R.id.tv_addcardview, 75);
        sViewsWithIds.put(R.id.tvprotecvtion, 76);
        sViewsWithIds.put(R.id.img_protection, 77);
        sViewsWithIds.put(R.id.tv_protectiontext, 78);
        sViewsWithIds.put(R.id.bottomview, 79);
        sViewsWithIds.put(R.id.guide18, 80);
        sViewsWithIds.put(R.id.guide19, 81);
        sViewsWithIds.put(R.id.imagebottom, 82);
        sViewsWithIds.put(R.id.tv_oneforonetext, 83);
        sViewsWithIds.put(R.id.guide9, 84);
        sViewsWithIds.put(R.id.guide10, 85);
        sViewsWithIds.put(R.id.guide11, 86);
        sViewsWithIds.put(R.id.guide12, 87);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 88);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 89);
        sViewsWithIds.put(R.id.checkout, 90);
        sViewsWithIds.put(R.id.tv_checkouttitle, 91);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AuctionPayorderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns an Object[92], slots 0 to 91, filled according
        // to sViewsWithIds; the private constructor then unpacks that array. If the count were
        // lower than the highest slot plus one, filling slot 91 would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    private AuctionPayorderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then each view in the parent constructor's parameter
        // order. The index in each cast must be the slot that sViewsWithIds gives that view's id;
        // otherwise a field gets the wrong view or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[85]
            , (androidx.constraintlayout.widget.Guideline) bindings[86]
            , (androidx.constraintlayout.widget.Guideline) bindings[87]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[81]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[84]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.Spinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[69]
            );
        // Slot 0 holds the layout's root CoordinatorLayout, which mapBindings located by its tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the plain layout tag that marked this view for mapping; it is not needed once the
        // slot is filled.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so that a later bind or getBinding on the same view
        // returns this instance instead of building a new one.
        setRootTag(root);
        // Comes last, after every field is assigned: marks the binding dirty and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit this layout uses; any
                // nonzero value means a rebind is still due.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for a later frame and
        // adds nothing if a rebind is already pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the flag starts as
            // all ones and invalidateAll sets it to 0x1; after the clear it stays false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored: the value is dropped and the
        // result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so no change ever arrives
        // here and nothing requests a rebind from this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the whole binding pass is clearing the flag
            // under the lock, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
