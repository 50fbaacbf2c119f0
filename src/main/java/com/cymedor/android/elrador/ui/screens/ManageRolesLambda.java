/*
 * Two-argument callback that requests three ElraDorComponentsKt.ClickableText entries (manage
 * members, manage admins and invite supporters), each bound to its own captured action, with a
 * SecondaryDivider between neighbouring entries.
 */
package com.cymedor.android.elrador.ui.screens;

public final class ManageRolesLambda implements f90.p_2 {
    public final f90.a_2 onManageMembers;
    public final f90.a_2 onManageAdmins;
    public final f90.a_2 onInviteSupporters;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // When composer.r returns false, none of the entries or dividers is requested and only
        // composer.H runs.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            ElraDorComponentsKt.ClickableText(l3.e_2.f(composer, com.cymedor.android.R.string.manage_members), this.onManageMembers, 0L, composer, 0, 4);
            ElraDorComponentsKt.SecondaryDivider(composer, 0);
            // The call order sets the sequence: members, divider, admins, divider, invites. That
            // gives two dividers for three entries and none after the last.
            ElraDorComponentsKt.ClickableText(l3.e_2.f(composer, com.cymedor.android.R.string.manage_admins), this.onManageAdmins, 0L, composer, 0, 4);
            ElraDorComponentsKt.SecondaryDivider(composer, 0);
            ElraDorComponentsKt.ClickableText(l3.e_2.f(composer, com.cymedor.android.R.string.invite_supporters), this.onInviteSupporters, 0L, composer, 0, 4);
            return q80.w_2.a;
        }
        composer.H();
        return q80.w_2.a;
    }

    public ManageRolesLambda(f90.a_2 onManageMembers, f90.a_2 onManageAdmins, f90.a_2 onInviteSupporters) {
        this.onManageMembers = onManageMembers;
        this.onManageAdmins = onManageAdmins;
        this.onInviteSupporters = onInviteSupporters;
    }
}
