/*
 * Builds one message's card inside a column scope. It completes the change mask, then, when
 * `composer.r` allows, gets a `MessageClickAction` and calls `messageCard` with a width factor
 * taken from the list's size. Otherwise it calls `composer.H`.
 */
package app.muster.ui;

import com.iterable.iterableapi.IterableEmbeddedMessage;

import java.util.List;

public final class EmbeddedMessageItem implements f90.q_2 {

    public final IterableEmbeddedMessage message;
    public final f90.l_2 itemContent;
    public final List messages;

    public EmbeddedMessageItem(IterableEmbeddedMessage message, f90.l_2 itemContent, List messages) {
        this.message = message;
        this.itemContent = itemContent;
        this.messages = messages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l0.e_2 columnScope = (l0.e_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // With both the 2 and 4 bits clear, 4 is added if `composer.N(columnScope)` is true and 2
        // if not. For example, 0 becomes 4 or 2, and neither gives 18 for mask & 19.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(columnScope) ? 4 : 2;
        }
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            f90.l_2 itemContent = this.itemContent;
            boolean changed = composer.N(itemContent);
            IterableEmbeddedMessage message = this.message;
            boolean changed1 = changed | composer.B(message);
            Object remembered = composer.z();
            // A new action is made only when `composer.N` or `composer.B` returned true, or
            // `composer.z` gave the `q1.p_2.a_2.a` marker; otherwise the stored one is reused.
            if (changed1 || remembered == q1.p_2.a_2.a) {
                remembered = new MessageClickAction(itemContent, message);
                composer.s(remembered);
            }
            f90.a_2 onClick = (f90.a_2) remembered;
            // a single message takes the full width, several leave the next one peeking in
            float widthFactor = messages.size() == 1 ? 1.0F : 0.85F;
            f2.j_2 weight = columnScope.c(widthFactor);
            EmbeddedMessageComposablesKt.messageCard(0, message, weight, onClick, composer);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
