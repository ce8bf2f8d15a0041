/*
 * Shows a change-PIN form with three text fields, copies every keystroke into a
 * ChangePasswordModel and passes each change and the button click to an optional
 * ChangePasswordListener. initializeUI looks up the views and creates a fresh model. bindEvents
 * then attaches the watchers and click handler, so it needs initializeUI to have run first or the
 * field references are null. The fragment does no checking of its own: the error texts, tooltip
 * and title views are public fields for the listener to drive. Every callback passes the fragment
 * itself, so one listener can serve several instances.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.ChangePasswordListener;
import com.quarinix.mobile.ecommercereferenceapp.model.ChangePasswordModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;

public class ChangePasswordFragment extends BaseFragment {

    public LinearLayout tooltipContainer;
    public TextView currentPinErrorText, newPinErrorText, confirmPinErrorText,
            changePinError, allFieldsRequiredText, titleText;
    public EditText currentPinEditText, newPinEditText, confirmPinEditText;
    public Button changePinButton;
    public ImageView tooltip;
    public TextView currentPinText, newPinText, confirmPinText, changePinNotif;
    public LinearLayout titleContainer;

    /**
     * Replaced on each initializeUI call, so values typed before a rebuild of the views are not
     * carried over.
     */
    public ChangePasswordModel changePasswordModel;

    /**
     * May stay null, and every callback checks it first. Events before
     * setChangePasswordFragmentListener are dropped rather than queued, though the model still
     * updates.
     */
    public ChangePasswordListener changePasswordListener;

    @Override
    protected void initializeUI(View view) {
        this.titleContainer = view.findViewById(R.id.title_container);
        this.currentPinText = view.findViewById(R.id.title_current_password_text);
        this.currentPinEditText = view.findViewById(R.id.current_password_field);
        this.currentPinErrorText = view.findViewById(R.id.current_password_error);
        this.newPinText = view.findViewById(R.id.new_password_text);
        this.newPinEditText = view.findViewById(R.id.new_password_field);
        this.newPinErrorText = view.findViewById(R.id.new_password_error);
        this.confirmPinText = view.findViewById(R.id.confirm_password_text);
        this.confirmPinEditText = view.findViewById(R.id.confirm_password_field);
        this.confirmPinErrorText = view.findViewById(R.id.confirm_password_error);
        this.changePinButton = view.findViewById(R.id.change_password_button);
        this.changePinError = view.findViewById(R.id.change_password_error);
        this.changePinNotif = view.findViewById(R.id.notify_change_pin);
        this.tooltip = view.findViewById(R.id.tooltip);
        this.tooltipContainer = view.findViewById(R.id.tooltip_container);
        this.titleText = view.findViewById(R.id.title_page_text);
        this.allFieldsRequiredText = view.findViewById(R.id.change_password_all_fields_required_text);

        this.changePasswordModel = new ChangePasswordModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void bindEvents() {
        this.currentPinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The model is written before the listener runs, so a listener reading
                // changePasswordModel sees the new value. onTextChanged fires on each edit: typing
                // "12" gives one call with "1", then one with "12".
                changePasswordModel.setCurrentPin(s.toString());
                if (changePasswordListener != null) {
                    changePasswordListener.onCurrentPinChanged(ChangePasswordFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        this.newPinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changePasswordModel.setNewPin(s.toString());
                if (changePasswordListener != null) {
                    changePasswordListener.onNewPinChanged(ChangePasswordFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.confirmPinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changePasswordModel.setConfirmPin(s.toString());
                if (changePasswordListener != null) {
                    changePasswordListener.onConfirmPinChanged(ChangePasswordFragment.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.changePinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit hooks bracket the click, and the finally makes sure exit runs
                // even if the listener throws.
                Callback.onClick_ENTER(view);
                try {
                    if (changePasswordListener != null) {
                        changePasswordListener.onChangeButtonClicked(ChangePasswordFragment.this);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    /**
     * Colours the three field labels through ViewUtil.addColorSpan, using the hosting activity.
     */
    public void setColorAsterisk(int color) {
        ViewUtil.addColorSpan(getActivity(), currentPinText, color);
        ViewUtil.addColorSpan(getActivity(), newPinText, color);
        ViewUtil.addColorSpan(getActivity(), confirmPinText, color);
    }

    /**
     * The watchers are bound to these fields, so each setText("") also fires its watcher. That
     * resets the matching model value to "" and reports an empty string to the listener, once per
     * field.
     */
    public void clearAllField() {
        currentPinEditText.setText("");
        newPinEditText.setText("");
        confirmPinEditText.setText("");
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks while the model keeps
     * updating.
     */
    public void setChangePasswordFragmentListener(ChangePasswordListener changePasswordListener) {
        this.changePasswordListener = changePasswordListener;
    }

}
