/*
 * Links the fragment lifecycle to its view lifecycles. From fragment creation until fragment
 * destruction, it watches the view-lifecycle-owner LiveData and hooks a destroy observer onto each
 * owner it emits.
 */
package com.cymedor.android.common.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

// Follows each new view lifecycle of the fragment so the binding is released when that view is destroyed.
class ViewLifecycleObserver<T : ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner, so the removal in onDestroy is needed to stop the LiveData
        // holding this observer.
        delegate.fragment.viewLifecycleOwnerLiveData
            .observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData
            .removeObserver(viewLifecycleOwnerLiveDataObserver)
    }

    val viewLifecycleOwnerLiveDataObserver =
        Observer<LifecycleOwner?> { onViewLifecycleOwnerChanged(delegate, it) }

    companion object {
        fun <T : ViewBinding> onViewLifecycleOwnerChanged(
            delegate: FragmentViewBindingDelegate<T>,
            viewLifecycleOwner: LifecycleOwner?
        ) = viewLifecycleOwner?.lifecycle?.addObserver(ViewLifecycleDestroyObserver(delegate))
    }
}
