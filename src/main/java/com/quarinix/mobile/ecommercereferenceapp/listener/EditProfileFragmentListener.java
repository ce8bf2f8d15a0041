package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.widget.CheckBox;
import android.widget.TextView;
import com.quarinix.mobile.ecommercereferenceapp.fragment.EditProfileFragment;

public interface EditProfileFragmentListener {

    void onFirstNameChanged(EditProfileFragment editProfileFragment, String string);
    void onLastNameChanged(EditProfileFragment editProfileFragment, String string);
    void onPhoneNumberChanged(EditProfileFragment editProfileFragment, String string);
    void onCheckBoxChanged(EditProfileFragment editProfileFragment, boolean value, CheckBox checkBox);
    void onSaveButtonClicked(EditProfileFragment editProfileFragment);
    void onPrivacyPolicyClicked(EditProfileFragment editProfileFragment);
    void onDropDownChanged(EditProfileFragment editProfileFragment, int value, TextView textView);
}
