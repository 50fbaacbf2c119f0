/*
 * Calls ActionButton on the stored ButtonComponents with the message, onDismiss, dismissible and
 * modifier, then the composer and the two flag values.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnackbarPreview implements Function2 {
    public final ButtonComponents snackbarState;
    public final String message;
    public final Modifier modifier;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;

    public SnackbarPreview(ButtonComponents buttonComponents, String str, Modifier modifier, boolean z, Function0 function0, int i, int i2) {
        this.snackbarState = buttonComponents;
        this.message = str;
        this.modifier = modifier;
        this.dismissible = z;
        this.onDismiss = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of changedFlags is set first, so 2 becomes 3.
        int f = hm.a_2.f(this.changedFlags | 1);
        // ActionButton takes onDismiss before dismissible and the modifier, which differs from the
        // constructor's order.
        this.snackbarState.ActionButton(this.message, this.onDismiss, this.dismissible, this.modifier, composer, f, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
