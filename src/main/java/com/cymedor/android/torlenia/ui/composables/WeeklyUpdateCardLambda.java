/*
 * Stores one WeeklyUpdate with its read flag, index, modifier and three callbacks, and on invoke
 * passes all seven to WeeklyUpdateComposablesKt.WeeklyUpdateItem with the q1.p_2 argument and
 * hm.a_2.f(1).
 */
package com.cymedor.android.torlenia.ui.composables;

import com.cymedor.android.torlenia.data.models.WeeklyUpdate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WeeklyUpdateCardLambda implements Function2 {
    public final int $index;
    public final boolean $isRead;
    public final f2.j_2 $modifier;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onShare;
    public final WeeklyUpdate $update;

    /**
     * The trailing int is dropped. The three Function0 parameters share a type, so onClick,
     * onDismiss and onShare must stay in this order to reach WeeklyUpdateItem in matching slots.
     */
    public WeeklyUpdateCardLambda(WeeklyUpdate update, boolean isRead, int index, f2.j_2 modifier, Function0 onClick, Function0 onDismiss, Function0 onShare, int unused) {
        this.$update = update;
        this.$isRead = isRead;
        this.$index = index;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$onShare = onShare;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) num).intValue();
        WeeklyUpdateComposablesKt.WeeklyUpdateItem(this.$update, this.$isRead, this.$index, this.$modifier, this.$onClick, this.$onDismiss, this.$onShare, composer2, hm.a_2.f(1));
        return Unit.INSTANCE;
    }
}
