/*
 * Routes each indexed task by its type. Events are queued on the dispatcher. Completions and
 * cancellations are first recorded in the store under their position. Skipped and unrecognized
 * tasks are dropped.
 */
package app.ui7;

import app.compose.util.Dispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserverDispatchLambda implements Function2 {

    public final Dispatcher dispatcher;
    public final StateStore store;

    public ObserverDispatchLambda(Dispatcher dispatcher, StateStore store) {
        this.dispatcher = dispatcher;
        this.store = store;
    }

    @Override
    public final Object invoke(Object index, Object task) {
        int position = (Integer) index;
        if (task instanceof Event) {
            Event event = (Event) task;
            this.dispatcher.events.offer(event);
        } else if (!(task instanceof Skipped)) {
            if (task instanceof Completion) {
                // The completion is recorded at its position before it is dispatched.
                SubmitProfileButton.record(this.store, position, task);
                this.dispatcher.dispatch((Completion) task);
            } else if (task instanceof Cancellation) {
                // A cancellation is recorded and then cancelled; it is never passed to the
                // dispatcher.
                SubmitProfileButton.record(this.store, position, task);
                ((Cancellation) task).cancel();
            }
        }

        return Unit.INSTANCE;
    }
}
