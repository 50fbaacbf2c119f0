/*
 * Captures a label, two booleans, a click action and a changed int, and on invoke renders
 * ShareSquadInviteScreenKt.InviteHeader with them and the q1.p_2 first argument.
 */
package com.cymedor.android.elrador.ui.screens;

public final class HeaderLambda implements f90.p_2 {
    public final String label;
    public final boolean checked;
    public final f90.a_2 onClick;
    public final boolean enabled;
    public final int changed;

    public HeaderLambda(String label, boolean checked, f90.a_2 onClick, boolean enabled, int changed) {
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // The stored changed value is OR-ed with 1 before it goes through hm.a_2.f, so changed = 4
        // passes 5 and changed = 5 stays 5.
        int flags = hm.a_2.f(changed | 1);
        ShareSquadInviteScreenKt.InviteHeader(label, checked, onClick, enabled, composer, flags);
        return q80.w_2.a;
    }
}
