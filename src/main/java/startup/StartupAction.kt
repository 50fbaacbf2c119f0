/*
 * Bundles several no-argument actions into one Function0 whose actionType picks what runs on
 * target. Code 0 finishes a MainActivity, 1 computes an anchor alignment from an a0_2 scope, 2
 * forwards to RealWebSocket.c, 3 calls i on an e9.f0_2, and any other code creates a Context's
 * cache directory. Each branch casts target, so a mismatched pair throws ClassCastException.
 */
package startup

import android.content.Context
import cd0.h_2
import com.cymedor.android.features.startup.MainActivity
import kotlin.jvm.internal.f0_2
import app.callbacks3.a0_2
import okhttp3.internal.ws.RealWebSocket

class StartupAction(private val target: Any, private val actionType: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (actionType) {
            0 -> {
                val activity = target as MainActivity
                activity.finish()
                return Unit
            }

            1 -> {
                val layoutScope = target as a0_2
                return layoutScope.selectAnchorAlignment()
            }

            2 -> {
                return RealWebSocket.c(target as f0_2)
            }

            3 -> {
                val navController = target as e9.f0_2
                navController.i()
                return Unit
            }

            else -> {
                val context = target as Context
                val cacheDir = context.cacheDir
                // A non-null cacheDir is returned after mkdirs; a null one sends the message to
                // h_2.c and falls through to return null.
                if (cacheDir != null) {
                    cacheDir.mkdirs()
                    return cacheDir
                } else {
                    h_2.c("cacheDir == null")
                }
            }
        }

        return null
    }


    private fun a0_2.selectAnchorAlignment(): Any? {
        val currentValue = l.value
        if (currentValue != null) {
            return currentValue
        } else {
            val offset = j.floatValue
            if (offset.isNaN().not()) {
                val selectedAlignment = g.value
                val directionMapping = e()
                val alignment = directionMapping.e(selectedAlignment)
                // The isNaN test matters because a NaN alignment always compares unequal to
                // offset. Alignment 0.2 with offset 0.5 calls a(0.5, true), and 0.8 calls a(0.5,
                // false); a null result falls back to the selected value.
                if (alignment != offset && alignment.isNaN().not()) {
                    return if (alignment < offset) {
                        directionMapping.a(offset, true) ?: selectedAlignment
                    } else {
                        directionMapping.a(offset, false) ?: selectedAlignment
                    }
                }
                return selectedAlignment
            } else {
                return g.value
            }
        }
    }
}
