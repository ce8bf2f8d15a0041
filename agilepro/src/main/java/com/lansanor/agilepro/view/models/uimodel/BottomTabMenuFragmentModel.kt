package com.lansanor.agilepro.view.models.uimodel

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * One tab of the bottom menu: its icon, its tag (the title shown and the tab's id), the fragment
 * whose class the tab hosts and the arguments that fragment gets.
 */
class BottomTabMenuFragmentModel(
    val drawable: Drawable?,
    val tag: String,
    val fragment: Fragment,
    val bundle: Bundle?
)
