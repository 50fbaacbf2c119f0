/*
 * Composable callback that redraws a screen by passing its captured controller, route graph,
 * modifier, alignment and five Function1 handlers to ScreenComposables.drawScreen. The mask comes
 * from ChangedFlags.update(flags | 1), and the incoming change value is only unboxed. Unlike
 * ScreenContentLambda, this class takes no trailing count.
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

public final class ScreenDrawLambda implements Function2 {
    public final Presenter navController;
    public final RouteGraph theme;
    public final Modifier colors;
    public final Alignment padding;
    public final Function1 onBack;
    public final Function1 onClose;
    public final Function1 onSave;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    /**
     * These flags are stored as given. The low bit is forced on only at call time.
     */
    public final int flags;

    public ScreenDrawLambda(Presenter navController, RouteGraph theme, Modifier colors,
                            Alignment padding, Function1 onBack, Function1 onClose,
                            Function1 onSave, Function1 onRetry, Function1 onDismiss, int flags) {
        this.navController = navController;
        this.theme = theme;
        this.colors = colors;
        this.padding = padding;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        ((Integer) changed).intValue();
        // For example, flags 0 becomes update(1), and flags 4 becomes update(5). Any flag bits
        // that are already set are kept.
        int d = ChangedFlags.update(flags | 1);
        ScreenComposables.drawScreen(navController, theme, colors, padding, onBack,
            onClose, onSave, onRetry, onDismiss, composer, d);
        return Unit.INSTANCE;
    }
}
