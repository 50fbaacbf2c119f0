/*
 * Draws one embedded message as a card inside a list item scope, as a three-argument function of
 * scope, composer and change flags. When the composer does not skip, it takes the remembered click
 * action or builds a new one, then draws EmbeddedMessageCard with that action. The card's width
 * fraction comes from the size of the messages list.
 */
package app.torlenia.ui;

import com.iterable.iterableapi.IterableEmbeddedMessage;

import java.util.Collection;
import java.util.List;

public final class EmbeddedMessageContent2 implements f90.q_2 {
    public final IterableEmbeddedMessage embeddedMessage;
    public final f90.l_2 onMessageClick;
    public final List messages;

    public EmbeddedMessageContent2(IterableEmbeddedMessage embeddedMessage, f90.l_2 onMessageClick, List messages) {
        this.embeddedMessage = embeddedMessage;
        this.onMessageClick = onMessageClick;
        this.messages = messages;
    }

    @Override // f90.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l0.e_2 itemScope = (l0.e_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;
        itemScope.getClass();
        // If the scope bits (mask 6) are still unset, they are filled in from N: 4 when it reports
        // the scope as changed, 2 when not.
        if ((changed & 6) == 0) {
            changed |= composer.N(itemScope) ? 4 : 2;
        }
        // The second argument to r is false only when changed & 0x13 equals 18, for example
        // changed 18 or 22. When r returns false, H is called and nothing is drawn.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f90.l_2 onClick = this.onMessageClick;
            boolean clickChanged = composer.N(onClick);
            IterableEmbeddedMessage iterableEmbeddedMessage = this.embeddedMessage;
            // The two change checks are OR-ed without short-circuit, so both the callback and the
            // message are registered with the composer on every pass.
            boolean changedInvalidated = clickChanged | composer.B(iterableEmbeddedMessage);
            Object clickAction = composer.z();
            // A new EmbeddedMessageClickAction is stored when either input changed or nothing is
            // cached yet (the a_2.a sentinel). Otherwise the cached instance is reused, so the
            // card sees the same click object across recompositions.
            if (changedInvalidated || clickAction == q1.p_2.a_2.a) {
                clickAction = new EmbeddedMessageClickAction(onClick, iterableEmbeddedMessage);
                composer.s(clickAction);
            }
            f90.a_2 onCardClick = (f90.a_2) clickAction;
            // a single message fills the width, several leave room to show the next one
            EmbeddedMessageCardKt.EmbeddedMessageCard(0, iterableEmbeddedMessage,
                    itemScope.c(((Collection) this.messages).size() == 1 ? 1.0F : 0.85F), onCardClick, composer);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
