/*
 * Callbacks from an UpdateEmailFragment. Both email fields report their text on change, and save
 * passes only the fragment, so implementers keep the typed values.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

import com.quarinix.mobile.ecommercereferenceapp.fragment.UpdateEmailFragment;

public interface UpdateEmailFragmentListener {

    void onEmailChanged(UpdateEmailFragment updateEmailFragment, String string);
    void onConfirmEmailChanged(UpdateEmailFragment updateEmailFragment, String string);
    void onSaveButtonClicked(UpdateEmailFragment updateEmailFragment);
}
