/*
 * Returns a modifier built by j2.l_2.a around a DividerDrawScope. That scope holds color and
 * sizeDp, with sizeDp converted by the c4.d_2 read from g3.u1_2.h_4.
 */
package app.ui8;

public final class DpToPxModifierFactory implements f90.q_2 {
    public final long color;
    public final float sizeDp;

    public DpToPxModifierFactory(long color, float sizeDp) {
        this.color = color;
        this.sizeDp = sizeDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        composer.O(338923184);
        float sizePx = ((c4.d_2) composer.D(g3.u1_2.h_4)).o1(this.sizeDp);
        // The single | runs both composer.c and composer.f every time. A new DividerDrawScope is
        // built only if either reports a change, or if composer.z returns the q1.p_2.a_2.a marker.
        boolean changed = composer.c(sizePx) | composer.f(this.color);
        Object rememberedValue = composer.z();
        if (changed || rememberedValue == q1.p_2.a_2.a) {
            rememberedValue = new DividerDrawScope(this.color, sizePx);
            composer.s(rememberedValue);
        }
        f2.j_2 modifier = j2.l_2.a(f2.j_2.a_2.b, (f90.l_2) rememberedValue);
        composer.I();
        return modifier;
    }
}
