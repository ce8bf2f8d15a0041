/*
 * Single callback with no arguments, fired when the edit button is clicked.
 */
package com.quarinix.mobile.ecommercereferenceapp.listener;

public interface ProfileFragmentListener {

    void onEditButtonClicked();
}
