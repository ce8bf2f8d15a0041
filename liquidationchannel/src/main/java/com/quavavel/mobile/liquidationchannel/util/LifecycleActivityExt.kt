@file:JvmName("LifecycleActivityExt")

package com.quavavel.mobile.liquidationchannel.util

import androidx.fragment.app.Fragment

/** The activity the fragment is attached to, as `lifecycleActivity` and `getLifecycleActivity()`. */
val Fragment.lifecycleActivity
    get() = LifecycleActivity.of(this)

@JvmName("lifecycleActivityOf")
fun Fragment.getLifecycleActivity() = LifecycleActivity.of(this)
