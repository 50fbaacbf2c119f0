/*
 * Holds the arguments for AnimatedNumber.AnimatedNumber and repeats that call on each invoke(),
 * with hm.a_2.f(1) as the final argument.
 */
package newsletter.ui;

public final class SupporterRowAltContent implements f90.p_2 {
    public final int kind;
    public final f2.j_2 modifier;
    public final q3.d2_2 textStyle;
    public final int delayBetweenSteps;
    public final int limit;

    public SupporterRowAltContent(int kind, f2.j_2 modifier, q3.d2_2 textStyle, int delayBetweenSteps, int limit, int changedFlags) {
        this.kind = kind;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.delayBetweenSteps = delayBetweenSteps;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int f = hm.a_2.f(1);
        AnimatedNumber.AnimatedNumber(this.kind, this.modifier, this.textStyle, this.delayBetweenSteps, this.limit, composer, f);
        return q80.w_2.a;
    }
}
