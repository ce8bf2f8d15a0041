/*
 * Binds the shopping-cart screen layout to its views. A static table maps 63 view ids to slots 2
 * to 64 of a 65-slot array, and marks slot 1 as an included login bottom-sheet binding. The
 * constructor receives that array, already filled by mapBindings, passes the views to the
 * superclass and then registers the included binding. The layout has no variables of its own, so
 * its binding work is only to pass invalidation, lifecycle owner and rebinding on to the included
 * sheet. One dirty-flag word, always read and written while synchronized on this, records a change
 * in the sheet (0x1) or a full rebind request (0x2).
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.mobile.liquidationchannel.BR;
import com.quavavel.mobile.liquidationchannel.R;

public class ShoppingcartFragmentBindingImpl extends ShoppingcartFragmentBinding  {

    /**
     * Describes the single include: under the view at index 0, the layout tagged
     * applogin_bottomsheet becomes the binding stored in slot 1 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot where mapBindings stores that view; slot 0 is the root and
     * slot 1 is the include, so ids start at slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 65 is the size of the bindings array: root at 0, include at 1, and 63 id'd views at 2 to
        // 64. It must equal the count that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        sIncludes.setIncludes(0, 
            new String[] {"applogin_bottomsheet"},
            new int[] {1},
            new int[] {R.layout.applogin_bottomsheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide1, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.backtext, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.totalitemscount, 6);
        sViewsWithIds.put(R.id.guide, 7);
        sViewsWithIds.put(R.id.shipping_cart_layout, 8);
        sViewsWithIds.put(R.id.webview, 9);
        sViewsWithIds.put(R.id.guide3, 10);
        sViewsWithIds.put(R.id.guide4, 11);
        sViewsWithIds.put(R.id.cartlist, 12);
        sViewsWithIds.put(R.id.shippingmethod_constrain, 13);
        sViewsWithIds.put(R.id.tv_shippingmethod, 14);
        sViewsWithIds.put(R.id.constrain_size, 15);
        sViewsWithIds.put(R.id.spinner_shippingcountry, 16);
        sViewsWithIds.put(R.id.imageviewflag, 17);
        sViewsWithIds.put(R.id.spinner, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.shippingmethodslist, 20);
        sViewsWithIds.put(R.id.constrain_applydiscount, 21);
        sViewsWithIds.put(R.id.guide5, 22);
        sViewsWithIds.put(R.id.guide6, 23);
        sViewsWithIds.put(R.id.dicountimage, 24);
        sViewsWithIds.put(R.id.tv_applydiscountname, 25);
        sViewsWithIds.put(R.id.tv_offeravailablename, 26);
        sViewsWithIds.put(R.id.view1, 27);
        sViewsWithIds.put(R.id.tv_other_offername, 28);
        sViewsWithIds.put(R.id.img_other_offercode, 29);
        sViewsWithIds.put(R.id.tv_offercode_error, 30);
        sViewsWithIds.put(R.id.tv_other_apply, 31);
        sViewsWithIds.put(R.id.constraincoupenapplied, 32);
        sViewsWithIds.put(R.id.appliedimage, 33);
        sViewsWithIds.put(R.id.tv_coupenappliedname, 34);
        sViewsWithIds.put(R.id.tv_coupenappliedtextvalue, 35);
        sViewsWithIds.put(R.id.coupenappliedclose, 36);
        sViewsWithIds.put(R.id.constrain_storecredit, 37);
        sViewsWithIds.put(R.id.guide7, 38);
        sViewsWithIds.put(R.id.guide8, 39);
        sViewsWithIds.put(R.id.img_storecredit, 40);
        sViewsWithIds.put(R.id.tv_storecredit_offername, 41);
        sViewsWithIds.put(R.id.tv_storecredit_amount, 42);
        sViewsWithIds.put(R.id.img_storecredit_offercode, 43);
        sViewsWithIds.put(R.id.tv_storecredit_offercode_error, 44);
        sViewsWithIds.put(R.id.tv_storecredit_apply, 45);
        sViewsWithIds.put(R.id.view3, 46);
        sViewsWithIds.put(R.id.tv_ordersummaryname, 47);
        sViewsWithIds.put(R.id.ordersummay_view, 48);
        sViewsWithIds.put(R.id.tv_ordersummarytotalname, 49);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamount, 50);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamountbp, 51);
        sViewsWithIds.put(R.id.tvprotecvtion, 52);
        sViewsWithIds.put(R.id.img_protection, 53);
        sViewsWithIds.put(R.id.tv_protectiontext, 54);
        sViewsWithIds.put(R.id.emptycart, 55);
        sViewsWithIds.put(R.id.guide9, 56);
        sViewsWithIds.put(R.id.guide10, 57);
        sViewsWithIds.put(R.id.guide11, 58);
        sViewsWithIds.put(R.id.guide12, 59);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 60);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 61);
        sViewsWithIds.put(R.id.checkout, 62);
        sViewsWithIds.put(R.id.tv_checkouttitle, 63);
        sViewsWithIds.put(R.id.view_login, 64);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 65-entry array using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public ShoppingcartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields, which matches the single
     * case 0 in onFieldChange. Each bindings[n] cast must match the view registered at slot n; for
     * example, bindings[62] is the ConstraintLayout registered under R.id.checkout.
     */
    private ShoppingcartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (com.quavavel.mobile.liquidationchannel.databinding.ApploginBottomsheetBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.Spinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[64]
            , (android.webkit.WebView) bindings[9]
            );
        // layout is the superclass field filled from bindings[1]; this call ties the included
        // sheet binding to this one as its container.
        setContainedBinding(this.layout);
        // Slot 0 holds the CoordinatorLayout root. Its view tag is cleared, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind request so that the first executeBindings also runs the
        // included sheet's bindings.
        invalidateAll();
    }

    /**
     * Replaces every dirty bit with 0x2, invalidates the included sheet as well, and schedules a
     * rebind. The write is locked because onChangeLayout and executeBindings change mDirtyFlags
     * under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or the sheet has its own pending
     * bindings. For example, flags at 0 with a clean sheet return false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives the included sheet the same lifecycle owner, so anything it observes follows this
     * fragment binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables of its own, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * localFieldId 0 is the included sheet, as the flag mapping states. Any other id returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.quavavel.mobile.liquidationchannel.databinding.ApploginBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1 and returns true. Any specific field id of the sheet returns false
     * and leaves the flags unchanged.
     */
    private boolean onChangeLayout(com.quavavel.mobile.liquidationchannel.databinding.ApploginBottomsheetBinding Layout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * This binding has no expressions of its own to evaluate, so it only clears its flags and runs
     * pending bindings on the included sheet.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared inside the lock before the sheet runs, so a change flagged
            // while executeBindingsOn is working sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
    flag mapping end*/
}
