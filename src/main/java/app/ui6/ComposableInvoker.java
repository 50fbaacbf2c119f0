/*
 * Replays GradientComposables.gradientBackground with the captured modifier, start color, end
 * color and content. The Composer comes from the caller each time. The stored changed flags get
 * their lowest bit set and pass through updateChangedFlags, while the default flags are forwarded
 * as stored.
 */
package app.ui6;

import app.ui7.Composer;
import composition.ChangedFlags;
import core.Unit;
import functions.Function2;
import functions.Function3;
import modifier.Modifier2;

public final class ComposableInvoker implements Function2 {
    public final Modifier2 modifier;
    public final long startColor;
    public final long endColor;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker(Modifier2 modifier, long startColor, long endColor, Function3 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        GradientComposables.gradientBackground(this.modifier, this.startColor, this.endColor, this.content, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
