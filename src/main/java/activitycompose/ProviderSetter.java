/*
 * A zero-argument action that, when run, replaces the onBack field of a PredictiveBackHandler with
 * the stored Function2 and returns Unit.
 */
package activitycompose;

import functions.Function0;
import functions.Function2;
import lang.Unit;

public final class ProviderSetter implements Function0 {
    public final PredictiveBackHandler target;
    public final Function2 provider;

    public ProviderSetter(PredictiveBackHandler target, Function2 provider) {
        this.target = target;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        PredictiveBackHandler handler = this.target;
        Function2 factory = this.provider;
        // The assignment happens on every invoke, so calling again reinstalls the same function.
        handler.onBack = factory;
        return Unit.INSTANCE;
    }
}
