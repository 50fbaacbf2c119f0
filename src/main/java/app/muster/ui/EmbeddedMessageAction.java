/*
 * Captures an Iterable embedded message, a modifier and an action callback, and on invocation
 * renders EmbeddedMessageComposablesKt.EmbeddedMessageCard with them.
 */
package app.muster.ui;

import com.iterable.iterableapi.IterableEmbeddedMessage;

public final class EmbeddedMessageAction implements f90.p_2 {
    public final IterableEmbeddedMessage message;
    public final f90.a_2 onAction;
    public final f2.j_2 modifier;

    public EmbeddedMessageAction(int flags, IterableEmbeddedMessage iterableEmbeddedMessage, f2.j_2 modifier, f90.a_2 onAction) {
        this.message = iterableEmbeddedMessage;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        invoke((q1.p_2) composerObject, ((Integer) changedObject).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int changed) {
        // EmbeddedMessageCard takes the hm.a_2.f value first and the composer last, unlike the
        // other wrappers here, which end with the composer and then that value.
        EmbeddedMessageComposablesKt.EmbeddedMessageCard(hm.a_2.f(1), this.message, this.modifier, this.onAction, composer);
    }
}
