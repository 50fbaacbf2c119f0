// Stand-in for androidx.compose.runtime:runtime-livedata (not served here): observeAsState only. Its
// effect and observer are the tree's (app/lifecycle/state: ObserveLiveDataLambda, StateSetterObserver).
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.lifecycle.state.ObserveLiveDataLambda

/** The LiveData's value as Compose state, starting at [initial] until the LiveData emits. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember(this) { mutableStateOf(if (isInitialized) value as R else initial) }
    DisposableEffect(this, lifecycleOwner, effect = ObserveLiveDataLambda(this, lifecycleOwner, state) as DisposableEffectScope.() -> DisposableEffectResult)
    return state
}
