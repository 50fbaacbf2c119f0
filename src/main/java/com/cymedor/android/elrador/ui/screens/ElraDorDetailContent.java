/*
 * Scaffold body for the squad detail screen. It takes the inner padding, the composer and the
 * change flags, builds a padded modifier filled with the BackgroundSecondary colour, and hands a
 * content builder to l0.d_2.a with 12 of vertical spacing between items. The squad, both flags,
 * two member collections and five callbacks are captured at construction. Each invocation checks
 * all ten against the composer and reuses the SquadDetailSections builder returned by
 * composer.z(), building a new one only when an input changed or the slot holds the q1.p_2.a_2.a
 * marker.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.elrador.data.models.ElraDorDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Map;

public final class ElraDorDetailContent implements Function3 {
    public final Function0 $onEditSquad;
    public final Function0 $onInviteMember;
    public final Function1 $onRemoveMember;
    public final Function0 $onShareSquadInviteCode;
    public final ElraDorDetail $squad;
    public final boolean $isAdmin;
    /**
     * Declared as Object, but the constructor stores only a Map, and the value is cast back to Map
     * when the sections are built.
     */
    public final Object $membersByRole;
    public final boolean $isLoading;
    public final List $members;
    public final Function1 $onMemberAction;

    public ElraDorDetailContent(ElraDorDetail $squad, Function0 $onInviteMember, Function0 $onShareSquadInviteCode, Function0 $onEditSquad, Function1 $onRemoveMember, Function1 $onMemberAction, List $members, Map $membersByRole, boolean $isLoading, boolean $isAdmin) {
        this.$squad = $squad;
        this.$isLoading = $isLoading;
        this.$onRemoveMember = $onRemoveMember;
        this.$isAdmin = $isAdmin;
        this.$onInviteMember = $onInviteMember;
        this.$onShareSquadInviteCode = $onShareSquadInviteCode;
        this.$onEditSquad = $onEditSquad;
        this.$members = $members;
        this.$membersByRole = $membersByRole;
        this.$onMemberAction = $onMemberAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.n2_2 innerPadding = (j0.n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;
        // When mask 6 finds bits 1 and 2 both clear, the padding's status is added here: 4 if
        // composer.N returns true, otherwise 2. Flags 0 therefore become 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(innerPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4. The second argument is false only when those bits equal
        // 18, for example flags 18 or 22 (0x16 & 0x13 = 0x12). When composer.r returns false, the
        // body is skipped.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f2.j_2 modifier = d0.m.b(j0.k2_2.e(f2.j_2.a_2.b, innerPadding).i(androidx.compose.foundation.layout.b_2.c),
                    CymedorColor.BackgroundSecondary.getColor(composer, 6), m2.b1_2.a);
            // The same 12 feeds both the padding call below and the arrangement, so changing this
            // variable changes both.
            float spacing = 12;
            j0.r2_2 contentPadding = j0.k2_2.b(0.0F, spacing, 0.0F, 120, 5);
            j0.f_2.i_2 arrangement = j0.f_2.g(spacing);
            ElraDorDetail squad = this.$squad;
            // Each captured input is checked and the results are ORed together, so one changed
            // input is enough to build a fresh SquadDetailSections.
            boolean invalid = composer.B(squad);
            boolean isLoading = this.$isLoading;
            invalid = invalid | composer.a(isLoading);
            Function1 onRemoveMember = this.$onRemoveMember;
            invalid = invalid | composer.N(onRemoveMember);
            boolean isAdmin = this.$isAdmin;
            invalid = invalid | composer.a(isAdmin);
            Function0 onInviteMember = this.$onInviteMember;
            invalid = invalid | composer.N(onInviteMember);
            Function0 onShareSquadInviteCode = this.$onShareSquadInviteCode;
            invalid = invalid | composer.N(onShareSquadInviteCode);
            Function0 onEditSquad = this.$onEditSquad;
            invalid = invalid | composer.N(onEditSquad);
            List members = this.$members;
            invalid = invalid | composer.B(members);
            Object membersByRole = this.$membersByRole;
            invalid = invalid | composer.N(membersByRole);
            Function1 onMemberAction = this.$onMemberAction;
            invalid = invalid | composer.N(onMemberAction);
            // Rebuild the list content only when one of its inputs changed.
            Object content = composer.z();
            if (invalid || content == q1.p_2.a_2.a) {
                SquadDetailSections squadDetailSections = new SquadDetailSections(squad, onInviteMember, onShareSquadInviteCode, onEditSquad, onRemoveMember, onMemberAction, members, (Map) membersByRole, isLoading, isAdmin);
                // The object handed to composer.s is the same one passed on as content, so what is
                // stored always matches what is shown.
                composer.s(squadDetailSections);
                content = squadDetailSections;
            }
            // content is cast to Function1, so whatever composer.z() returned must be a
            // SquadDetailSections or another Function1.
            l0.d_2.a(modifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 24960, 490);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
