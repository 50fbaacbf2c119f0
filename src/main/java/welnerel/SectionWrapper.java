/*
 * Forwards a title resource, a three-argument content, a modifier and a state to GiftCardPager.
 * The flags come from hm.a_2.f(3079).
 */
package welnerel;

public final class SectionWrapper implements f90.p_2 {
    public final f90.q_2 content;
    public final f2.j_2 modifier;
    public final y1.h_2 state;
    public final int titleRes;

    public SectionWrapper(int n, f90.q_2 function3, f2.j_2 modifier, y1.h_2 state, int n2) {
        this.titleRes = n;
        this.content = function3;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        // The flag value is fixed here and does not depend on the caller.
        int flags = hm.a_2.f(3079);
        WelneRelSampleSheetKt.GiftCardPager(this.titleRes, this.content, this.modifier, this.state, composer, flags);
        return q80.w_2.a;
    }
}
