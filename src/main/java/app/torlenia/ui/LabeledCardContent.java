/*
 * Stores a label, a modifier, a text style, two longs named $background and $contentColor, and an
 * elevation. Each invoke hands all of them, with the composer, to EmbeddedMessageUi.showTextBlock.
 */
package app.torlenia.ui;

public final class LabeledCardContent implements f90.p_2 {
    public final long $background;
    public final long $contentColor;
    public final float $elevation;
    public final String $label;
    public final f2.j_2 $this_LabeledCard;
    public final q3.d2_2 $textStyle;

    /**
     * showTextBlock receives the values in constructor order: label, modifier, style, the two
     * longs, then elevation.
     */
    public LabeledCardContent(String $label, f2.j_2 $this$eventuallyAccessibleModifiers, q3.d2_2 $textStyle, long $background,long $contentColor, float $elevation, int $flags) {
        this.$label = $label;
        this.$this_LabeledCard = $this$eventuallyAccessibleModifiers;
        this.$textStyle = $textStyle;
        this.$background = $background;
        this.$contentColor = $contentColor;
        this.$elevation = $elevation;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        q1.p_2 composer = (q1.p_2) p1;
        ((Number) obj).intValue();
        // The flag value is built from the constant 1 rather than from a stored field.
        int $this$updateChangedFlags = hm.a_2.f(1        );

        EmbeddedMessageUi.showTextBlock($label, $this_LabeledCard,
                $textStyle, $background,$contentColor, $elevation,composer,    $this$updateChangedFlags);
        return q80.w_2.a;
    }
}
