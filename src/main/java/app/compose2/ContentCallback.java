/*
 * Holds the arguments of a menu surface so it can be recomposed on its own: invoke replays the
 * stored style, modifier and host, with the composer it receives, into ProductGroup.menuSurface.
 */
package app.compose2;

import app.compose.util.ComposableHost;
import app.functions.Function2;
import app.lang.Unit;
import app.modifiers.Modifier2;
import app.recompose.ChangedFlags;
import app.ui7.Composer;

public final class ContentCallback implements Function2 {
    public final MenuStyle style;
    public final Modifier2 modifier;
    public final ComposableHost density;
    public final int flags;

    public ContentCallback(MenuStyle menuStyle, Modifier2 modifier2, ComposableHost composableHost, int flags) {
        this.style = menuStyle;
        this.modifier = modifier2;
        this.density = composableHost;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is always set on the stored flags before ChangedFlags.update; the changed value
        // passed in is ignored apart from its cast to Integer.
        ProductGroup.menuSurface(this.style, this.modifier, this.density, (Composer) composerArg, ChangedFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
