package app.lambdas;

import core.Unit;

import kotlin.Result;

// Resumes pending reveal requests whose bounds are already visible,
// clears the pending-reveal flag once visible, and stores the scroll delta still needed.
public final class DispatchScrollLambda implements functions.Function0 {
    public final ContentRevealNode scrollState; // node revealing content
    public final FlingAnimationState result;    // animation state whose value is updated
    public final RevealSpec queue;              // spec used to compute the scroll delta

    public DispatchScrollLambda(ContentRevealNode scrollState, FlingAnimationState result, RevealSpec queue) {
        this.scrollState = scrollState;
        this.result = result;
        this.queue = queue;
    }

    @Override
    public final Object invoke() {
        ContentRevealNode s = scrollState;

        // 1. Resume requests from the end of the queue while their bounds are visible
        collection.MutableVector pending = s.requestQueue.requests;
        while (pending.size != 0) {
            if (pending.size == 0) {
                androidx.recyclerview.widget.Errors.raise("MutableVector is empty.");
                return null;
            }
            ContentRevealNode.RevealRequest op = (ContentRevealNode.RevealRequest) pending.content[pending.size - 1];
            geometry.Bounds delta = (geometry.Bounds) op.boundsProvider.invoke();
            // A null bounds result counts as visible, so that request is resumed and removed too.
            if (delta != null && !ContentRevealNode.isFullyVisible(s, delta, 0L, 0L, 3)) {
                // Stops at the first request from the end that is not fully visible; requests
                // before it stay queued even if they are already visible.
                break;
            }
            // The request is removed before it is resumed, so the resumed caller finds it already
            // gone from the queue.
            collection.MutableVector removeList = s.requestQueue.requests;
            ((ContentRevealNode.RevealRequest) removeList.removeAt(removeList.size - 1))
                    .continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
        }

        // 2. Clear the pending-reveal flag once the tracked bounds are visible
        if (s.pendingReveal) {
            // Null focused bounds leave pendingReveal set.
            geometry.Bounds delta = (geometry.Bounds) s.focusedBounds.invoke();
            if (delta != null && ContentRevealNode.isFullyVisible(s, delta, 0L, 0L, 3)) {
                s.pendingReveal = false;
            }
        }

        // 3. Store the scroll delta still needed
        result.value = ContentRevealNode.computeScrollDelta(s, queue, 0L);

        return Unit.INSTANCE;
    }
}
