/*
 * Shows a form with an email field and a confirm-email field, copies each non-empty edit into an
 * UpdateEmailModel, and reports edits and Save taps to an UpdateEmailFragmentListener.
 * initializeUI looks up the views and creates a fresh model. bindEvents then attaches watchers and
 * a click handler to those views, so it needs initializeUI to have run first. Each event passes
 * this fragment, and the listener can read the collected values through getUpdateEmailModel.
 * Nothing is recorded while no listener is set.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.UpdateEmailFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.UpdateEmailModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;

public class UpdateEmailFragment extends BaseFragment{
    public EditText emailEditText;
    public TextView emailTextView;
    public EditText confirmEmailEditText;
    public TextView confirmEmailTextView;
    public TextView titleTextView;
    public TextView emailError;
    public TextView confirmEmailError;
    public LinearLayout titleContainer;
    private Button saveButton;
    private UpdateEmailFragmentListener listener;
    /**
     * Holds the latest non-empty text of both fields; it is replaced by each initializeUI call and
     * by setUpdateEmailModel.
     */
    private UpdateEmailModel updateEmailModel;

    @Override
    protected void initializeUI(View view) {
        titleTextView = view.findViewById(R.id.title_page_text);
        emailTextView = view.findViewById(R.id.email_text);
        emailEditText = view.findViewById(R.id.email_field);
        confirmEmailTextView = view.findViewById(R.id.confirm_email_text);
        confirmEmailEditText = view.findViewById(R.id.confirm_email_field);
        emailError = view.findViewById(R.id.email_error);
        confirmEmailError = view.findViewById(R.id.confirm_email_error);
        saveButton = view.findViewById(R.id.update_email_button);
        titleContainer = view.findViewById(R.id.title_container);

        // Each call replaces the model, so a model passed to setUpdateEmailModel before this runs
        // is lost.
        updateEmailModel = new UpdateEmailModel();
    }

    @Override
    protected void bindEvents() {
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence textChanged, int start, int before, int count) {
                // Both the model update and the callback are skipped while no listener is
                // attached, so text typed before setListener is never recorded.
                if (null != listener) {
                    // Only non-empty text is forwarded, so deleting all text leaves the model
                    // holding the last non-empty value: typing "a" and then deleting it keeps "a"
                    // in the model.
                    if (emailEditText.getText().toString() != null && !emailEditText.getText().toString().isEmpty()) {
                        updateEmailModel.setEmail(textChanged.toString());
                        listener.onEmailChanged(UpdateEmailFragment.this, textChanged.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        confirmEmailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence textChanged, int start, int before, int count) {
                if (null != listener) {
                    // Follows the same rule as the email field: an emptied confirm field does not
                    // reach the model or the listener.
                    if (confirmEmailEditText.getText().toString() != null && !confirmEmailEditText.getText().toString().isEmpty()) {
                        updateEmailModel.setConfirmEmail(textChanged.toString());
                        listener.onConfirmEmailChanged(UpdateEmailFragment.this, textChanged.toString());
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // Only the fragment is passed, so the listener reads the entered values from
                    // getUpdateEmailModel.
                    listener.onSaveButtonClicked(UpdateEmailFragment.this);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_update_email;
    }

    public UpdateEmailModel getUpdateEmailModel() {
        return updateEmailModel;
    }

    public void setUpdateEmailModel(UpdateEmailModel updateEmailModel) {
        this.updateEmailModel = updateEmailModel;
    }

    public void setListener(UpdateEmailFragmentListener listener) {
        this.listener = listener;
    }

    public void setColorAsterisk(int colorAsterisk) {

        // Hands both field labels and the given color to ViewUtil.addColorSpan; this needs the
        // views from initializeUI and an attached activity.
        ViewUtil.addColorSpan(getActivity(), emailTextView, colorAsterisk);
        ViewUtil.addColorSpan(getActivity(), confirmEmailTextView, colorAsterisk);
    }

    public void clearForm() {
        // Setting empty text fires the watchers, but their empty-text check stops them, so the
        // model and the listener still hold the values from before the clear.
        emailEditText.setText("");
        confirmEmailEditText.setText("");
    }

    public void hideTitlePage(){
        // GONE also removes the title's space from the layout, unlike INVISIBLE.
        titleContainer.setVisibility(View.GONE);
    }
}
