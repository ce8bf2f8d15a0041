/*
 * Callbacks from an EditProfileFragment. Text fields report each change with the new string, and
 * the save click passes only the fragment, so the implementer keeps the latest values.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import android.view.View;
import com.quarinix.mobile.ecommercereferenceapp.fragment.EditProfileFragment;

public interface EditProfileFragmentListener {

    void onFirstNameChanged(EditProfileFragment editProfileFragment, String string);
    void onLastNameChanged(EditProfileFragment editProfileFragment, String string);
    void onPhoneNumberChanged(EditProfileFragment editProfileFragment, String string);
    /**
     * Checkbox and dropdown callbacks pass the source View, so one handler can tell which control
     * fired.
     */
    void onCheckBoxChanged(EditProfileFragment editProfileFragment, boolean value, View view);
    void onSaveButtonClicked(EditProfileFragment editProfileFragment);
    void onPrivacyPolicyClicked(EditProfileFragment editProfileFragment);
    void onDropDownChanged(EditProfileFragment editProfileFragment, int value, View view);
}
