/*
 * Renders one of three small icon-and-text pieces, chosen by the kind code given at construction.
 * Each piece takes the composer and the change flags as its two arguments. Every branch applies
 * the same test on the flags and calls composer.H() instead of drawing when composer.r returns
 * false.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.s8_2;

public final class ElraDorActionContent implements Function2 {
    public final int $receiver;

    public ElraDorActionContent(int n) {
        $receiver = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kind 0 draws the support-squad action with a vector icon, and kind 1 draws the
        // chat-bubble help item. Any other kind, such as 2 or -1, draws the learn-more item.
        switch ($receiver) {
            case 0: {
                q1.p_2 composer = (q1.p_2) object;
                int changed = (Integer) object2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // The value 32 is passed with the empty base modifier to b_2.m. The default
                    // branch makes the same call with 20.
                    f2.j_2 modifier = androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 32);
                    // The content description is the cd_support_squad_action format string, filled
                    // with the cd_increase string as its only argument.
                    s8_2.b(i1.c_2.a(),
                            l3.e_2.e(com.cymedor.android.R.string.cd_support_squad_action,
                            new Object[]{l3.e_2.f(composer, com.cymedor.android.R.string.cd_increase)}, composer), modifier, 0L, composer,
                            384, 8);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                q1.p_2 composer = (q1.p_2) object;
                int changed = (Integer) object2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // This branch loads a drawable resource instead of a vector icon and colours
                    // it with the theme's White.
                    s8_2.a(l3.b_2.a(com.cymedor.android.R.drawable.ic_chat_bubble, composer, 0),
                            l3.e_2.f(composer, com.cymedor.android.R.string.need_help), null,
                            CymedorColor.White.getColor(composer, 6), composer, 8, 4);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                q1.p_2 composer = (q1.p_2) object;
                int changed = (Integer) object2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    s2.d_2 icon = j1.l0_2.a();
                    String text = l3.e_2.f(composer, com.cymedor.android.R.string.learn_more);
                    // The colour is resolved from the theme through the composer at draw time, not
                    // fixed when the object is built.
                    long color = CymedorColor.PrimaryActive.getColor(composer, 6);
                    s8_2.b(icon, text, androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 20), color, composer, 384, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
