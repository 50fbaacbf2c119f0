/*
 * Calls ContentCard with the title, enabled flag, click action, modifier and colour captured at
 * construction, and folds the stored flags into the changed flags.
 */
package app.ui.components;

import core.Unit;

import flags.ChangedFlags;

import functions.Function0;
import functions.Function2;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier2;

public final class TitleLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier2 modifier;
    public final long color;
    public final int flags;

    public TitleLambda(String title, boolean enabled, Function0 onClick, Modifier2 modifier, long color, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer content = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is forced on while the other bits of flags are kept, so flags 0 gives 1
        // and flags 4 gives 5 before updateChangedFlags runs.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
        ContentCardKt.ContentCard(this.title, this.enabled, this.onClick, this.modifier, this.color, content, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
