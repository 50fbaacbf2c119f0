/*
 * Holds a modifier, a user, admin and owner flags, edit and delete callbacks and the caller's
 * flags, and passes them all with the composer to ElraDorMemberRow each time invoke runs.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDorUser;

/**
 * Re-calls ElraDorMemberRow. changedFlags keeps the caller's flags, and bit 0 is set on them
 * before hm.a_2.f. The flags given to invoke are ignored.
 */
public final class SquadUserContent implements f90.p_2 {

    public final f2.j_2 modifier;

    public final ElraDorUser user;

    public final boolean isAdmin;

    public final boolean isOwner;

    public final f90.a_2 onEdit;

    public final f90.a_2 onDelete;

    /**
     * Unlike the wrappers that pass a fixed value, this one reuses the caller's flags on every
     * invoke.
     */
    public final int changedFlags;

    public SquadUserContent(f2.j_2 modifier, ElraDorUser elraDorUser, boolean isAdmin, boolean isOwner, f90.a_2 onEdit, f90.a_2 onDelete, int changedFlags) {
        this.modifier = modifier;
        this.user = elraDorUser;
        this.isAdmin = isAdmin;
        this.isOwner = isOwner;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Number) changedArg).intValue();
        // For example, changedFlags 6 becomes 6 | 1 = 7 before hm.a_2.f. A value that already has
        // bit 0 set is left unchanged by the OR.
        int updatedFlags = hm.a_2.f(this.changedFlags | 1);
        ElraDorMemberComposables.ElraDorMemberRow(this.modifier, this.user, this.isAdmin, this.isOwner, this.onEdit, this.onDelete, composer, updatedFlags);
        return q80.w_2.a;
    }
}
