/*
 * Adapts ContinueButton to the two-argument invoke form: each call forwards the stored skip flag,
 * continue callback and skip callback with the composer, and it does not read the second argument.
 */
package app.onboarding6;

import f90.p_2;

import q80.w_2;

public final class ShipDateActionContent implements p_2 {
    public final boolean $isSkipVisible;
    public final f90.a_2 $onContinue;
    public final f90.l_2 $onSkip;

    public ShipDateActionContent(int i, f90.a_2 onContinue, f90.l_2 onSkip, boolean isSkipVisible) {
        this.$isSkipVisible = isSkipVisible;
        this.$onContinue = onContinue;
        this.$onSkip = onSkip;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Flags come only from the fixed value 1; the skip flag is passed first.
        RecruitShipDateScreenKt.ContinueButton(this.$isSkipVisible, this.$onContinue, this.$onSkip, composer, hm.a_2.f(1));
        return w_2.a;
    }
}
