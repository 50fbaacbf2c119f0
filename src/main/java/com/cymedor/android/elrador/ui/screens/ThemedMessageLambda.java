/*
 * Holds an s2.d_2 icon, a long color and two strings. On invoke it passes them with the q1.p_2 to
 * ShareSquadInviteScreenKt.ThemedMessage, with the icon placed last, after the composer.
 */
package com.cymedor.android.elrador.ui.screens;

public final class ThemedMessageLambda implements f90.p_2 {
    public final s2.d_2 icon;
    public final long color;
    public final String title;
    public final String body;

    public ThemedMessageLambda(int i, long color, String title, String body, s2.d_2 icon) {
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ShareSquadInviteScreenKt.ThemedMessage(hm.a_2.f(1), color, title, body, composer, icon);
        return q80.w_2.a;
    }
}
