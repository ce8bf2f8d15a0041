package com.lansanor.agilepro.view.baseclass;

import androidx.fragment.app.DialogFragment;

/** Base of the app's pop-up dialogs (fast buy and auto pay notes, the e-mail pop-up, fit guide). */
public abstract class BaseFragmentDialogue extends DialogFragment {
}
