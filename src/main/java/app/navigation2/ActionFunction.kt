/*
 * Dispatches on kind to one of several unrelated actions: unwrapping a Context one level, passing
 * a string to f, turning a two-number list into an n_2, reporting an embedded message click to
 * Iterable, or adding a pipeline interceptor. Each branch casts p1 to its own type, so passing the
 * wrong argument for a kind throws ClassCastException.
 */
package app.navigation2

import android.content.Context
import android.content.ContextWrapper
import app.comparators.ImeSession
import app.navigation.NoOpAction
import b4.n_2
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableEmbeddedMessage
import io.intercom.android.sdk.views.compose.f
import k50.b_2
import z40.e1_2
import z40.p_2

class ActionFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Only one wrapper level is removed, and a Context that is not a ContextWrapper yields
            // null.
            0 -> (p1 as Context).run {
                when (this) {
                    is ContextWrapper -> baseContext
                    else -> null
                }
            }

            1 -> f(p1 as String)
            2 -> (p1 as ImeSession?).run { }
            // Only the first two numbers are read, as floats; a list with fewer than two throws
            // IndexOutOfBoundsException.
            3 -> (p1 as List<Number>).run { n_2(get(0).toFloat(), get(1).toFloat()) }

            4 -> (p1 as IterableEmbeddedMessage).run {
                // Only the first button is reported; with no elements or buttons, the id and
                // action both become empty strings.
                val button = elements?.buttons?.firstOrNull()
                // "openurl" buttons report their data, all others their action type
                val action =
                    if (button?.action?.type?.lowercase() == "openurl")
                        button?.action?.data
                    else
                        button?.action?.type
                IterableApi.getInstance().embeddedManager.handleEmbeddedClick(
                    this, button?.id ?: "", action ?: ""
                )
            }

            else -> (p1 as NoOpAction).run {
                config as e1_2
                client.pipeline.intercept(b_2.f, p_2.b(3, null))
            }
        }
}
