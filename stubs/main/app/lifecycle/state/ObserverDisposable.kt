// Stand-in for runtime-livedata's observer disposal (part of observeAsState, see
// stubs/main/androidx/compose/runtime/livedata): what the tree's ObserveLiveDataLambda returns;
// leaving the composition removes the observer it registered.
package app.lifecycle.state

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserverDisposable(private val liveData: LiveData<*>, private val observer: Observer<*>) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() = (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
}
