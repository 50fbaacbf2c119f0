/*
 * Holds one feature item's title, icon description, icon and long value, and on invoke renders
 * ElraDorScreens.FeatureItem with them.
 */
package com.cymedor.android.elrador.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SquadInviteFormLambda implements Function2 {
    public final String $title;
    public final s2.d_2 $icon;
    public final long $subtitle;
    public final String $iconContentDesc;

    // The leading int argument is not stored.
    public SquadInviteFormLambda(int n, long l, String string2, String string3, s2.d_2 imageVector) {
        $title = string2;
        $iconContentDesc = string3;
        $icon = imageVector;
        $subtitle = l;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        q1.p_2 composer = (q1.p_2) object;
        // The flags are always hm.a_2.f(1), never stored ones, and the second argument of invoke
        // is ignored.
        ElraDorScreens.FeatureItem(hm.a_2.f(1), this.$subtitle, this.$title, this.$iconContentDesc, composer, this.$icon);
        return Unit.INSTANCE;
    }
}
