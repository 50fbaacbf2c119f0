/*
 * Runs one of two deferred actions chosen by `kind`: kind 0 puts the target View on a hardware
 * layer, and any other kind hands `target.f.a` a CreateCredentialUnknownException saying the
 * selector UI failed to launch. The target's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package app.action

import android.view.View
import androidx.credentials.exceptions.CreateCredentialUnknownException
import x5.e_2

class ActionRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as View).setLayerType(View.LAYER_TYPE_HARDWARE, null)
            else -> (target as e_2).f.a(
                CreateCredentialUnknownException(
                    "Failed to launch the selector UI. " +
                        "Hint: ensure the `context` parameter is an Activity-based context.",
                ),
            )
        }
    }
}
