/*
 * Lazily inflates a view binding from the receiver's layoutInflater on first access. NONE mode
 * takes no lock, so only touch it from one thread.
 */
package com.cymedor.android.common.extensions

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import l.c_2

fun <T : ViewBinding> c_2.viewBinding(
    bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
