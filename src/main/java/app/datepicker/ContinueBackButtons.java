/*
 * Composable footer for the date step: one column holding a Continue primary button and a Back
 * text button. Continue receives a flag that is true only while datePickerState has a selected
 * date. Its click goes through a cached ClickCallback that hands that date to onContinue, while
 * Back calls onBack directly.
 */
package app.datepicker;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui6.t5_2;
import app.ui6.w5_2;

import app.ui7.l2_2;

public final class ContinueBackButtons implements Function2 {
    public final t5_2 datePickerState;
    public final Function1 onContinue;
    public final Function0 onBack;

    public ContinueBackButtons(w5_2 datePickerState, Function1 onContinue, Function0 onBack) {
        this.datePickerState = datePickerState;
        this.onContinue = onContinue;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 fillModifier = u3_2.b(modifier);
            // The same 16 value goes into the padding chain twice.
            float padding = 16;
            f2.j_2 paddedModifier = k2_2.j(k2_2.h(padding, 0.0F, 2, fillModifier), 0.0F, 0.0F, 0.0F, padding, 7);
            d0_2 measurePolicy = b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            int keyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(paddedModifier, composer);
            e_2$a createNode = f3.e_2.a_2.b_4;
            // Without a value from k(), the path ends in q1.l_2.b() and throw null, so nothing
            // below runs.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emit the column node and apply its measure policy, locals and modifier
            composer.G();
            if (composer.g()) {
                composer.d(createNode);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, keyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            String continueText = l3.e_2.f(composer, com.cymedor.android.R.string.action_continue);
            f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.e(
                    androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), 48);
            t5_2 state = this.datePickerState;
            // Recomputed on each pass, so the flag follows the current selection and is false
            // while no date is picked.
            boolean hasSelection = state.c() != null;
            boolean stateChanged = composer.N(state);
            Function1 onContinue = this.onContinue;
            // The non-short-circuit | makes N run for both inputs every time, keeping the same
            // sequence of calls on the composer whatever the first result.
            boolean inputsChanged = stateChanged | composer.N(onContinue);
            Object rememberedClick = composer.z();
            // A new ClickCallback is made when either input changed or nothing is cached yet;
            // otherwise the cached one is reused.
            if (inputsChanged || rememberedClick == q1.p_2.a_2.a) {
                rememberedClick = new ClickCallback(state, onContinue);
                composer.s(rememberedClick);
            }
            Function0 onContinueClick = (Function0) rememberedClick;
            ButtonComponents buttons = ButtonComponents.INSTANCE;
            buttons.PrimaryButton(continueText, onContinueClick, hasSelection, buttonModifier, composer, 48, 0);
            // Back uses the caption color and calls onBack directly, with no cached wrapper.
            buttons.TextButton(l3.e_2.f(composer, com.cymedor.android.R.string.action_back),
                    androidx.compose.foundation.layout.b_2.d(modifier, 1.0F),
                    CymedorColor.TextCaption.getColor(composer, 6), false, onBack, composer, 48, 8);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
