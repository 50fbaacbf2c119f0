/*
 * Holds a label, icon, color, modifier and flag value, and on each call hands them with the
 * composer to AddressBlock.drawAddress, adding the fixed value hm.a_2.f(1).
 */
package welnerel;

public final class LabeledIconLambda implements f90.p_2 {
    public final LabelIcon icon;
    public final String label;
    public final long color;
    public final int flagsParam;
    public final f2.j_2 modifier;

    public LabeledIconLambda(String label, LabelIcon icon, long color, f2.j_2 modifier2, int i, int i2) {
        this.label = label;
        this.icon = icon;
        this.color = color;
        this.modifier = modifier2;
        this.flagsParam = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        String str = this.label;
        LabelIcon $this$LabeledIcon_u24lambda_u244 = this.icon;
        long $this$LabeledIcon_u24lambda_u242 = this.color;
        int $i$f$Icon = this.flagsParam;
        int it = hm.a_2.f(1);
        f2.j_2 labelModifier = this.modifier;
        // The argument order differs from the field order: flagsParam goes last, after the
        // composer and the hm.a_2.f(1) value.
        AddressBlock.drawAddress(str, $this$LabeledIcon_u24lambda_u244, $this$LabeledIcon_u24lambda_u242, labelModifier, composer, it, $i$f$Icon);
        return q80.w_2.a;
    }
}
