/*
 * Resolves the message at the position held by `index` and records an impression for it through
 * `IterableImpressions` with its placement and message IDs. It then wraps the message in an
 * `IterableEmbeddedHandle`.
 */
package app.muster.ui;

import app.iterable.IterableImpressions;
import com.iterable.iterableapi.IterableEmbeddedMessage;

import java.util.List;

import app.ui7.j4_2;
import app.ui7.t0_2;

public final class EmbeddedMessageProvider implements f90.l_2 {

    public final List messages;
    public final j4_2 index;

    public EmbeddedMessageProvider(List messages, j4_2 index) {
        this.messages = messages;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        ((t0_2) obj).getClass();
        int intValue = ((Number) index.getValue()).intValue();
        // `index` must lie in 0 to `messages.size()` - 1 or `List.get` throws. Every call tracks
        // one more impression.
        IterableEmbeddedMessage message = (IterableEmbeddedMessage) messages.get(intValue);
        String messageId = message.getMetadata().getMessageId();
        IterableImpressions.trackImpression(message.getMetadata().getPlacementId(), messageId);
        return new IterableEmbeddedHandle(message);
    }
}
