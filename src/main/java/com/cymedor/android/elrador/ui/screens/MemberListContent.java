/*
 * Chooses one of three outputs inside the given padding: a loading indicator when showLoading is
 * set, ElraDorContent when isEditable is set, and otherwise a list on the secondary background
 * built by l0.d_2.a, whose items come from ListContentLambda. showLoading is checked first, so it
 * wins over isEditable.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import java.util.List;

public final class MemberListContent implements f90.q_2 {
    public final f90.p_2 onMemberRemove;

    public final boolean showLoading;
    public final boolean isEditable;
    public final List members;
    public final f90.a_2 onAction;
    public final f90.a_2 onRetry;

    public MemberListContent(boolean showLoading, boolean isEditable, f90.a_2 onRetry, f90.a_2 onAction, List members, f90.p_2 onMemberRemove) {
        this.showLoading = showLoading;
        this.isEditable = isEditable;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.members = members;
        this.onMemberRemove = onMemberRemove;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        j0.n2_2 paddingValues = (j0.n2_2) scope;
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // When bits 6 are clear, composer.N decides whether bit 4 or bit 2 records the padding's
        // change state.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            boolean loading = this.showLoading;
            if (loading) {
                composer.O(-722764826);
                uv.e4_2.a(0, 1, composer, false);
                composer.I();
            } else {
                composer.O(-722704252);
                if (this.isEditable) {
                    composer.O(-722703911);
                    // intValue & 14 keeps bits 2, 4 and 8, so ElraDorContent receives the padding
                    // change state worked out above.
                    ElraDorScreens.ElraDorContent(paddingValues, this.onRetry, this.onAction, composer, intValue & 14);
                    composer.I();
                } else {
                    composer.O(-722514160);
                    f2.j_2 modifier = d0.m.b(j0.k2_2.e(androidx.compose.foundation.layout.b_2.c, paddingValues),
                            CymedorColor.BackgroundSecondary.getColor(composer, 6), m2.b1_2.a);
                    j0.f_2.i_2 spacing = j0.f_2.g(16);
                    final List list = this.members;
                    // loading is always false in this branch, because a true value takes the
                    // indicator branch instead.
                    boolean changed = composer.B(list) | composer.a(loading);
                    final f90.p_2 onRemove = this.onMemberRemove;
                    boolean invalid = changed | composer.N(onRemove);
                    Object content = composer.z();
                    // ListContentLambda is rebuilt only when members, loading or onRemove changed,
                    // or when composer.z() returns q1.p_2.a_2.a; otherwise the stored instance is
                    // reused.
                    if (invalid || content == q1.p_2.a_2.a) {
                        content = new ListContentLambda(list, loading, onRemove);
                        composer.s(content);
                    }
                    l0.d_2.a(modifier, null, null, spacing, null, null, false, null, (f90.l_2) content, composer, 24576, 494);
                    composer.I();
                }
                // This closes the group opened with key -722704252, after the inner isEditable
                // group has closed its own.
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
