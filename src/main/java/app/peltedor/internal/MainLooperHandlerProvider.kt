/*
 * Supplies a new Handler bound to the main looper on each call; instance holds one shared provider
 * object.
 */
package app.peltedor.internal

import android.os.Handler
import android.os.Looper

class MainLooperHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())

    companion object {
        val instance = MainLooperHandlerProvider()
    }
}
