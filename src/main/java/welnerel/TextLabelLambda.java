/*
 * Captures the text settings and, when invoked, passes them in order to AddressBlock.drawText,
 * together with the composer, a derived flag value and $$default.
 */
package welnerel;

public final class TextLabelLambda implements f90.p_2 {
    public final long color;
    public final long fontSize;
    public final int flagsParam;
    public final f2.j_2 modifier;
    public final u3.a0_2 style;
    public final b4.h_2 textAlign;
    public final long letterSpacing;
    public final String text;
    public final int $$default;

    public TextLabelLambda(String text, long color, f2.j_2 modifier2, u3.a0_2 style, long fontSize, long letterSpacing, b4.h_2 textAlign, int i, int i2) {
        this.text = text;
        this.color = color;
        this.modifier = modifier2;
        this.style = style;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.flagsParam = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        String str = this.text;
        long j = this.color;
        int $i$f$BasicText = this.flagsParam;
        // The low bit is set before hm.a_2.f: a flagsParam of 0 gives 1, 4 gives 5, and an odd
        // value is unchanged.
        int it = hm.a_2.f($i$f$BasicText | 1);
        f2.j_2 modifier2 = this.modifier;
        u3.a0_2 style = this.style;
        int i = this.$$default;
        // The arguments follow the constructor's order (text, color, modifier, style, fontSize,
        // letterSpacing, textAlign), so changing one order means changing the other.
        AddressBlock.drawText(str, j, modifier2, style, this.fontSize, this.letterSpacing, this.textAlign, composer, it, i);
        return q80.w_2.a;
    }
}
