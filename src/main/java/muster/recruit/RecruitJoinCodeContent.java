/*
 * Lays out the recruiter-code form in order: title, subtitle, a text field bound to codeState, a
 * join button and a cancel button. The field shows codeState's current string and writes edits
 * back through a stored callback, while RecruitPlaceholderContent decorates the field from the
 * same state. The join callback is built from codeState and onBranchSelected; cancel runs onCancel
 * directly.
 */
package muster.recruit;

import c4.u_2;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.lambdas.t_2;

import f90.Function0;
import f90.Function1;
import f90.Function3;

import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import m2.d0_2;
import m2.k1_2;

import app.ui7.Composer;
import app.ui7.MutableState;
import app.ui7.k4_2;

import app.ui.lambda.d2_2;

import q80.Unit;

import u3.FontWeight;

import app.ui8.ButtonComponents;

public final class RecruitJoinCodeContent implements Function3 {
    public final MutableState codeState;
    public final Function1 onBranchSelected;
    public final Function0 onCancel;

    /**
     * The parameter order is onCancel, onBranchSelected, codeState, which is the reverse of the
     * field order, so callers must pass them that way.
     */
    public RecruitJoinCodeContent(Function0 onCancel,
                                  Function1 onBranchSelected,
                                  MutableState codeState) {
        this.codeState = codeState;
        this.onBranchSelected = onBranchSelected;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object $this$flow,
                               Object $composer,
                               Object $changed) {
        Composer composer = (Composer) $composer;
        int changed = (Integer) $changed;
        $this$flow.getClass();
        // Example: changed 16 makes (16 & 0x11) != 16 false. If composer.r then returns false, the
        // form is skipped and only composer.H() runs.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            String title = l3.e_2.f(composer, R.string.muster_connect_with_your_recruiter);
            // One typography value is read three times through composer.D: its g entry for the
            // title, k for the subtitle and e for the field text. Each is passed to d2_2.a with a
            // different FontWeight.
            k4_2 typography = im_2.a;
            d2_2 titleStyle = d2_2.a(((hm_2) composer.D(typography)).g, 0L, 0L, FontWeight.i, null, null, 0L, null,
                    0, 0L, null, null, 16777211);
            CymedorColor textDefault = CymedorColor.TextDefault;
            // Text colours come from CymedorColor.TextDefault, except on the join button, which
            // uses White on Teal700.
            long textColor = textDefault.getColor(composer, 6);
            float dp16 = l3.c_2.b(composer, R.dimen.dp_16);
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            uj_2.b(title, k2_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, dp16, 7), textColor, null, 0L, null, null, 0L,
                    null, new b4.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040);

            String subtitle = l3.e_2.f(composer, R.string.muster_join_enter_code_subtitle);
            d2_2 subtitleStyle = d2_2.a(((hm_2) composer.D(typography)).k, 0L, 0L, FontWeight.f, null, null, 0L,
                    null, 0, 0L, null, null, 16777211);
            uj_2.b(subtitle, null, textDefault.getColor(composer, 6), null, 0L, null, null, 0L, null,
                    new b4.h_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 130042);

            MutableState code = codeState;
            String value = (String) code.getValue();
            // The field text uses FontWeight.j at the sp_12 size, built from the e entry below.
            f2.j_2 fieldModifier = k2_2.j(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), 0.0F,
                    l3.c_2.b(composer, R.dimen.dp_16), 0.0F, 0.0F, 13);
            d2_2 baseStyle = ((hm_2) composer.D(typography)).e;
            FontWeight fontWeight = FontWeight.j;
            long fontSize = u_2.f(4294967296L, l3.c_2.b(composer, R.dimen.sp_12));
            d2_2 fieldStyle = d2_2.a(baseStyle, textDefault.getColor(composer, 6), 0L, fontWeight, null, null,
                    fontSize, null, 3, 0L, null, null, 16744314);
            k1_2 cursorBrush = new k1_2(d0_2.l);
            // The value-change callback is built only when the stored object is Composer.a_2.a. No
            // input change rebuilds it, so it keeps the codeState captured on that first pass.
            Object onValueChange = composer.z();
            Object empty = Composer.a_2.a;
            if (onValueChange == empty) {
                onValueChange = new t_2(code, 1);
                composer.s(onValueChange);
            }
            // A new RecruitPlaceholderContent over the same codeState is created on each run and
            // passed through y1.i_2.c with the key 535468651.
            t0.q_2.a(value, (Function1) onValueChange, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0,
                    null, null, null, cursorBrush,
                    y1.i_2.c(535468651, new RecruitPlaceholderContent(code), composer), composer, 100663344,
                    221184, 16088);

            String joinLabel = l3.e_2.f(composer, R.string.muster_action_join);
            long joinBackground = CymedorColor.Teal700.getColor(composer, 6);
            long joinContent = CymedorColor.White.getColor(composer, 6);
            f2.j_2 joinModifier = k2_2.j(modifierCompanion, 0.0F, l3.c_2.b(composer, R.dimen.dp_32), 0.0F, 0.0F,
                    13);
            Function1 onJoin = onBranchSelected;
            // Unlike the value-change callback, the join callback is also rebuilt when composer.N
            // reports that onBranchSelected changed.
            boolean joinChanged = composer.N(onJoin);
            Object onJoinClick = composer.z();
            if (joinChanged || onJoinClick == empty) {
                onJoinClick = new kb.c_2(1, code, onJoin);
                composer.s(onJoinClick);
            }
            Function0 onJoinAction = (Function0) onJoinClick;
            ButtonComponents buttons = ButtonComponents.instance;
            buttons.showColoredButton(joinLabel, joinModifier, null, onJoinAction, joinContent, joinBackground,
                    composer, 0, 4);

            // Cancel passes onCancel straight through, with no stored wrapper and no modifier.
            String cancelLabel = l3.e_2.f(composer, R.string.cancel);
            long cancelBackground = CymedorColor.BackgroundSecondary.getColor(composer, 6);
            long cancelContent = textDefault.getColor(composer, 6);
            buttons.showColoredButton(cancelLabel, null, null, onCancel, cancelContent, cancelBackground, composer,
                    0, 6);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
