package app.lambdas;

import core.Unit;

// Drag callback: applies the reverse flag, takes the delta on the scroll axis and passes it on.
public final class DragToOffsetLambda implements functions.Function1 {
    public final DeltaConsumer callback; // receives the delta on the scroll axis
    public final DraggableNode orientation; // holds the reverse flag and the scroll axis

    public DragToOffsetLambda(DeltaConsumer callback, DraggableNode orientation) {
        this.callback = callback;
        this.orientation = orientation;
    }

    @Override
    public final Object invoke(Object p0) {
        // Apply the reverse flag, take the axis coordinate and forward it.
        long delta = ((DragEvent.DragDelta) p0).delta;
        // The sign is applied to both components before one of them is extracted.
        float sign = orientation.reverseDirection ? -1f : 1f;
        long reversed = geometry.OffsetValue.times(delta, sign);
        ScrollAxis axis = orientation.orientation;
        DragDefaults.Companion dm = DragDefaults.companion;
        // The offset packs x in the high 32 bits and y in the low 32 bits. Vertical takes y, and
        // any other axis takes x.
        float offset = (axis == ScrollAxis.Vertical)
                ? Float.intBitsToFloat((int) (reversed & 0xFFFFFFFFL))
                : Float.intBitsToFloat((int) (reversed >> 32));
        callback.consume(offset);
        return Unit.INSTANCE;
    }
}
