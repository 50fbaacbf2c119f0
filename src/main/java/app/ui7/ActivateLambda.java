/*
 * Wraps a Recomposer so that calling it as a no-argument function activates that recomposer and
 * returns Unit.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivateLambda implements Function0 {

    public final Recomposer owner;

    public ActivateLambda(Recomposer owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.activate();
        return Unit.INSTANCE;
    }
}
