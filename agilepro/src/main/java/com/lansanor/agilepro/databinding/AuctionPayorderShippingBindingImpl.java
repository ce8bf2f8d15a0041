/*
 * Wires a layout's views to a binding object: the constructor finds the root LinearLayout and the
 * shipping method TextView once, hands the TextView to the superclass and keeps the root. No
 * variable or observed field is bound, so the one dirty bit only moves from pending to done.
 * Construction sets it through invalidateAll, requestRebind schedules executeBindings, and that
 * clears it without touching any view.
 */
package com.lansanor.agilepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansanor.agilepro.R;

/**
 * Binding for R.layout.auction_payorder_shipping. It declares no variables, so a rebind only clears the dirty flag.
 */
public class AuctionPayorderShippingBindingImpl extends AuctionPayorderShippingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts each listed view at the index given here; index 0 is the tagged root,
        // so the TextView lands in slot 1 of the two-slot array.
        sViewsWithIds.put(R.id.tv_shiping_method, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AuctionPayorderShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuctionPayorderShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; bindings[1] must be a TextView, or the cast
        // throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
