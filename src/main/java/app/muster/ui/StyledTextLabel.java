/*
 * Captures text, a modifier, a style and explicit font size, line height and letter spacing, and
 * when invoked renders EmbeddedMessageComposablesKt.MessageText with them.
 */
package app.muster.ui;

import app.ui.lambda.d2_2;

public final class StyledTextLabel implements f90.p_2 {
    public final String text;
    public final f2.j_2 modifier;
    public final d2_2 style;
    public final long fontSize;
    public final long lineHeight;
    public final float letterSpacing;

    public StyledTextLabel(String text, f2.j_2 modifier, d2_2 style, long fontSize, long lineHeight, float letterSpacing, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        invoke((q1.p_2) composerObject, ((Integer) changedObject).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int changed) {
        // Arguments keep constructor order, followed by the composer and hm.a_2.f(1);
        // EmbeddedMessageContent calls the same MessageText with a null modifier, 0L sizes and
        // 0.0f spacing.
        EmbeddedMessageComposablesKt.MessageText(this.text, this.modifier, this.style, this.fontSize, this.lineHeight, this.letterSpacing, composer, hm.a_2.f(1));
    }
}
