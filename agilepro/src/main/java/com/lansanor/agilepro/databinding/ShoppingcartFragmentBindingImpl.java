/*
 * Binds a layout's views to typed references, with no data variables involved. A static table
 * gives each view ID an index, and ViewDataBinding.mapBindings walks the inflated hierarchy to
 * fill a 75-slot array by those indices. The private constructor then casts each slot into the
 * matching superclass view field. The only mutable state is mDirtyFlags, read and written under
 * this object's monitor. Construction ends with invalidateAll, which marks the binding dirty and
 * requests a rebind; executeBindings then just clears the flag, and hasPendingBindings reports
 * whether that pass has run.
 */
package com.lansanor.agilepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;

/**
 * Holds no variables or observables, so after construction it only tracks one dirty bit; the views
 * it resolves are handed to the ShoppingcartFragmentBinding constructor.
 */
public class ShoppingcartFragmentBindingImpl extends ShoppingcartFragmentBinding {

    /**
     * Null, so mapBindings resolves no included layouts and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id value to its slot in the array that mapBindings returns; slots 1 to 74
     * are used here, and slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * The layout root, taken from slot 0; the cast throws ClassCastException if the inflated root
     * is not a CoordinatorLayout.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRoot;

    /**
     * Pending-change bits: -1L sets all 64 bits, the constructor's invalidateAll narrows them to
     * 0x1L, and executeBindings resets them to 0; the code here only tests zero versus non-zero.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        // Each ID gets a distinct index below 75, the size passed to mapBindings; a new view entry
        // needs the next free index, 75, with that size raised to 76.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with ID materialcardivew lands in bindings[1], which the private
        // constructor passes on as a MaterialCardView.
        sViewsWithIds.put(R.id.materialcardivew, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.backtext, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.totalitemscount, 5);
        sViewsWithIds.put(R.id.shipping_cart_layout, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.guide3, 8);
        sViewsWithIds.put(R.id.guide4, 9);
        sViewsWithIds.put(R.id.cartlist, 10);
        sViewsWithIds.put(R.id.ll_save_later, 11);
        sViewsWithIds.put(R.id.savefor_later_list, 12);
        sViewsWithIds.put(R.id.shippingmethod_constrain, 13);
        sViewsWithIds.put(R.id.tv_shippingmethod, 14);
        sViewsWithIds.put(R.id.constrain_size, 15);
        sViewsWithIds.put(R.id.spinner_shippingcountry, 16);
        sViewsWithIds.put(R.id.imageviewflag, 17);
        sViewsWithIds.put(R.id.spinner, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.constrain_shipping, 20);
        sViewsWithIds.put(R.id.shipping_method_dropdown, 21);
        sViewsWithIds.put(R.id.shippingmethod_deleiverytext, 22);
        sViewsWithIds.put(R.id.shippingmethod_deleiverydate, 23);
        sViewsWithIds.put(R.id.shippingmethod_policytext, 24);
        sViewsWithIds.put(R.id.shippingmethodslist, 25);
        sViewsWithIds.put(R.id.constrain_applydiscount, 26);
        sViewsWithIds.put(R.id.guide5, 27);
        sViewsWithIds.put(R.id.guide6, 28);
        sViewsWithIds.put(R.id.dicountimage, 29);
        sViewsWithIds.put(R.id.tv_applydiscountname, 30);
        sViewsWithIds.put(R.id.tv_offeravailablename, 31);
        sViewsWithIds.put(R.id.view1, 32);
        sViewsWithIds.put(R.id.tv_other_offername, 33);
        sViewsWithIds.put(R.id.img_other_offercode, 34);
        sViewsWithIds.put(R.id.tv_offercode_error, 35);
        sViewsWithIds.put(R.id.tv_other_apply, 36);
        sViewsWithIds.put(R.id.constraincoupenapplied, 37);
        sViewsWithIds.put(R.id.appliedimage, 38);
        sViewsWithIds.put(R.id.tv_coupenappliedname, 39);
        sViewsWithIds.put(R.id.tv_coupenappliedtextvalue, 40);
        sViewsWithIds.put(R.id.coupenappliedclose, 41);
        sViewsWithIds.put(R.id.constrain_storecredit, 42);
        sViewsWithIds.put(R.id.guide7, 43);
        sViewsWithIds.put(R.id.guide8, 44);
        sViewsWithIds.put(R.id.img_storecredit, 45);
        sViewsWithIds.put(R.id.tv_storecredit_offername, 46);
        sViewsWithIds.put(R.id.tv_storecredit_amount, 47);
        sViewsWithIds.put(R.id.img_storecredit_offercode, 48);
        sViewsWithIds.put(R.id.tv_storecredit_offercode_error, 49);
        sViewsWithIds.put(R.id.tv_storecredit_apply, 50);
        sViewsWithIds.put(R.id.view3, 51);
        sViewsWithIds.put(R.id.tv_ordersummaryname, 52);
        sViewsWithIds.put(R.id.ordersummay_view, 53);
        sViewsWithIds.put(R.id.tv_ordersummarytotalname, 54);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamount, 55);
        sViewsWithIds.put(R.id.view11, 56);
        sViewsWithIds.put(R.id.tv_ordersummarytotalspayment, 57);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamountbp, 58);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamountbudgetpay, 59);
        sViewsWithIds.put(R.id.view5, 60);
        sViewsWithIds.put(R.id.tvprotecvtion, 61);
        sViewsWithIds.put(R.id.img_protection, 62);
        sViewsWithIds.put(R.id.tv_protectiontext, 63);
        sViewsWithIds.put(R.id.emptycart, 64);
        sViewsWithIds.put(R.id.guide9, 65);
        sViewsWithIds.put(R.id.guide10, 66);
        sViewsWithIds.put(R.id.guide11, 67);
        sViewsWithIds.put(R.id.guide13, 68);
        sViewsWithIds.put(R.id.guide12, 69);
        sViewsWithIds.put(R.id.tv_bottomtotalamounttitle, 70);
        sViewsWithIds.put(R.id.tv_bottomcheckouttotalamount, 71);
        sViewsWithIds.put(R.id.checkout, 72);
        sViewsWithIds.put(R.id.tv_checkouttitle, 73);
        // 74 is the highest index, so with slot 0 for the root the array needs exactly 75 entries.
        sViewsWithIds.put(R.id.view_login, 74);
    }

    /**
     * Walks root with mapBindings to collect the views, then delegates; a listed ID missing from
     * the hierarchy leaves its slot null, and the cast passes that null through unchanged.
     */
    public ShoppingcartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private ShoppingcartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, which matches
        // onFieldChange returning false. The rest follow the superclass parameter order, not index
        // order: bindings[2], the close view, comes fifth, and the guidelines go as 66, 67, 69,
        // 68. Two Guideline slots swapped here would still compile, so any reordering must be
        // checked against the index table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.constraintlayout.widget.Guideline) bindings[66]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[69]
            , (androidx.constraintlayout.widget.Guideline) bindings[68]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[48]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[23]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[22]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.Spinner) bindings[16]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[4]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[5]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[52]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[54]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[14]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[74]
            , (android.webkit.WebView) bindings[7]
            );
        // Slot 0 is the root view that mapBindings was given.
        this.boundRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.boundRoot.setTag(null);
        // Records this binding on the root, so the binding can be found from the view.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a complete binding;
        // hasPendingBindings stays true until that rebind runs.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the library to schedule a rebind pass, which calls
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Shares this monitor with hasPendingBindings and executeBindings, so a write from one
        // thread is not read halfway by another.
        synchronized(this) {
                // Assigned rather than OR-ed, since bit 0 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag; for example,
     * mDirtyFlags of 1 right after the constructor gives true.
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
     * With no variables to set, both arguments are ignored, and every id, known or not, yields
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (count 0 in the constructor), so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    

    @Override
    protected void executeBindings() {
        // The layout has no bound variables, so only the dirty flags are cleared.
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until the next invalidateAll sets bit
            // 0 again.
            mDirtyFlags = 0;
        }
    }
}
