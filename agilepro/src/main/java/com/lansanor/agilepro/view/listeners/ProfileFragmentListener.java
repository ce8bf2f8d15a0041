package com.lansanor.agilepro.view.listeners;

/**
 * Callbacks from a profile screen for the edit button and for logging out.
 */
public interface ProfileFragmentListener {

    void onEditButtonClicked();
    void onLogout();
}
