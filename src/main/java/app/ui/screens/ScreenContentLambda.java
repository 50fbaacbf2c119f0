/*
 * Composable callback that redraws one screen by passing every captured value to
 * ScreenComposables.drawScreenWithActions. The change mask comes from ChangedFlags.update(flags |
 * 1), not from the incoming value, which is only unboxed. count travels unchanged as the last
 * argument, after the composer and the mask. All fields are final, so new arguments require a new
 * instance.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.navigation2.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

public final class ScreenContentLambda implements Function2 {
    public final Presenter navController;
    public final String title;
    public final Modifier colors;
    public final Alignment padding;
    public final Function1 onBack;
    public final Function1 onClose;
    public final Function1 onSave;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    /**
     * These are the caller's flags. They are combined with 1 before use, never passed raw.
     */
    public final int flags;
    public final int count;

    public ScreenContentLambda(Presenter navController, String title, Modifier colors,
                               Alignment padding, Function1 onBack, Function1 onClose,
                               Function1 onSave, Function1 onRetry, Function1 onDismiss, int flags, int count) {
        this.navController = navController;
        this.title = title;
        this.colors = colors;
        this.padding = padding;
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
        // OR-ing with 1 always sets the low bit. For example, flags 6 gives update(7), and flags 7
        // also gives update(7).
        int d = ChangedFlags.update(flags | 1);
        ScreenComposables.drawScreenWithActions(navController, title, colors, padding, onBack,
            onClose, onSave, onRetry, onDismiss, composer, d, count);
        return Unit.INSTANCE;
    }
}
