/*
 * Connects the order-confirmation view tree to a data-binding object that holds typed view
 * references and one included feedback bottom-sheet binding. The public constructor maps the
 * inflated tree into a 33-slot array using the two static tables, and the private one hands those
 * slots to the superclass. The layout has no variables of its own, so its binding work is only
 * forwarding invalidation, the lifecycle owner and rebinds to the included binding. A dirty-flag
 * word, guarded by this object's monitor, tracks that work.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavavel.mobile.liquidationchannel.BR;
import com.quavavel.mobile.liquidationchannel.R;

public class OrderSuccessfulFragmentBindingImpl extends OrderSuccessfulFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 33 slots in total, matching the count passed to mapBindings. The root in slot
        // 0 includes feedback_bottomsheet, whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"feedback_bottomsheet"},
            new int[] {1},
            new int[] {R.layout.feedback_bottomsheet});
        // Each id gets a fixed slot from 2 to 32. The private constructor reads the slots by these
        // same indexes, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_success, 2);
        sViewsWithIds.put(R.id.tv_thanks_order, 3);
        sViewsWithIds.put(R.id.order_num_layout, 4);
        sViewsWithIds.put(R.id.tv_order_num_text, 5);
        sViewsWithIds.put(R.id.tv_order_num, 6);
        sViewsWithIds.put(R.id.order_layout, 7);
        sViewsWithIds.put(R.id.tv_ordersummaryname, 8);
        sViewsWithIds.put(R.id.tv_ordersummary_items, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.ordersummay_view, 11);
        sViewsWithIds.put(R.id.tv_ordersummarytotalname, 12);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamount, 13);
        sViewsWithIds.put(R.id.tv_enjoy, 14);
        sViewsWithIds.put(R.id.rating_layout, 15);
        sViewsWithIds.put(R.id.centre_vertical, 16);
        sViewsWithIds.put(R.id.rating_1, 17);
        sViewsWithIds.put(R.id.rating_2, 18);
        sViewsWithIds.put(R.id.tv_comment, 19);
        sViewsWithIds.put(R.id.button_layout, 20);
        sViewsWithIds.put(R.id.centre_vertical1, 21);
        sViewsWithIds.put(R.id.btn_rate_now, 22);
        sViewsWithIds.put(R.id.tv_ask_me_later, 23);
        sViewsWithIds.put(R.id.tv_ask_me_later_centre, 24);
        sViewsWithIds.put(R.id.tv_refer_h1, 25);
        sViewsWithIds.put(R.id.copy_refer_layout, 26);
        sViewsWithIds.put(R.id.tv_refer_code, 27);
        sViewsWithIds.put(R.id.tv_copy, 28);
        sViewsWithIds.put(R.id.btn_refer_share, 29);
        sViewsWithIds.put(R.id.horizontal_guideline50, 30);
        sViewsWithIds.put(R.id.horizontal_guideline70, 31);
        sViewsWithIds.put(R.id.view_login, 32);
    }
    /**
     * The root CoordinatorLayout, read from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public OrderSuccessfulFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private OrderSuccessfulFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and onFieldChange treats id 0 as the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.quavavel.mobile.liquidationchannel.databinding.FeedbackBottomsheetBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[32]
            );
        // Links the included binding to this one, and it runs after super has assigned layout.
        setContainedBinding(this.layout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Runs last, after all fields are set, so the first frame does a full bind.
        invalidateAll();
    }

    /**
     * Assigns 0x2 (flag 1) instead of or-ing it in, which drops any pending include flag, then
     * also invalidates the included binding and schedules a rebind.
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
     * Returns true if this object's flags are nonzero or the included binding reports pending
     * work. The lock is released before the include is asked.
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
     * Forwards the owner so the included binding uses the same lifecycle.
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
     * Local field 0 is the included binding. Any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.quavavel.mobile.liquidationchannel.databinding.FeedbackBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true to request a rebind.
     * Other field ids return false.
     */
    private boolean onChangeLayout(com.quavavel.mobile.liquidationchannel.databinding.FeedbackBottomsheetBinding Layout, int fieldId) {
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
     * Flags are cleared under the lock before running, so a change arriving mid-run sets a new
     * flag instead of being lost. For example, an include change leaves 0x1, which becomes 0 here
     * before layout rebinds.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout);
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll sets it to 0x2. Every access in
     * this class is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
