/*
 * An edit-profile screen built on a bottom-sheet style base fragment. initializeUI creates the
 * view binding, a fresh EditProfileModel and two DropDownPopupDialog instances. bindEvents
 * attaches listeners to the views and dialogs, so initializeUI must run first or those dialog
 * fields are still null. Name and phone edits, save taps and privacy-policy taps go only to the
 * host-supplied listener. Checkbox toggles and dropdown picks also write into editProfileModel.
 * Dropdown items arrive from outside through setListPopupWindow and setListPopupWindowShipping.
 */
package com.lansanor.agilepro.view.fragments.userprofile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.res.ResourcesCompat;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.databinding.FragmentEditProfileBinding;
import com.lansanor.agilepro.utils.DropDownPopupDialog;
import com.lansanor.agilepro.view.common.BottomBaseFragment;
import com.lansanor.agilepro.view.listeners.EditProfileFragmentListener;
import com.lansanor.agilepro.view.models.response.profile.EditProfileModel;

public class EditProfileFragment extends BottomBaseFragment {
    /**
     * Holds the chosen provider and shipping labels and the three contact flags. It is replaced on
     * each initializeUI call, which discards earlier selections.
     */
    public EditProfileModel editProfileModel;
    public ListPopupWindow providerPopup;
    FragmentEditProfileBinding binding;
    public ListPopupWindow shippingPopup;
    /**
     * The cable-provider picker. setDataDropdown fills its items, and the provider field opens it.
     */
    public DropDownPopupDialog dropDownPopupDialog;
    /**
     * The shipping picker, filled by setDataDropdownShipping and opened from the
     * preferred-shipping field.
     */
    public DropDownPopupDialog dropDownPopupDialogship;
    /**
     * Set by setEditProfileListener. The text, save and privacy handlers check it for null, but
     * the dropdown and checkbox handlers call it unguarded, so it must be set before the user can
     * touch those views.
     */
    private EditProfileFragmentListener listener;

    /**
     * Becomes true in onDetach and is not reset anywhere in this class. Once set, neither dropdown
     * dialog can be opened.
     */
    private boolean isDetach=false;

    @Override
    protected boolean isShowSearchButton() {
        return false;
    }

    @Override
    protected boolean isShowCartButton() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    protected void initializeUI(View view) {
        // Binds to the already-inflated layout view. Every later view access goes through this
        // binding.
        binding = FragmentEditProfileBinding.bind(view);
        setTitle(getString(R.string.editProfile));
        settabbgcurvecolor(getResources().getColor(R.color.white));
        settopcurvebgcolor(getResources().getColor(R.color.white));
        editProfileModel = new EditProfileModel();

        providerPopup = new ListPopupWindow(getActivity());
        shippingPopup = new ListPopupWindow(getActivity());
        // Both dialogs must exist here because bindEvents registers listeners on them right away.
        dropDownPopupDialog=new DropDownPopupDialog(getActivity());
        dropDownPopupDialogship=new DropDownPopupDialog(getActivity());
        // All three contact checkboxes get the same green checkbox drawable.
        binding.emailCheckbox.setButtonDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_checkbox_green, null));
        binding.mailCheckbox.setButtonDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_checkbox_green, null));
        binding.textMessageCheckbox.setButtonDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_checkbox_green, null));
    }

    @Override
    protected void bindEvents() {
        binding.cableProviderDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips showing the dialog after the fragment has detached from its activity.
                if (!isDetach){
                    dropDownPopupDialog.show();
                }
            }
        });

        dropDownPopupDialog.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {
            @Override
            public void onItemClicked(View view, String item, int position) {
                // The listener runs before the field text and model label change. So if the field
                // shows "A" and the user picks "B" at position 1, the listener still reads "A"
                // from cableProviderDropdown.
                listener.onDropDownChanged(EditProfileFragment.this, position, binding.cableProviderDropdown);
                editProfileModel.setProviderlabel(item);
                binding.cableProviderDropdown.setText(item);
                dropDownPopupDialog.dismiss();
            }


            @Override
            public void onCloseButtonClicked() {

            }

            @Override
            public void onDismissDialog() {

            }
        });

        dropDownPopupDialogship.setOnPopupDialogListener(new DropDownPopupDialog.DropDownPopupDialogListener() {
            @Override
            public void onItemClicked(View view, String item, int position) {
                // Unlike the provider handler, this one sets the text first and then notifies the
                // listener. The listener therefore already sees the picked item in
                // preferredShippingDropdown.
                binding.preferredShippingDropdown.setText(item);
                // Reads the label back from the field, which at this point equals item.
                editProfileModel.setShippingMethodlabel(binding.preferredShippingDropdown.getText().toString());
                listener.onDropDownChanged(EditProfileFragment.this, position, binding.preferredShippingDropdown);
                dropDownPopupDialogship.dismiss();
            }


            @Override
            public void onCloseButtonClicked() {

            }

            @Override
            public void onDismissDialog() {

            }
        });
        binding.preferredShippingDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isDetach){
                    dropDownPopupDialogship.show();
                }
            }
        });
        binding.firstNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke with the whole field trimmed, so " Ann " arrives as
                // "Ann". The model is not updated here.
                if (listener != null)
                    listener.onFirstNameChanged(EditProfileFragment.this, s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.lastNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null)
                    listener.onLastNameChanged(EditProfileFragment.this, s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.phoneNumberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null)
                    listener.onPhoneNumberChanged(EditProfileFragment.this, s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.emailCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Records the new state in the model before notifying the listener. The mail and
                // SMS handlers below follow the same order.
                editProfileModel.setByEmail(checked);
                listener.onCheckBoxChanged(EditProfileFragment.this, checked, binding.emailCheckbox);
            }
        });
        binding.mailCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                editProfileModel.setByMail(checked);
                listener.onCheckBoxChanged(EditProfileFragment.this, checked, binding.mailCheckbox);
            }
        });
        binding.textMessageCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                editProfileModel.setBySMS(checked);
                listener.onCheckBoxChanged(EditProfileFragment.this, checked, binding.textMessageCheckbox);
            }
        });
        binding.saveProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is delegated entirely to the listener, which receives this fragment and
                // can read editProfileModel.
                if (listener != null)
                    listener.onSaveButtonClicked(EditProfileFragment.this);
            }
        });

        binding.ourPrivacyPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onPrivacyPolicyClicked(EditProfileFragment.this);
            }
        });
    }


    @Override
    public boolean isBottomTabMenuEnable() {
        return false;
    }


    /**
     * Replaces a null popup with a new ListPopupWindow before forwarding. The provider dialog is
     * then rebuilt from staticDataList.
     */
    public void setListPopupWindow(String[] staticDataList, TextView selectedTextView, ListPopupWindow listPopupWindow) {

        setDataDropdown(staticDataList,selectedTextView,listPopupWindow != null ? listPopupWindow : new ListPopupWindow(getActivity()));
    }
    /**
     * Forwards the popup unchanged, including null.
     */
    public void setListPopupWindowShipping(String[] staticDataList, TextView selectedTextView, ListPopupWindow listPopupWindow) {
        setDataDropdownShipping(staticDataList,selectedTextView, listPopupWindow);
    }



    public void setDataDropdown(String[] staticDataList, TextView selectedTextView, final ListPopupWindow listPopupWindow) {

        // Rebuilds the provider dialog from the given strings and titles it with the optional
        // cable-provider string. Calling this again replaces the items.
        dropDownPopupDialog.createDialog(staticDataList,getString(R.string.cableprovideroptional));
    }

    public void setDataDropdownShipping(String[] staticDataList, TextView selectedTextView, final ListPopupWindow listPopupWindow) {


        // Same as setDataDropdown, but for the shipping dialog and under the optional
        // preferred-shipping title.
        dropDownPopupDialogship.createDialog(staticDataList,getString(R.string.preferredshippingoptional));
    }


    public void setEditProfileListener(EditProfileFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Set after super.onDetach so the click guards in bindEvents block any further dialog
        // display.
        isDetach= true;
    }
}
