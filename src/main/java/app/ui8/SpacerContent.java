/*
 * Captures a float and a modifier, and calls UploadingIndicatorKt.SecondaryUploadingIndicator with
 * them and the composer.
 */
package app.ui8;

public final class SpacerContent implements f90.p_2 {
    public final float size;
    public final f2.j_2 modifier;

    public SpacerContent(float size, int changedBits, f2.j_2 modifier) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        // bitMask is the constant 1, so the indicator always receives hm.a_2.f(1 | 1), which is
        // hm.a_2.f(1).
        return invoke0(size, 1, modifier, c, f);
    }

    private final q80.w_2 invoke0(float size, int bitMask, f2.j_2 modifier, q1.p_2 composer, int bitMask2) {
        UploadingIndicatorKt.SecondaryUploadingIndicator(size, hm.a_2.f(bitMask | 1), modifier, composer);
        return q80.w_2.a;
    }
}
