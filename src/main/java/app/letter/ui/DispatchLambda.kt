/*
 * Holds a two-argument function whose behaviour is picked by kind, and a composable that shows a
 * disabled ActionContent in a height-capped box. With kind 1 it folds a GlobalState and an event
 * into a new GlobalState, with kind 2 it reads a Float from its second argument, and with any
 * other kind it yields Unit.
 */
package app.letter.ui

import actions.ActionContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import io.evdadex.android.models.repos.GlobalState

internal class DispatchLambda(private val kind: Int) : Function2<Any, Any, Any?> {
    override operator fun invoke(p1: Any, p2: Any): Any {
        when(kind) {
            1 -> {
                val current = p1 as GlobalState
                val event = p2 as io.evdadex.android.models.repos.g_2
                // The when has no else, so it must cover every event type. b_2, d_2 and a_2 put
                // the event's a into the second, fourth and first constructor positions. e_2
                // replaces user, f_2 replaces user's fifth component, and c_2 returns its own a as
                // the whole new state.
                val state: GlobalState = when (event) {
                    is io.evdadex.android.models.repos.g_2.b_2 -> current.copy(current.component1(), (event as io.evdadex.android.models.repos.g_2.b_2).a, current.component3(), current.component4(), current.component5())
                    is io.evdadex.android.models.repos.g_2.d_2 -> current.copy(current.component1(), current.component2(), current.component3(), (event as io.evdadex.android.models.repos.g_2.d_2).a, current.component5())
                    is io.evdadex.android.models.repos.g_2.a_2 -> current.copy((event as io.evdadex.android.models.repos.g_2.a_2).a, current.component2(), current.component3(), current.component4(), current.component5())
                    is io.evdadex.android.models.repos.g_2.e_2 -> current.copy(user = (event as io.evdadex.android.models.repos.g_2.e_2).a)
                    is io.evdadex.android.models.repos.g_2.f_2 -> current.copy(user = current.user.copy(current.user.component1(), current.user.component2(), current.user.component3(), current.user.component4(), (event as io.evdadex.android.models.repos.g_2.f_2).a))
                    is io.evdadex.android.models.repos.g_2.c_2 -> (event as io.evdadex.android.models.repos.g_2.c_2).a
                }
                return state
            }
            2 -> {
                val state = p2 as o1.x_2
                // p1 is ignored here, and the cast fails at runtime if d() does not return a
                // Float.
                return state.a.d() as Float
            }
        }
        return Unit
    }
}

// Content limited to the screen height, at most 820dp
internal val cappedHeightContent: @Composable () -> Unit = {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    Box(modifier = Modifier.height(screenHeight.coerceAtMost(820.dp))) {
        // All three callbacks are no-ops and enabled is false.
        ActionContent(
            {},
            {},
            {},
            enabled = false
        )
    }
}
