/*
 * Composable callback that calls ScreenComposables.drawScreen with the same argument layout that
 * ScreenDrawLambda uses. Its five handler fields fill the five Function1 positions there, so each
 * handler's role is decided by its position rather than its field name. The mask is
 * ChangedFlags.update(flags | 1), and the incoming change value is only unboxed.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.navigation2.Presenter;
import app.navigation2.RouteGraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

public final class ScreenDrawLambdaAlt implements Function2 {
    public final Presenter navController;
    public final RouteGraph theme;
    public final Modifier colors;
    public final Alignment padding;
    /**
     * schedule, state, onStart, onSelect and onTimeout go into the same positions that
     * ScreenDrawLambda fills with onBack through onDismiss. Reordering them changes which callback
     * drawScreen uses for what.
     */
    public final Function1 schedule;
    public final Function1 state;
    public final Function1 onStart;
    public final Function1 onSelect;
    public final Function1 onTimeout;
    public final int flags;

    public ScreenDrawLambdaAlt(Presenter navController, RouteGraph theme, Modifier colors,
                               Alignment padding, Function1 schedule, Function1 state,
                               Function1 onStart, Function1 onSelect, Function1 onTimeout, int flags) {
        this.navController = navController;
        this.theme = theme;
        this.colors = colors;
        this.padding = padding;
        this.schedule = schedule;
        this.state = state;
        this.onStart = onStart;
        this.onSelect = onSelect;
        this.onTimeout = onTimeout;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        ((Integer) changed).intValue();
        // The low bit is set regardless of the caller. For example, flags 2 gives update(3).
        int d = ChangedFlags.update(flags | 1);
        ScreenComposables.drawScreen(navController, theme, colors, padding, schedule,
            state, onStart, onSelect, onTimeout, composer, d);
        return Unit.INSTANCE;
    }
}
