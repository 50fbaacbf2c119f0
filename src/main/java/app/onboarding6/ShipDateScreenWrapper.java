/*
 * Captures every argument of one RecruitShipDateScreen call and replays them from invoke, with the
 * same values, the same default mask and the composer supplied at that time.
 */
package app.onboarding6;

import f90.p_2;

import q80.w_2;

public final class ShipDateScreenWrapper implements p_2 {
    public final int $$changed;
    /**
     * Passed back unchanged as the last argument of the replayed call.
     */
    public final int $$default;
    public final boolean $isDateKnown;
    public final boolean $isSkipVisible;
    public final f90.a_2 $onContinue;
    public final f90.l_2 $onDateSelected;
    public final f90.a_2 $onSkip;
    public final int $totalProgressSteps;
    public final int $totalSteps;

    public ShipDateScreenWrapper(boolean isDateKnown, f90.l_2 onDateSelected, f90.a_2 onSkip, f90.a_2 onContinue, int totalProgressSteps, int totalSteps, boolean isSkipVisible, int changed, int defaults) {
        this.$isDateKnown = isDateKnown;
        this.$onDateSelected = onDateSelected;
        this.$onSkip = onSkip;
        this.$onContinue = onContinue;
        this.$totalProgressSteps = totalProgressSteps;
        this.$totalSteps = totalSteps;
        this.$isSkipVisible = isSkipVisible;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Bit 0 is forced on before hm.a_2.f: a $$changed of 6 becomes 7, while an odd value stays
        // as it is.
        int changedFlags = hm.a_2.f(this.$$changed | 1);
        RecruitShipDateScreenKt.RecruitShipDateScreen(this.$isDateKnown, this.$onDateSelected, this.$onSkip, this.$onContinue, this.$totalProgressSteps, this.$totalSteps, this.$isSkipVisible, composer, changedFlags, this.$$default);
        return w_2.a;
    }
}
