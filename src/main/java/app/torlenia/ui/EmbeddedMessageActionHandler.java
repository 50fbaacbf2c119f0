/*
 * Binds one IterableEmbeddedMessage to a one-argument callback, so calling invoke with no
 * arguments passes that stored message to onClick and returns q80.w_2.a.
 */
package app.torlenia.ui;

import com.iterable.iterableapi.IterableEmbeddedMessage;

public final class EmbeddedMessageActionHandler implements f90.a_2 {
    public final f90.l_2 onClick;

    public EmbeddedMessageActionHandler(f90.l_2 onClick, IterableEmbeddedMessage message) {
        this.onClick = onClick;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.message);
        return q80.w_2.a;
    }

    public final IterableEmbeddedMessage message;
}
