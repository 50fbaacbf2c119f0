/*
 * Draws the squad's member count through ElraDorScreensKt.SquadMembers, forwarding the edit and
 * loading flags and both callbacks unchanged. The count is null while no squad detail is present.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDorDetail;

public final class MemberCountSection implements f90.q_2 {

    public final ElraDorDetail squadDetail;
    public final boolean isEditable;
    public final boolean isLoading;
    public final f90.a_2 onAddMember;
    public final f90.a_2 onViewMembers;

    /**
     * The parameter named controlActions is stored as onAddMember and is the fourth argument to
     * SquadMembers, before onViewMembers.
     */
    public MemberCountSection(ElraDorDetail elraDorDetail, boolean isEditable, boolean isLoading, f90.a_2 controlActions, f90.a_2 onViewMembers) {
        this.squadDetail = elraDorDetail;
        this.isEditable = isEditable;
        this.isLoading = isLoading;
        this.onAddMember = controlActions;
        this.onViewMembers = onViewMembers;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        l0.e_2 itemScope = (l0.e_2) scope;
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            ElraDorDetail elraDorDetail = this.squadDetail;
            // A detail whose getMemberCount() is 5 passes Integer 5; a null squadDetail passes
            // null, not 0.
            ElraDorScreensKt.SquadMembers(elraDorDetail != null ? Integer.valueOf(elraDorDetail.getMemberCount()) : null, this.isEditable, this.isLoading, this.onAddMember, this.onViewMembers, composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
