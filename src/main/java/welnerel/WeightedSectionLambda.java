/*
 * Captures a position, weight, modifier and nested content, and forwards them to
 * AddressBlock.drawCard with the composer, a derived flag value and $$default.
 */
package welnerel;

public final class WeightedSectionLambda implements f90.p_2 {
    public final f90.q_2 content;
    public final int flagsParam;
    public final f2.j_2 modifier;
    public final int position;
    public final float weight;
    public final int $$default;

    public WeightedSectionLambda(int i, float weight, f2.j_2 modifier2, f90.q_2 content, int i2, int i3) {
        this.position = i;
        this.weight = weight;
        this.modifier = modifier2;
        this.content = content;
        this.flagsParam = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        int it = this.position;
        float weight = this.weight;
        int $i$f$RoundedCornerShape = this.flagsParam;
        // The low bit is set before hm.a_2.f, so a flagsParam of 2 becomes 3; $$default passes
        // through unchanged.
        int it2 = hm.a_2.f($i$f$RoundedCornerShape | 1);
        int i = this.$$default;
        AddressBlock.drawCard(it, weight, this.modifier, this.content, composer, it2, i);
        return q80.w_2.a;
    }
}
