/*
 * Calls OnboardingHeader with the title, subtitle, modifier, count, colour and enabled flag
 * captured at construction, together with two stored flag words.
 */
package app.ui.components;

import core.Unit;

import flags.ChangedFlags;

import functions.Function2;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier2;

public final class LabeledTextLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier2 modifier;
    public final Integer count;
    public final long color;
    public final boolean enabled;
    public final int flags;
    public final int flags2;

    /**
     * The last two parameters arrive as flags2 then flags. flags2 feeds the changed flags, and
     * flags goes through unchanged as OnboardingHeader's last argument.
     */
    public LabeledTextLambda(String title, String subtitle, Modifier2 modifier, Integer count, long color, boolean enabled, int flags2, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.count = count;
        this.color = color;
        this.enabled = enabled;
        this.flags2 = flags2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the lowest bit keeps any bits already in flags2, so 6 becomes 7 and 7 stays 7
        // before updateChangedFlags is applied.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.flags2 | 1);
        OnboardingHeaderKt.OnboardingHeader(this.title, this.subtitle, this.modifier, this.count, this.color, this.enabled, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
