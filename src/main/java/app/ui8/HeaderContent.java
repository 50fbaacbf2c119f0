/*
 * Captures a modifier, a title, a y1.h_2 value and two int values. When invoked, it forwards them
 * with the composer to SectionsKt.SectionWithTitle.
 */
package app.ui8;

public final class HeaderContent implements f90.p_2 {
    public final f2.j_2 modifier;
    public final String title;
    public final y1.h_2 alignment;
    public final int changed;
    public final int changed1;

    public HeaderContent(f2.j_2 modifier, String title, y1.h_2 alignment, int changed, int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.alignment = alignment;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        // changed | 1 is applied here and again in invoke0, where it has no further effect, so 2
        // becomes 3 both times. changed1 passes through untouched.
        return invoke0(modifier, title, alignment, changed | 1, changed1, c, f);
    }

    private final q80.w_2 invoke0(f2.j_2 modifier, String title, y1.h_2 alignment, int bitMask, int bitMask2, q1.p_2 composer, int bitMask3) {
        SectionsKt.SectionWithTitle(modifier, title, alignment, composer,
                hm.a_2.f(bitMask | 1), bitMask2);
        return q80.w_2.a;
    }
}
