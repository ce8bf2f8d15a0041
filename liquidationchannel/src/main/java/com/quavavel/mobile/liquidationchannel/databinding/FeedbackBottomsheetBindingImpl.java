/*
 * Fills FeedbackBottomsheetBinding from an inflated view tree and tracks pending rebinds with a
 * single dirty-flag word. The constructor maps the root and five child views into a six-slot array
 * and passes them to the base class. It then tags the root and marks the binding dirty.
 * executeBindings only clears the flags, because setVariable and onFieldChange handle nothing.
 */
package com.quavavel.mobile.liquidationchannel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavavel.mobile.liquidationchannel.R;

public class FeedbackBottomsheetBindingImpl extends FeedbackBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child ID to its slot in the bindings array; numbering starts at 1 because slot
        // 0 holds the root, as the constructor's use of bindings[0] shows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeicon, 1);
        sViewsWithIds.put(R.id.tv_we_appreciate, 2);
        sViewsWithIds.put(R.id.tv_is_there, 3);
        sViewsWithIds.put(R.id.et_feedback, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    public FeedbackBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the array: the root plus the five children listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedbackBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (EditText) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tag the root carried from the layout, then registers this binding on the root
        // through setRootTag.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any nonzero value makes hasPendingBindings return
                // true until executeBindings zeroes it.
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
        boolean variableSet = true;
            return variableSet;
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

    /**
     * Starts with every bit set, so a binding is pending from creation; invalidateAll in the
     * constructor then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
