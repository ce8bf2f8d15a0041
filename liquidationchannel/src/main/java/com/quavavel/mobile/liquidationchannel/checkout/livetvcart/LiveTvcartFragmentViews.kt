package com.quavavel.mobile.liquidationchannel.checkout.livetvcart

import android.widget.EditText
import android.widget.ProgressBar
import com.quavavel.mobile.liquidationchannel.R
import com.quavavel.mobile.liquidationchannel.databinding.LiveTvcartFragmentBinding

/*
 * Views of the page's layout that the page reaches under the binding's names but that LiveTvcartFragmentBinding
 * does not hold.
 */

val LiveTvcartFragmentBinding.txtpromocode: EditText
    get() = root.findViewById(R.id.txtpromocode)

val LiveTvcartFragmentBinding.progressBar: ProgressBar
    get() = root.findViewById(R.id.progress_bar)

