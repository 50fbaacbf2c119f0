/*
 * Runs one of three callbacks, chosen by variant. It passes a v_2 to TicketDetailDestinationKt.l,
 * builds a gm_2 from a list of three numbers, or expands a q3.c_2.c_3 span into an array of spans
 * through f_2.a.
 */
package io.intercom.android.sdk.m5.navigation;

import a0.v_2;

import app.ui.modifiers.f_2;

import f90.l_2;

import java.util.List;

import app.ui6.gm_2;

import app.ui.lambda.k_2;
import app.ui.lambda.r1_2;
import app.ui.lambda.z1_2;

public final class NavFlowDispatcher implements l_2 {
    public final int variant;

    public NavFlowDispatcher(int i) {
        this.variant = i;
    }

    @Override // f90.l_2
    public final Object invoke(Object t) {
        switch (this.variant) {
            case 0:
                return TicketDetailDestinationKt.l((v_2) t);
            case 1:
                List it = (List) t;
                // The list needs at least three entries, each a Number. A shorter list throws
                // IndexOutOfBoundsException, and extra entries are ignored. For example, [1, 2.5,
                // 3] gives gm_2(1.0f, 2.5f, 3.0f).
                return new gm_2(((Number) it.get(0)).floatValue(), ((Number) it.get(1)).floatValue(), ((Number) it.get(2)).floatValue());
            default:
                q3.c_2.c_3 span = (q3.c_2.c_3) t;
                Object obj = span.a;
                // A span item that is not a k_2, null included, leaves stateHolder null, so the
                // method returns the single-span result at the end.
                k_2 stateHolder = obj instanceof k_2 ? (k_2) obj : null;
                z1_2 textFieldState = stateHolder != null ? stateHolder.b() : null;
                if (textFieldState != null) {
                    // Without any style part set, the range is kept as it is
                    if (textFieldState.a == null && textFieldState.b == null && textFieldState.c == null && textFieldState.d == null) {
                        return f_2.a(new q3.c_2.c_3[]{span});
                    }
                    Object obj2 = span.a;
                    z1_2 textFieldState2 = ((k_2) obj2).b();
                    r1_2 textStyleData = textFieldState2 != null ? textFieldState2.a : null;
                    if (textStyleData == null) {
                        // When the state has b, c or d set but a is null, a default r1_2 is used
                        // so the added span still carries a style.
                        textStyleData = new r1_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                    }
                    // The added span covers the same b to c range as the original, so the style
                    // applies to exactly that range, and the original span is kept first.
                    return f_2.a(new q3.c_2.c_3[]{span, new q3.c_2.c_3<>(span.b, span.c, textStyleData)});
                }
                return f_2.a(new q3.c_2.c_3[]{span});
        }
    }
}
