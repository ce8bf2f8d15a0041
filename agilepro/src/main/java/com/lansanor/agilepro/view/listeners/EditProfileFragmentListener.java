/*
 * Callbacks from EditProfileFragment to its host. They cover saving, the privacy policy link, and
 * changes to the dropdown, phone, first name, last name and checkbox fields.
 */
package com.lansanor.agilepro.view.listeners;

import android.view.View;

import com.lansanor.agilepro.view.fragments.userprofile.EditProfileFragment;

public interface EditProfileFragmentListener {

    void onSaveButtonClicked(EditProfileFragment editProfileFragment);

    /**
     * Passes the selected position and the dropdown's View.
     */
    void onDropDownChanged(EditProfileFragment editProfileFragment, int position, View view);

    void onPhoneNumberChanged(EditProfileFragment editProfileFragment, String s);

    void onFirstNameChanged(EditProfileFragment editProfileFragment, String s);

    void onLastNameChanged(EditProfileFragment editProfileFragment, String s);

    void onPrivacyPolicyClicked(EditProfileFragment editProfileFragment);

    /**
     * Passes the new checked state and the checkbox's View.
     */
    void onCheckBoxChanged(EditProfileFragment editProfileFragment, boolean b, View view);
}
