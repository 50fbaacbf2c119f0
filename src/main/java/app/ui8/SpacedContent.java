/*
 * Captures a float spacing and two int values, and forwards them with the composer to
 * SectionsKt.SectionDivider.
 */
package app.ui8;

public final class SpacedContent implements f90.p_2 {
    public final float spacing;
    public final int changedBits;
    public final int changedFlags;

    public SpacedContent(float spacing, int changedBits, int changedFlags) {
        this.spacing = spacing;
        this.changedBits = changedBits;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        // Only changedBits gets bit 0 set, so 8 becomes 9 before hm.a_2.f. changedFlags reaches
        // SectionDivider unchanged.
        return invoke0(spacing, changedBits | 1, changedFlags, c, f);
    }

    private final q80.w_2 invoke0(float spacing, int changedBits, int changedFlags, q1.p_2 composer, int bitMask) {
        SectionsKt.SectionDivider(spacing, composer, hm.a_2.f(changedBits), changedFlags);
        return q80.w_2.a;
    }
}
