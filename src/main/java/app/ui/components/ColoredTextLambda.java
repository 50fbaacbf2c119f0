/*
 * Re-invokes InfoCard with the title, subtitle, style, enabled flag, click action, modifier and
 * colour that were captured at construction, each time it is called with a composer.
 */
package app.ui.components;

import core.Unit;

import flags.ChangedFlags;

import functions.Function0;
import functions.Function2;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier2;

public final class ColoredTextLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final int style;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier2 modifier;
    public final long color;

    public ColoredTextLambda(String title, String subtitle, int style, boolean enabled, Function0 onClick, Modifier2 modifier, long color, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags handed to InfoCard come from updateChangedFlags(1) rather than from
        // changedArg, so InfoCard receives the same flags on every call whatever the caller
        // passes.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        InfoCardKt.InfoCard(this.title, this.subtitle, this.style, this.enabled, this.onClick, this.modifier, this.color, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
