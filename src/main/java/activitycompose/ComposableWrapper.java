/*
 * Adapts a stored composable call to the two-argument Function2 shape, taking a Composer and an
 * Integer on each call and returning Unit.
 */
package activitycompose;

import functions.Function0;
import functions.Function2;
import lang.Unit;
import recompose.ChangedFlags;
import app.ui7.Composer;

public final class ComposableWrapper implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final int flags;
    public final int modifier;

    public ComposableWrapper(int flags, int modifier, Function0 content, boolean enabled) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The Integer argument is only cast and null-checked. OR-ing 1 sets bit 0, so stored flags
        // of 6 reach ChangedFlags.update as 7.
        com.google.android.recaptcha.internal.x_2.c(this.enabled, this.content, composer, ChangedFlags.update(this.flags | 1), this.modifier);
        return Unit.INSTANCE;
    }
}
