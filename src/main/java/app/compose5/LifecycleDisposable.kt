/*
 * Returned from a DisposableEffect so that, on dispose, the stored observer is passed to the
 * owner's lifecycle through c.
 */
package app.compose5

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: NotificationStateObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.c(observer)
    }
}
