/*
 * Calls BranchCardKt.StatusSection with the title, subtitle, badge count, enabled flag, click
 * action and modifier captured at construction.
 */
package app.ui.components;

import core.Unit;

import flags.ChangedFlags;

import functions.Function0;
import functions.Function2;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier2;

public final class StatusSectionLambda implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * A nullable count that is passed straight to StatusSection; nothing here checks it for null.
     */
    public final Integer badgeCount;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier2 modifier;

    public StatusSectionLambda(String title, String subtitle, Integer badgeCount, boolean enabled, Function0 onClick, Modifier2 modifier, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // StatusSection receives changed flags from updateChangedFlags(1), a constant, so the
        // composer's changedArg does not reach it.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        BranchCardKt.StatusSection(this.title, this.subtitle, this.badgeCount, this.enabled, this.onClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
