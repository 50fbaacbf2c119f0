package app.lambdas;

import core.Unit;

// Scrolls by the animated delta and cancels the job if the scroll was not fully consumed.
public final class ScrollCancelLambda implements functions.Function1 {
    public final ContentRevealNode state;         // node being scrolled
    public final coroutines.CoroutineTask logger; // job to cancel when the scroll stalls
    public final UserSeekCallback flingDecay;     // performs the actual scroll

    public ScrollCancelLambda(ContentRevealNode state, FlingAnimationState layoutResult,
                               coroutines.CoroutineTask logger, UserSeekCallback flingDecay) {
        this.state = state;
        this.logger = logger;
        this.flingDecay = flingDecay;
    }

    @Override
    public final Object invoke(Object p0) {
        float leftOver = (Float) p0;
        // direction sign from the reverse-direction flag
        float sign = state.reverseDirection ? 1f : -1f;
        float scaledLeft = leftOver * sign;

        ScrollLogic scroller = state.scrollLogic;
        long delta = scroller.reverseIfNeeded(scroller.toOffset(scaledLeft));
        float consumed = scroller.toFloat(scroller.reverseIfNeeded(flingDecay.scrollBy(delta)));
        float signedConsumed = consumed * sign;

        // Only magnitudes are compared. With leftOver 10 and 7 consumed, the job is cancelled;
        // consuming 10 or more keeps it running.
        if (Math.abs(signedConsumed) < Math.abs(leftOver)) {
            coroutines.CoroutineTasks.cancel(logger,
                    "Scroll animation cancelled because scroll was not consumed (" +
                    signedConsumed + " < " + leftOver + ")", null);
        }
        return Unit.INSTANCE;
    }
}
