/*
 * Stores a title, line limits, subtitle, badge action and enabled flag, and on invoke passes all
 * six unchanged to WeeklyUpdateComposablesKt.UpdateCard with the q1.p_2 argument and hm.a_2.f(1).
 */
package com.cymedor.android.torlenia.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsItemLambda implements Function2 {
    public final BadgeSpec $action;
    public final boolean $enabled;
    public final int $maxLines;
    public final int $minLines;
    public final String $subtitle;
    public final String $title;

    /**
     * The last int is dropped; the other arguments reach UpdateCard in the order they arrive here,
     * with minLines second and maxLines sixth.
     */
    public SettingsItemLambda(String title, int minLines, String subtitle, BadgeSpec action, boolean enabled, int maxLines, int unused) {
        this.$title = title;
        this.$minLines = minLines;
        this.$subtitle = subtitle;
        this.$action = action;
        this.$enabled = enabled;
        this.$maxLines = maxLines;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        WeeklyUpdateComposablesKt.UpdateCard(this.$title, this.$minLines, this.$subtitle, this.$action, this.$enabled, this.$maxLines, composer2, hm.a_2.f(1));
        return Unit.INSTANCE;
    }
}
