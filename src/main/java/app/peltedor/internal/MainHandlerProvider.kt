/*
 * Supplies a new Handler bound to the main looper on each call, with instance as a shared
 * provider.
 */
package app.peltedor.internal

import android.os.Handler
import android.os.Looper

class MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())

    companion object {
        val instance = MainHandlerProvider()
    }
}
