/*
 * Keeps a title resource and a modifier and hands both to WelneRelSampleSheetKt.IntroSection, with
 * the flags from hm.a_2.f(1).
 */
package welnerel;

public final class DescriptionWrapper implements f90.p_2 {
    public final f2.j_2 modifier;
    public final int titleRes;

    public DescriptionWrapper(int n, int n2, f2.j_2 modifier) {
        this.titleRes = n;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        int flags = hm.a_2.f(1);
        // IntroSection takes the modifier first, and the title resource comes after the composer.
        WelneRelSampleSheetKt.IntroSection(this.modifier, composer, this.titleRes, flags);
        return q80.w_2.a;
    }
}
