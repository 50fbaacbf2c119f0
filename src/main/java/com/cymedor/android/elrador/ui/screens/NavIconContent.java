/*
 * Draws a navigation icon chosen by the kind code: a close icon for kind 0, and a back icon for
 * any other kind. Both branches read the composer and flags from their arguments and call
 * composer.H() instead of drawing when composer.r returns false.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.s8_2;

public final class NavIconContent implements Function2 {
    public final int $receiver;

    public NavIconContent(int n) {
        $receiver = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch ($receiver) {
            case 0: {
                q1.p_2 composer = (q1.p_2) object;
                int changed = (Integer) object2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // The close icon gets the theme's TextDefault colour, while the back branch
                    // passes 0L in that position together with a different trailing mask.
                    s8_2.b(i1.m.a(), l3.e_2.f(composer, com.cymedor.android.R.string.close), null,
                            CymedorColor.TextDefault.getColor(composer, 6), composer, 0, 4);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                q1.p_2 composer = (q1.p_2) object;
                int changed = (Integer) object2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // The content description comes from the back string resource, looked up
                    // through the composer on each draw.
                    s8_2.b(g1.a_2.a(), l3.e_2.f(composer, com.cymedor.android.R.string.back), null, 0L, composer, 0, 12);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
