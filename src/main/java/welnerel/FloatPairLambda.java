/*
 * Holds a width, height and modifier, and when invoked with a composer it forwards them to
 * PlaceholderLines.drawPlaceholderLines.
 */
package welnerel;

public final class FloatPairLambda implements f90.p_2 {
    public final float $height;
    public final f2.j_2 $modifier;
    public final float $width;

    public FloatPairLambda(float width, float height, int changed, f2.j_2 modifier) {
        this.$width = width;
        this.$height = height;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float width = this.$width;
        float height = this.$height;
        f2.j_2 modifier = this.$modifier;
        // obj2 is not read here; the flag word is always built from the constant 1 through
        // hm.a_2.f.
        int flags = hm.a_2.f(1);
        PlaceholderLines.drawPlaceholderLines(width, height, modifier, (q1.p_2) obj, flags);
        return q80.w_2.a;
    }
}
