/*
 * Callback that forwards the captured detail's header URL, squad name and supportee name, along
 * with the owner and admin flags, icon size, shape and the edit, share and delete actions, to
 * ElraDorScreensKt.SquadBanner.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDorDetail;

import app.ui6.q6_2;

public final class SquadHeaderLambda implements f90.p_2 {
    public final ElraDorDetail $detail;
    public final float $iconSize;
    public final boolean $isAdmin;
    public final boolean $isOwner;
    public final f90.a_2 $onDelete;
    public final f90.a_2 $onEdit;
    public final f90.a_2 $onShare;
    public final q6_2 $shape;

    public SquadHeaderLambda(ElraDorDetail elraDorDetail, boolean z, boolean z2, float f, q6_2 shape, f90.a_2 function0, f90.a_2 function02, f90.a_2 function03) {
        this.$detail = elraDorDetail;
        this.$isOwner = z;
        this.$isAdmin = z2;
        this.$iconSize = f;
        this.$shape = shape;
        this.$onEdit = function0;
        this.$onShare = function02;
        this.$onDelete = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((q1.p_2) obj, ((Number) obj2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // Bit 0 and whether bits 0–1 differ from 2 go to composer.r. A false result calls only
        // composer.H.
        if (composer.r(i & 1, (i & 3) != 2)) {
            ElraDorDetail detail = this.$detail;
            // A null detail does not skip the call. SquadBanner is still called, with null for the
            // URL, squad name and supportee name, and the trailing flags are fixed at 0.
            ElraDorScreensKt.SquadBanner(detail != null ? detail.getHeaderLargeUrl() : null, detail != null ? detail.getSquadName() : null, detail != null ? detail.getSupporteeFullName() : null, this.$isOwner, this.$isAdmin, this.$iconSize, this.$shape, this.$onEdit, this.$onShare, this.$onDelete, composer, 0);
        } else {
            composer.H();
        }
    }
}
