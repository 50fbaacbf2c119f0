/*
 * Function2 that carries a modifier, two untyped values and two int parameters. Kind 0 treats the
 * values as a letter and a click callback for LetterHistoryItem.LetterDetails and returns Unit.
 * Any other kind treats them as a text and a u3.a0_2 value for TicketHeaderKt.d and returns that
 * call's result.
 */
package app.letter.ui;

import com.cymedor.android.common.letter.model.Letter;

public final class TicketHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final f2.j_2 modifier;
    public final Object value;
    public final Object extra;
    public final int paramBits;
    public final int paramBitsMore;

    public TicketHeaderLambda(f2.j_2 modifier, Object value, Object extra, int paramBits, int paramBitsMore, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.extra = extra;
        this.paramBits = paramBits;
        this.paramBitsMore = paramBitsMore;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0 -> {
                Letter letter = (Letter) value;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) extra;
                q1.p_2 composer = (q1.p_2) o;
                int ignored = ((Integer) o1).intValue();
                // Bit 0 is forced on in paramBits before hm.a_2.f, while paramBitsMore passes
                // unchanged; for example, paramBits of 6 becomes 7.
                int flags = hm.a_2.f(paramBits | 1);
                LetterHistoryItem.LetterDetails(modifier, letter, onClick, composer, flags, paramBitsMore);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                String text = (String) value;
                u3.a0_2 weight = (u3.a0_2) extra;
                q1.p_2 composer = (q1.p_2) o;
                // In this branch the incoming integer is forwarded as flags, and paramBits is
                // passed without the bit 0 adjustment used in kind 0.
                int flags = ((Integer) o1).intValue();
                return io.intercom.android.sdk.m5.components.TicketHeaderKt.d(modifier, text, weight, paramBits, paramBitsMore, composer, flags);
            }
        }
    }
}
