/*
 * A no-argument callback whose result depends on kind: 0 reads through the view model, 1 reports
 * whether a float state is positive, and any other kind calls a(false) on the target.
 */
package app.onboarding.screens;

import app.ui7.j4_2;

public final class ActionInvoker implements f90.a_2 {
    public final int kind;
    public final Object target;

    public ActionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((ScreenViewModel) this.target).j().e();
            case 1:
                j4_2 state = (j4_2) target;
                float value = ((Number) state.getValue()).floatValue();
                // Zero, negative values and NaN all give false.
                return value > 0.0f;
            default:
                ((uv.r0_2) target).a(false);
                return q80.w_2.a;
        }
    }
}
