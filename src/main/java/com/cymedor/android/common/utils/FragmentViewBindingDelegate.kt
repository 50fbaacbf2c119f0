/*
 * Builds a fragment's view binding on the first property read and caches it until the view is
 * destroyed. Construction registers a ViewLifecycleObserver on the fragment lifecycle. That
 * observer attaches a ViewLifecycleDestroyObserver to every new view lifecycle, which clears the
 * cache, so a recreated view gets a fresh binding.
 */
package com.cymedor.android.common.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import reporting.ErrorReporter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T: ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    internal var binding: T? = null

    init {
        fragment.lifecycle.addObserver(ViewLifecycleObserver<T>(this))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // DESTROYED ranks below INITIALIZED, so a read after the view is destroyed is reported and
        // fails here.
        return if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            viewBindingFactory(thisRef.requireView()).also { this.binding = it }
        } else {
            ErrorReporter.report("Should not attempt to get bindings when Fragment views are destroyed.")
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }
    }
}

fun <T: ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
