/*
 * A no-argument function that reads the context of the stored coroutine scope through
 * ContextReader on every call.
 */
package app.animation;

import app.coroutines.CoroutineScope;

public final class CoroutineContextProvider implements app.functions.Function0 {
    public final CoroutineScope scope;

    public CoroutineContextProvider(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        return ContextReader.read(scope.getCoroutineContext());
    }
}
