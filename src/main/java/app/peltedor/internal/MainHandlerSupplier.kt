/*
 * Returns a fresh main-looper Handler on every invocation; nothing is cached.
 */
package app.peltedor.internal

import android.os.Handler
import android.os.Looper

internal val MainHandlerSupplier: () -> Handler = { Handler(Looper.getMainLooper()) }
