/*
 * Captures every argument of ModalSheet.Wrapper so the call can be replayed later as a
 * two-argument composable body. The composer is taken from the first argument, and the second
 * argument is ignored.
 */
package app.messaging;

import app.compose.util.ComposableHost;
import app.ui7.Composer;
import base.Unit;
import composition.ChangedBits;
import functions.Function2;
import graphics.Shape;
import material.Colors;
import app.peltedor.reelslist.Modifier;

public final class ModalWrapperLambda implements Function2 {
    /**
     * Used only as the change-flag value handed to updateFlags, not as a scroll position.
     */
    public final int scrollState;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final Colors colors;
    public final ComposableHost content;
    public final ModalSheetState stateHolder;

    public ModalWrapperLambda(ModalSheetState stateHolder, Modifier modifier, boolean enabled, Shape shape, long containerColor, long contentColor, Colors colors, ComposableHost content, int scrollState) {
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.colors = colors;
        this.content = content;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is forced on in the flags passed along, whatever scrollState held; for example, a
        // stored 6 becomes 7 before updateFlags.
        int updateFlags = ChangedBits.updateFlags(this.scrollState | 1);
        ModalSheet.Wrapper(this.stateHolder, this.modifier, this.enabled, this.shape, this.containerColor, this.contentColor, this.colors, this.content, (Composer) obj, updateFlags);
        return Unit.INSTANCE;
    }
}
