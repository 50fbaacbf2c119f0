/*
 * Forwards a title resource, the showAfter flag and a two-argument content lambda to
 * RevealOnAppear. The flags come from hm.a_2.f applied to the stored changed value with bit 0
 * forced on.
 */
package welnerel;

public final class FlagSectionWrapper implements f90.p_2 {
    public final int changed;
    public final boolean showAfter;
    public final f90.p_2 content;
    public final int titleRes;

    public FlagSectionWrapper(int n, boolean bl, f90.p_2 function2, int n2) {
        this.titleRes = n;
        this.showAfter = bl;
        this.content = function2;
        this.changed = n2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        // For a stored changed of 6, hm.a_2.f receives 7; for 7 it still receives 7.
        int flags = hm.a_2.f(this.changed | 1);
        WelneRelSampleSheetKt.RevealOnAppear(this.titleRes, this.showAfter, this.content, composer, flags);
        return q80.w_2.a;
    }
}
