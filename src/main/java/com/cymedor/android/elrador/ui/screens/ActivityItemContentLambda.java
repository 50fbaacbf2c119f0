/*
 * Holds the arguments of one activity feed row and, when invoked, passes them all to
 * ElraDorScreensKt.ActivityFeedRow with the first argument cast to the composer, so the row can be
 * drawn again later with the same inputs.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ActivityFeedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivityItemContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final ActivityFeedItem $item;
    public final Function1 $onAction;
    public final boolean $showInviteAction;
    public final f2.j_2 $modifier;

    public ActivityItemContentLambda(ActivityFeedItem $item, boolean $showInviteAction, f2.j_2 $modifier, Function1 $onAction, int $changed, int $default) {
        this.$item = $item;
        this.$showInviteAction = $showInviteAction;
        this.$modifier = $modifier;
        this.$onAction = $onAction;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Bit 0 is always set before the stored flags go through hm.a_2.f; stored flags of 4 are
        // passed as 5.
        int changed = hm.a_2.f($$changed | 1);
        ElraDorScreensKt.ActivityFeedRow(this.$item, this.$showInviteAction, this.$modifier, this.$onAction, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
