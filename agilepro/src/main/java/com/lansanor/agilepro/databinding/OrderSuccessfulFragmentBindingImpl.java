/*
 * Binds a layout whose root is a CoordinatorLayout, handing 33 id-mapped views and one included
 * feedback_bottomsheet binding to the generated base class, and defines no binding expressions of
 * its own. The constructor fills a 35-slot array from the view tree, casts each slot into the
 * superclass, registers the included binding and schedules a first pass through invalidateAll.
 * Dirty state lives in the long mDirtyFlags and is always read or written under
 * synchronized(this): bit 0x1 records a change reported by the included binding, and bit 0x2
 * records a full invalidation. Each rebind clears the flags and delegates to the included binding,
 * so the visible work happens there.
 */
package com.lansanor.agilepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansanor.agilepro.BR;
import com.lansanor.agilepro.R;

public class OrderSuccessfulFragmentBindingImpl extends OrderSuccessfulFragmentBinding {

    /**
     * Records that the include "feedback_bottomsheet" sits under the view in slot 0 and that its
     * binding goes into slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its slot in the bindings array, so mapBindings can place those views
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 slots are the root (0), the include (1) and the id-mapped views (2 to 34); this must
        // match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"feedback_bottomsheet"},
            new int[] {1},
            new int[] {R.layout.feedback_bottomsheet});
        // Numbering starts at 2 because slots 0 and 1 are taken; the private constructor reads
        // slots by these exact numbers, so renumbering an entry here without changing the matching
        // cast would pass the wrong view or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_success, 2);
        sViewsWithIds.put(R.id.tv_thanks_order, 3);
        sViewsWithIds.put(R.id.order_num_layout, 4);
        sViewsWithIds.put(R.id.tv_order_num_text, 5);
        sViewsWithIds.put(R.id.tv_order_num, 6);
        sViewsWithIds.put(R.id.ll_order, 7);
        sViewsWithIds.put(R.id.order_layout, 8);
        sViewsWithIds.put(R.id.tv_ordersummaryname, 9);
        sViewsWithIds.put(R.id.tv_ordersummary_items, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.ordersummay_view, 12);
        sViewsWithIds.put(R.id.tv_ordersummarytotalname, 13);
        sViewsWithIds.put(R.id.tv_ordersummarytotalamount, 14);
        sViewsWithIds.put(R.id.order_layout_msg, 15);
        sViewsWithIds.put(R.id.tv_msg, 16);
        sViewsWithIds.put(R.id.tv_msg_1, 17);
        sViewsWithIds.put(R.id.tv_enjoy, 18);
        sViewsWithIds.put(R.id.rating_layout, 19);
        sViewsWithIds.put(R.id.centre_vertical, 20);
        sViewsWithIds.put(R.id.rating_1, 21);
        sViewsWithIds.put(R.id.rating_2, 22);
        sViewsWithIds.put(R.id.tv_comment, 23);
        sViewsWithIds.put(R.id.card_rate_now, 24);
        sViewsWithIds.put(R.id.btn_rate_now, 25);
        sViewsWithIds.put(R.id.tv_ask_me_later, 26);
        sViewsWithIds.put(R.id.tv_refer_h1, 27);
        sViewsWithIds.put(R.id.copy_refer_layout, 28);
        sViewsWithIds.put(R.id.tv_refer_code, 29);
        sViewsWithIds.put(R.id.tv_copy, 30);
        sViewsWithIds.put(R.id.btn_refer_share, 31);
        sViewsWithIds.put(R.id.horizontal_guideline50, 32);
        sViewsWithIds.put(R.id.horizontal_guideline70, 33);
        sViewsWithIds.put(R.id.view_login, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Walks the inflated tree once with mapBindings to fill the 35-element array, then chains to
     * the private constructor that casts the entries.
     */
    public OrderSuccessfulFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the number of observed local fields; the included binding takes
     * field id 0, which onFieldChange checks. Each cast picks a slot by number, e.g. bindings[25]
     * is the view registered above for R.id.btn_rate_now.
     */
    private OrderSuccessfulFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (com.lansanor.agilepro.databinding.FeedbackBottomsheetBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[26]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[18]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[16]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansRegular) bindings[17]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[6]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[5]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[2]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[10]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[9]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansBold) bindings[14]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[34]
            );
        // Registers the included binding from slot 1 so its change notifications reach
        // onFieldChange under local field id 0.
        setContainedBinding(this.layout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after layout and mboundView0 are set, since invalidateAll dereferences layout;
        // it replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so a pending 0x1 is dropped; the included binding is
     * invalidated as well before requestRebind schedules executeBindings.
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
     * True when this binding's flags are nonzero or the included binding has work; e.g. right
     * after construction the flags are 0x2, so this stays true until executeBindings sets them to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        // Same lock as every write to mDirtyFlags; the included binding is queried outside it.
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
     * Returns true for any variable id and any value, including null, without storing it or
     * requesting a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Forwards the same owner, null included, to the included binding so both observe under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding registered in the constructor, is handled; any
     * other id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((com.lansanor.agilepro.databinding.FeedbackBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts: it ORs in 0x1 and returns true so the base class
     * schedules a rebind, e.g. flags 0x2 become 0x3. Other field ids leave the flags unchanged.
     */
    private boolean onChangeLayout(FeedbackBottomsheetBinding Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the flags inside the lock first and then runs the included binding's pending work;
     * with no expressions here, that delegation is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running after the reset means a 0x1 set by a notification during this call survives and
        // keeps hasPendingBindings true.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout
        flag 1 (0x2L): null
    flag mapping end*/
}
