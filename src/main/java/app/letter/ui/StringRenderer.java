/*
 * Function2 that renders the stored text with LetterInfoLabel.renderLabel, using the composer and
 * flags computed from hm.a_2.f(1); the constructor's int argument is not kept.
 */
package app.letter.ui;

public final class StringRenderer implements kotlin.jvm.functions.Function2 {
    public final String text;

    public StringRenderer(String text, int ignored) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int fs = ((Integer) o1).intValue();
        int flags = hm.a_2.f(1);
        LetterInfoLabel.renderLabel(text, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
