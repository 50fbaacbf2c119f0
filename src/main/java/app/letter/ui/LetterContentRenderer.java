/*
 * Function2 that renders a letter card. It takes the composer and calls LetterCard.letterCard with
 * the stored letter, both handlers and a flag value computed from the stored flags.
 */
package app.letter.ui;

public final class LetterContentRenderer implements kotlin.jvm.functions.Function2 {
    public final com.cymedor.android.common.letter.model.Letter letter;
    public final kotlin.jvm.functions.Function1 onPrimary;
    public final kotlin.jvm.functions.Function1 onSecondary;
    public final int flags;

    public LetterContentRenderer(com.cymedor.android.common.letter.model.Letter letter, kotlin.jvm.functions.Function1 onPrimary, kotlin.jvm.functions.Function1 onSecondary, int flags) {
        this.letter = letter;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int fs = ((Integer) o1).intValue();
        // The stored flags are ORed with 1 before hm.a_2.f, so bit 0 is always set in its input;
        // for example, stored flags of 4 become 5.
        int flags = hm.a_2.f(this.flags | 1);
        LetterCard.letterCard(letter, onPrimary, onSecondary, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
