/*
 * Wraps a call to ComposeBodyKt.Scrim as a two-argument function that takes a Composer. The
 * overlay state, modifier, scrim colour, transitions and flags are all captured at construction.
 */
package app.messaging;

import compose.ComposeUtils;

import functions.Function2;

import lang.Unit;

import app.ui7.Composer;

import transition.EnterTransition;
import transition.ExitTransition;

import app.peltedor.reelslist.Modifier2;

public final class ComposeFunction2 implements Function2 {
    public final OverlayState state;
    public final Modifier2 modifier;
    public final long scrimVisibleColor;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final int flags;

    public ComposeFunction2(OverlayState state, Modifier2 modifier, long scrimVisibleColor, EnterTransition enter, ExitTransition exit, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.scrimVisibleColor = scrimVisibleColor;
        this.enter = enter;
        this.exit = exit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        Composer composer = (Composer) rawComposer;

        // The second invoke argument is ignored. Instead, the stored flags with bit 1 set are
        // passed through updateChangedFlags.
        ComposeBodyKt.Scrim(
                this.state,
                this.modifier,
                this.scrimVisibleColor,
                this.enter,
                this.exit,
                composer,
                ComposeUtils.updateChangedFlags(0x01 | this.flags)
        );

        return Unit.INSTANCE;
    }
}
