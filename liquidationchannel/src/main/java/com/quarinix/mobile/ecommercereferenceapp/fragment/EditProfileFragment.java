/*
 * Collects edits to a user profile and reports each change to an EditProfileFragmentListener. The
 * text fields forward their full text on every change. The three contact checkboxes record their
 * state in editProfileModel and then report it. Two popup dropdowns report the chosen position.
 * initializeUI creates a fresh model and two unanchored popups, and a dropdown opens only after
 * setListPopupWindow or setDataDropdown has anchored and filled its popup. Save and privacy-policy
 * taps are passed on with no local checks, so validation and saving are left to the listener.
 */
package com.quarinix.mobile.ecommercereferenceapp.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.adapter.DropdownListAdapter;
import com.quarinix.mobile.ecommercereferenceapp.common.BaseFragment;
import com.quarinix.mobile.ecommercereferenceapp.listener.EditProfileFragmentListener;
import com.quarinix.mobile.ecommercereferenceapp.model.EditProfileModel;
import com.quarinix.mobile.ecommercereferenceapp.util.ViewUtil;

public class EditProfileFragment extends BaseFragment {

    /**
     * Null until setEditProfileListener is called. The text, dropdown, save and privacy handlers
     * check it, but the checkbox handlers call it directly, so it has to be set before any
     * checkbox changes.
     */
    private EditProfileFragmentListener listener;
    /**
     * This class writes only the three contact-method flags into it. A new instance replaces it
     * each time initializeUI runs.
     */
    public EditProfileModel editProfileModel;

    // UI component
    public TextView firstNameTextView;
    public EditText firstNameEditText;
    public TextView firstNameErrorTextView;
    public TextView lastNameTextView;
    public EditText lastNameEditText;
    public TextView lastNameErrorTextView;
    public TextView phoneNumberTextView;
    public EditText phoneNumberEditText;
    public TextView phoneNumberErrorTextView;
    public TextView emailTextView;
    public EditText emailEditText;
    public TextView cableProviderDropdown;
    /**
     * Created without an anchor in initializeUI. The dropdown click shows it only after
     * setDataDropdown has given it one.
     */
    public ListPopupWindow providerPopup;
    public TextView preferShippingDropdown;
    public ListPopupWindow shippingPopup;
    public TextView ourPrivacyPolicyTextView;
    public CheckBox emailCheckBox;
    public CheckBox mailCheckBox;
    public CheckBox textMessageCheckBox;
    public Button saveButton;
    public ImageView providerTooltip;
    public ImageView shippingTooltip;


    @Override
    protected void initializeUI(View view) {
        firstNameTextView =  view.findViewById(R.id.title_first_name_text);
        firstNameEditText =  view.findViewById(R.id.first_name_field);
        firstNameErrorTextView = view.findViewById(R.id.first_name_error);
        lastNameTextView =  view.findViewById(R.id.title_last_name_text);
        lastNameEditText =  view.findViewById(R.id.last_name_field);
        lastNameErrorTextView = view.findViewById(R.id.last_name_error);
        phoneNumberTextView =  view.findViewById(R.id.title_phone_number_text);
        phoneNumberEditText =  view.findViewById(R.id.phone_number_field);
        phoneNumberErrorTextView = view.findViewById(R.id.phone_number_error);
        emailTextView =  view.findViewById(R.id.title_email_text);
        emailEditText =  view.findViewById(R.id.email_field);
        cableProviderDropdown =  view.findViewById(R.id.cable_provider_dropdown);
        preferShippingDropdown =  view.findViewById(R.id.preferred_shipping_dropdown);
        ourPrivacyPolicyTextView =  view.findViewById(R.id.our_privacy_policy_text);
        emailCheckBox =  view.findViewById(R.id.email_checkbox);
        mailCheckBox =  view.findViewById(R.id.mail_checkbox);
        textMessageCheckBox =  view.findViewById(R.id.text_message_checkbox);
        saveButton =  view.findViewById(R.id.save_profile_button);
        providerTooltip = view.findViewById(R.id.tooltip_cable_provider);
        shippingTooltip = view.findViewById(R.id.tooltip_preferred_shipping);

        editProfileModel = new EditProfileModel();
        // Both popups start empty and unanchored, so dropdown taps do nothing until a caller
        // passes these popups to setListPopupWindow or setDataDropdown.
        providerPopup = new ListPopupWindow(getActivity());
        shippingPopup = new ListPopupWindow(getActivity());
    }

    @Override
    protected void bindEvents() {
        firstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The whole current text is sent on every change, including text set in code, since a
            // TextWatcher fires for any change. The model is not updated here.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(listener != null){
                    listener.onFirstNameChanged(EditProfileFragment.this,s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(listener != null){
                    listener.onLastNameChanged(EditProfileFragment.this,s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(listener != null){
                    listener.onPhoneNumberChanged(EditProfileFragment.this,s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cableProviderDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An anchor shows that setDataDropdown has filled this popup. The keyboard is
                // hidden first so it does not cover the list.
                if(providerPopup != null && providerPopup.getAnchorView() != null ){
                    ViewUtil.hideKeyboard(getActivity());
                    providerPopup.show();
                }
            }
        });
        preferShippingDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(shippingPopup != null && shippingPopup.getAnchorView() != null ){
                    ViewUtil.hideKeyboard(getActivity());
                    shippingPopup.show();
                }
            }
        });
        emailCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The model is written before the listener is called, so it already holds the new
                // value during onCheckBoxChanged. The checkbox itself is passed so the listener
                // can tell which one changed. Calling setChecked in code with a new state also
                // runs this.
                editProfileModel.setByEmail(isChecked);
                listener.onCheckBoxChanged(EditProfileFragment.this,isChecked,emailCheckBox);
            }
        });
        mailCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                editProfileModel.setByMail(isChecked);
                listener.onCheckBoxChanged(EditProfileFragment.this,isChecked,mailCheckBox);
            }
        });
        textMessageCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                editProfileModel.setBySMS(isChecked);
                listener.onCheckBoxChanged(EditProfileFragment.this,isChecked,textMessageCheckBox);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onSaveButtonClicked(EditProfileFragment.this);
                }
            }
        });
        ourPrivacyPolicyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPrivacyPolicyClicked(EditProfileFragment.this);
                }
            }
        });
    }

    /**
     * Applies the color through ViewUtil.addColorSpan to the first name, last name and phone
     * number titles only; the email title is left as it is.
     */
    public void setAsteriskColor(int textColor) {
        ViewUtil.addColorSpan(getActivity(), firstNameTextView, textColor);
        ViewUtil.addColorSpan(getActivity(), lastNameTextView, textColor);
        ViewUtil.addColorSpan(getActivity(), phoneNumberTextView, textColor);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_profile;
    }

    // ListPopupWindow
    public void setListPopupWindow(String[] dropdownData, TextView titleTextView, ListPopupWindow listPopupWindow) {

        // A null popup is replaced by a new local one. That popup is configured but not assigned
        // to providerPopup or shippingPopup, so the dropdown click handlers never show it. Passing
        // one of those fields instead configures the popup the handlers show.
        if(listPopupWindow == null){
            listPopupWindow = new ListPopupWindow(getActivity());
        }
        setDataDropdown(dropdownData,titleTextView,listPopupWindow);
    }
    /**
     * A new DropdownListAdapter is built on every call. The parameters are final so the item
     * listener can capture them. Anchoring to titleTextView places the popup under that view and
     * also lets the click handlers above open it, since they check for an anchor.
     */
    public void setDataDropdown(final String[] dropdownData, final TextView titleTextView, final ListPopupWindow listPopupWindow){
        final DropdownListAdapter mDropdownListAdapter = new DropdownListAdapter(getActivity(), dropdownData);
        listPopupWindow.setAnchorView(titleTextView);
        // A modal popup takes focus and input while it is shown, and a touch outside it dismisses
        // it.
        listPopupWindow.setModal(true);
        listPopupWindow.setAdapter(mDropdownListAdapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen adapter item becomes the title text and the popup closes. The
                // listener then gets the position together with the title view, which tells it
                // which dropdown changed.
                titleTextView.setText((String) mDropdownListAdapter.getItem(position));
                listPopupWindow.dismiss();

                if(listener != null){
                    listener.onDropDownChanged(EditProfileFragment.this,position,titleTextView);
                }
            }
        });
    }

    // Listener
    public void setEditProfileListener(EditProfileFragmentListener listener) {
        // Replaces any earlier listener. Passing null silences the null-checked handlers but not
        // the checkbox ones.
        this.listener = listener;
    }
}
