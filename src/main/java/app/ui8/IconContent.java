/*
 * Captures a text, a modifier and a bit value, and forwards them with the composer to
 * SectionsKt.SectionTitle when invoked.
 */
package app.ui8;

public final class IconContent implements f90.p_2 {
    public final String text;
    public final f2.j_2 modifier;
    public final int changedBits;

    public IconContent(String text, f2.j_2 modifier, int changedBits) {
        this.text = text;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        return invoke0(text, modifier, changedBits | 1, c, f);
    }

    private final q80.w_2 invoke0(String text, f2.j_2 modifier, int bitMask, q1.p_2 composer, int bitMask2) {
        // bitMask already has bit 0 set by invoke, so this second | 1 leaves it unchanged; 4
        // arrives as 5 and stays 5.
        SectionsKt.SectionTitle(text, modifier, composer, hm.a_2.f(bitMask | 1));
        return q80.w_2.a;
    }
}
