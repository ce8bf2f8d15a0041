/*
 * Connects a layout's views to typed references and binds no data variables. A static table
 * assigns each view ID an array index, and ViewDataBinding.mapBindings fills a 75-entry array from
 * the inflated hierarchy using that table. The private constructor casts those entries into the
 * superclass view fields. State shared across methods is a single dirty-flag word guarded by this
 * object's monitor. invalidateAll, called at the end of construction, sets the flag and requests a
 * rebind; executeBindings clears it, and hasPendingBindings tells whether that has happened.
 */
package com.lansanor.agilepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;

/**
 * Carries no variables or observables; the only state it keeps after construction is the dirty
 * flag, and the views it looks up go to the ShoppingcartFragmentBinding constructor.
 */
public class ShoppingcartFragmentBindingLargeImpl extends ShoppingcartFragmentBinding {

    /**
     * Left null, so mapBindings has no included layouts to resolve and builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from a view's R.id value to its position in the mapped array; positions 1 through 74
     * appear here, and position 0 belongs to the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Root of the layout, read from position 0; a root of any type other than CoordinatorLayout
     * makes this cast throw ClassCastException.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRoot;

    /**
     * Starts at -1L, all bits set; invalidateAll in the constructor sets it to 0x1L and
     * executeBindings to 0, and callers here only check whether it is zero.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        // Indices must stay unique and below 75, the array size given to mapBindings; adding a
        // view means using index 75 and raising that size to 76.
        sViewsWithIds = new android.util.SparseIntArray();
        // As an example, the view whose ID is materialcardivew is stored at bindings[1] and
        // reaches the superclass cast as a MaterialCardView.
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
        // Index 74 is the last one, so 74 views plus the root at 0 fill all 75 entries.
        sViewsWithIds.put(R.id.view_login, 74);
    }

    /**
     * Collects the views with mapBindings and hands the array on; a listed ID absent from the
     * hierarchy leaves a null entry, which the cast passes through as null.
     */
    public ShoppingcartFragmentBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private ShoppingcartFragmentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, consistent with onFieldChange returning
        // false. The view arguments follow the superclass parameter order rather than index order:
        // the close view at bindings[2] is fifth, and the guidelines are passed as 66, 67, 69, 68.
        // Same-typed entries, such as two Guidelines, could be swapped without a compile error, so
        // changes here need checking against the index table.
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
        // Position 0 holds the root view passed to mapBindings.
        this.boundRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the root's tag now that mapping has finished.
        this.boundRoot.setTag(null);
        // Stores this binding on the root, so it can be retrieved from the view.
        setRootTag(root);
        // Placed after every field assignment, so the first rebind works on a complete object;
        // until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets the dirty flag, then asks the library to schedule a rebind that ends in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, so the flag is updated
        // and read as a whole across threads.
        synchronized(this) {
                // A plain assignment is enough, because bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Made outside the synchronized block, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * True while any flag bit is set; for example, right after construction the value 1 makes it
     * return true.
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
     * There are no variables, so the id and value are ignored and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is registered for observation (local field count 0), so this always reports no
     * change and never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    

    @Override
    protected void executeBindings() {
        // The layout has no bound variables, so only the dirty flags are cleared.
        synchronized(this) {
            // After this reset, hasPendingBindings answers false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
