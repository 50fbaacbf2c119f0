/*
 * Click handler that passes its captured message to `onMessageClick`. `EmbeddedMessageItem` stores
 * one per item, so the same instance is reused while neither value changes.
 */
package app.muster.ui;

import com.iterable.iterableapi.IterableEmbeddedMessage;

public final class MessageClickAction implements f90.a_2 {

    public final f90.l_2 onMessageClick;
    public final IterableEmbeddedMessage message;

    public MessageClickAction(f90.l_2 onMessageClick, IterableEmbeddedMessage message) {
        this.onMessageClick = onMessageClick;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        onMessageClick.invoke(message);
        return q80.w_2.a;
    }
}
