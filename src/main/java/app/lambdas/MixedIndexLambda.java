package app.lambdas;

import com.iterable.iterableapi.IterableEmbeddedMessage;

import core.Unit;

import embedded.EmbeddedMessageState.MessageLifecycleEffect;

import java.util.List;

import app.ui7.ColorState;

// Lambda[0]: (DragDelta) -> Unit; flips the delta if reversed, keeps only the scroll axis and dispatches it.
// Lambda[1]: resolves the embedded message at the current index, starts its impression
//            and returns an effect for that message.
public final class MixedIndexLambda implements functions.Function1 {
    public final int kind;
    public final Object items;      // kind 0: scroll callback; other kinds: List<IterableEmbeddedMessage>
    public final Object indexState; // kind 0: ScrollLogic; other kinds: state holding the current index

    /**
     * Each kind expects its own field types; pairing a kind with the wrong objects fails with
     * ClassCastException at invoke time.
     */
    public MixedIndexLambda(int kind, Object items, Object indexState) {
        this.kind = kind;
        this.items = items;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                // Drag callback: project the delta onto the scroll axis and dispatch it
                UserSeekCallback velocitySource = (UserSeekCallback) items;
                ScrollLogic scroller = (ScrollLogic) indexState;
                // The sign multiplies the offset after the axis is chosen, so a reversed drag
                // negates the kept component.
                float sign = ((DragEvent.DragDelta) p0).reversed ? -1f : 1f;
                long position = ((DragEvent.DragDelta) p0).delta;
                // Any orientation other than Horizontal takes the vertical branch.
                long delta = scroller.orientation == ScrollAxis.Horizontal
                        ? geometry.OffsetValue.copyDefault(position, 0f, 1)
                        : geometry.OffsetValue.copyDefault(position, 0f, 2);
                velocitySource.dispatchScroll(1, geometry.OffsetValue.times(delta, sign));
                return Unit.INSTANCE;
            }
            default: {
                // Start an impression for the message at the current index
                List<?> embeddedMessages = (List<?>) items;
                // The index is not range-checked; a value outside the list throws from get.
                int index = ((Number) ((ColorState) indexState).getValue()).intValue();
                IterableEmbeddedMessage embedded =
                        (IterableEmbeddedMessage) embeddedMessages.get(index);
                String messageId = embedded.getMetadata().getMessageId();
                String placementId = embedded.getMetadata().getPlacementId();
                // The placement id is passed first and the message id second.
                app.iterable.IterableImpressions.startImpression(placementId, messageId);
                return new MessageLifecycleEffect(embedded);
            }
        }
    }
}
