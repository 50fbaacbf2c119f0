/*
 * Completion handler that removes one reveal request from the requests collection held by the
 * NoOpAction it was built with.
 */
package app.lambdas;

import core.Unit;

// On completion, removes the pending request from the queue.
public final class CancelJobLambda implements functions.Function1 {
    public final NoOpAction scope;
    public final ContentRevealNode.RevealRequest waiter;

    public CancelJobLambda(NoOpAction scope, ContentRevealNode.RevealRequest waiter) {
        this.scope = scope;
        this.waiter = waiter;
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable throwable = (Throwable) p0;
        // The Throwable argument is not read, so the removal happens for normal and failed
        // completion alike.
        scope.requests.remove(waiter);
        return Unit.INSTANCE;
    }
}
