/*
 * Refresh action. On invoke it first passes true to the loading callback, then hands a
 * LoadFirstPageEffect holding the refresh state to ag.i_2.f with the stored coroutine scope, with
 * null for the effect's second argument.
 */
package app.compose.screens3;

import dc0.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui7.v1_2;

public final class LoadFirstPageAction implements Function0 {
    public final Function1 onLoadingChanged;
    public final h0_2 scope;
    public final v1_2 refreshTrigger;

    public LoadFirstPageAction(Function1 function1, h0_2 coroutineScope, v1_2 mutableState) {
        this.onLoadingChanged = function1;
        this.scope = coroutineScope;
        this.refreshTrigger = mutableState;
    }

    @Override
    public final Object invoke() {
        this.onLoadingChanged.invoke(Boolean.TRUE);
        ag.i_2.f(this.scope, null, null, new LoadFirstPageEffect(this.refreshTrigger, null), 3);
        return Unit.INSTANCE;
    }
}
