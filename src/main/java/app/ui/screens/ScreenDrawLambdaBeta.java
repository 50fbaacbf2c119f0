/*
 * Composable callback that forwards a controller, route graph, modifier, alignment and five
 * handlers to ScreenComposables.drawScreen. The argument order is the same as in ScreenDrawLambda.
 * payment and amount take the first two Function1 positions, and onSubmit, onError and onDismiss
 * take the last three. The mask is derived as ChangedFlags.update(flags | 1).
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

public final class ScreenDrawLambdaBeta implements Function2 {
    public final Presenter navController;
    public final RouteGraph theme;
    public final Modifier colors;
    public final Alignment padding;
    /**
     * payment and amount are plain Function1 handlers, not values. They are passed through without
     * being invoked here.
     */
    public final Function1 payment;
    public final Function1 amount;
    public final Function1 onSubmit;
    public final Function1 onError;
    public final Function1 onDismiss;
    public final int flags;

    public ScreenDrawLambdaBeta(Presenter navController, RouteGraph theme, Modifier colors,
                                Alignment padding, Function1 payment, Function1 amount,
                                Function1 onSubmit, Function1 onError, Function1 onDismiss, int flags) {
        this.navController = navController;
        this.theme = theme;
        this.colors = colors;
        this.padding = padding;
        this.payment = payment;
        this.amount = amount;
        this.onSubmit = onSubmit;
        this.onError = onError;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        ((Integer) changed).intValue();
        // The incoming change value is discarded in favour of the stored flags with the low bit
        // set. For example, flags 8 gives update(9).
        int d = ChangedFlags.update(flags | 1);
        ScreenComposables.drawScreen(navController, theme, colors, padding, payment,
            amount, onSubmit, onError, onDismiss, composer, d);
        return Unit.INSTANCE;
    }
}
