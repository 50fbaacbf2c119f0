/*
 * Composable callback that redraws a screen through ScreenComposables.drawScreenWithParams.
 * Besides the controller, modifier, alignment and five handlers, it passes an untyped route and a
 * Map of params, and ends with count after the composer and mask. The mask is
 * ChangedFlags.update(flags | 1), and the incoming change value is only unboxed.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.navigation2.Presenter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

public final class ScreenDrawLambdaGamma implements Function2 {
    public final Presenter navController;
    /**
     * route is typed as Object and passed through unchanged. Its expected type is whatever
     * drawScreenWithParams casts it to.
     */
    public final Object route;
    public final Modifier colors;
    public final Alignment padding;
    /**
     * The params map is passed by reference, so entries added after construction are visible at
     * draw time.
     */
    public final Map params;
    public final Function1 onBack;
    public final Function1 onClose;
    public final Function1 onSave;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    public final int flags;
    public final int count;

    public ScreenDrawLambdaGamma(Presenter navController, Object route, Modifier colors,
                                 Alignment padding, Map params, Function1 onBack, Function1 onClose,
                                 Function1 onSave, Function1 onRetry, Function1 onDismiss, int flags, int count) {
        this.navController = navController;
        this.route = route;
        this.colors = colors;
        this.padding = padding;
        this.params = params;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        ((Integer) changed).intValue();
        // Setting the low bit ensures it is on in every call. For example, flags 10 gives
        // update(11), and count follows in its own parameter.
        int d = ChangedFlags.update(flags | 1);
        ScreenComposables.drawScreenWithParams(navController, route, colors, padding, params, onBack,
            onClose, onSave, onRetry, onDismiss, composer, d, count);
        return Unit.INSTANCE;
    }
}
