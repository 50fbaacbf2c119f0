/*
 * Emits one icon for a user, with a description that puts the squad_admin text into
 * cd_support_squad_action and a tint chosen by the user's role. When composer.r returns false,
 * composer.H is called and nothing is emitted.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.elrador.data.models.ElraDorRoles;
import com.cymedor.android.elrador.data.models.ElraDorUser;

import app.ui6.s8_2;

public final class SquadRoleBadge implements f90.p_2 {

    public final ElraDorUser user;

    public SquadRoleBadge(ElraDorUser elraDorUser) {
        this.user = elraDorUser;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CymedorColor cymedorColor;
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bit 0 of the flags and whether (flags & 3) differs from 2 go to composer.r. For example,
        // 2 gives false.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            s2.d_2 icon = i1.e_2.a();
            String description = l3.e_2.e(com.cymedor.android.R.string.cd_support_squad_action, new Object[]{l3.e_2.f(composer, com.cymedor.android.R.string.squad_admin)}, composer);
            // Admins get the highlighted tint, everyone else a neutral one
            if (this.user.getRole() == ElraDorRoles.ADMIN) {
                // Each branch opens a group with its own key, and the colour is read inside it.
                // composer.I after the if closes that group.
                composer.O(173786763);
                cymedorColor = CymedorColor.ChecklistComplete;
            } else {
                // Reached for every role other than ADMIN, including a null role, because the ==
                // comparison is then false.
                composer.O(173787819);
                cymedorColor = CymedorColor.Gray500;
            }
            long tint = cymedorColor.getColor(composer, 6);
            composer.I();
            // The tint computed above is passed, along with flags 0 and 4; null fills the third
            // parameter.
            s8_2.b(icon, description, null, tint, composer, 0, 4);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
