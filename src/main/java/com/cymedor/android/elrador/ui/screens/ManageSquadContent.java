/*
 * Lays out a scrollable column on the secondary background inside the given padding and fills it
 * by isOwner. Owners get three ContentColumn groups separated by spacers: captioned edit rows from
 * SquadEditSection, captioned membership rows from ManageRolesLambda, and a delete group.
 * Non-owners get one group built from onLeaveSquad. The callbacks are only read here and handed to
 * the child lambdas that draw the rows.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import m2.b1_2$a;

public final class ManageSquadContent implements f90.q_2 {
    public final boolean isOwner;
    public final f90.a_2 onEditName;
    public final f90.a_2 onEditPhoto;
    public final f90.a_2 onEditAddress;
    public final f90.a_2 onManageMembers;
    public final f90.a_2 onInvite;
    public final f90.a_2 onRemoveMember;
    public final f90.a_2 onDeleteSquad;
    public final f90.a_2 onLeaveSquad;

    public ManageSquadContent(boolean isOwner, f90.a_2 onEditName, f90.a_2 onEditPhoto, f90.a_2 onEditAddress, f90.a_2 onManageMembers, f90.a_2 onInvite, f90.a_2 onRemoveMember, f90.a_2 onDeleteSquad, f90.a_2 onLeaveSquad) {
        this.isOwner = isOwner;
        this.onEditName = onEditName;
        this.onEditPhoto = onEditPhoto;
        this.onEditAddress = onEditAddress;
        this.onManageMembers = onManageMembers;
        this.onInvite = onInvite;
        this.onRemoveMember = onRemoveMember;
        this.onDeleteSquad = onDeleteSquad;
        this.onLeaveSquad = onLeaveSquad;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        j0.n2_2 paddingValues = (j0.n2_2) scope;
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // When bits 6 are clear, the caller has not recorded the padding's change state, so
        // composer.N decides between setting 4 and 2 before the 19/18 test.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        // For intValue 4, 4 & 19 is 4, so true is passed as the second argument; only a masked
        // value of exactly 18 passes false.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            long background = CymedorColor.BackgroundSecondary.getColor(composer, 6);
            b1_2$a shape = m2.b1_2.a;
            f2.j_2.a_2 companion = f2.j_2.a_2.b;
            // From the inside out: background with shape m2.b1_2.a, then b_2.c with 1.0F, then
            // paddingValues through j0.k2_2.e, and finally d0.p2_2.b with the state returned by
            // d0.p2_2.a(0, composer, 1).
            f2.j_2 scrollable = d0.p2_2.b(j0.k2_2.e(androidx.compose.foundation.layout.b_2.c(d0.m.b(companion, background, shape), 1.0F), paddingValues),
                    d0.p2_2.a(0, composer, 1), false, true, true);
            // The same 16 is used as the first padding value here and as the size given to b_2.e
            // for the spacers between owner groups, so changing it moves both.
            float spacing = 16;
            f2.j_2 padded = j0.k2_2.g(spacing, 8, scrollable);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(padded, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // If composer.k() is null, q1.l_2.b() runs, and should it return, throw null raises a
            // NullPointerException before any node is started.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emits the column node and applies its measure policy, locals and modifier
            composer.G();
            // composer.g() decides whether the node is created from nodeFactory or composer.q() is
            // called instead.
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            // Each branch opens a group with its own key through composer.O and closes it with
            // composer.I, so exactly one group is opened and closed per call.
            if (this.isOwner) {
                composer.O(-1678206078);
                SquadScreenComponentsKt.CaptionText(l3.e_2.f(composer, com.cymedor.android.R.string.manage_squad_section), composer, 0);
                SquadEditSection editSection = new SquadEditSection(this.onEditName, this.onEditPhoto, this.onEditAddress);
                SquadScreenComponentsKt.ContentColumn(y1.i_2.c(-1798168528, editSection, composer), composer, 6);
                // A spacer sized by spacing follows the first two owner groups; none follows the
                // delete group.
                com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(companion, spacing), composer);
                SquadScreenComponentsKt.CaptionText(l3.e_2.f(composer, com.cymedor.android.R.string.manage_membership_section), composer, 0);
                ManageRolesLambda manageRolesLambda = new ManageRolesLambda(this.onManageMembers, this.onInvite, this.onRemoveMember);
                SquadScreenComponentsKt.ContentColumn(y1.i_2.c(1054473241, manageRolesLambda, composer), composer, 6);
                com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(companion, spacing), composer);
                DeleteSquadLambda deleteSquadLambda = new DeleteSquadLambda(this.onDeleteSquad);
                SquadScreenComponentsKt.ContentColumn(y1.i_2.c(-338460168, deleteSquadLambda, composer), composer, 6);
                composer.I();
            } else {
                composer.O(-1676990165);
                // Non-owners get a single column built from onLeaveSquad, with 0 passed as the
                // second SquadDialogLambda argument.
                SquadDialogLambda squadDialogLambda = new SquadDialogLambda(this.onLeaveSquad, 0);
                SquadScreenComponentsKt.ContentColumn(y1.i_2.c(-1275815801, squadDialogLambda, composer), composer, 6);
                composer.I();
            }
            // composer.t() closes the node started by composer.G(), so it must come after both
            // branches.
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
