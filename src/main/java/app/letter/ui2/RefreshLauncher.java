/*
 * On each call it first invokes onSubmit with Boolean.TRUE, then passes a new
 * SentLetterFlashEffect over stateHolder, with the coroutine scope, to ag.i_2.f.
 */
package app.letter.ui2;

import app.ui7.v1_2;

public final class RefreshLauncher implements f90.a_2 {

    public final f90.l_2 onSubmit;
    public final dc0.h0_2 scope;
    public final v1_2 stateHolder;

    public RefreshLauncher(f90.l_2 function1, dc0.h0_2 coroutineScope, v1_2 mutableState) {
        this.onSubmit = function1;
        scope = coroutineScope;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.TRUE;
        this.onSubmit.invoke(value);
        SentLetterFlashEffect effect = new SentLetterFlashEffect(this.stateHolder, null);
        ag.i_2.f(scope, null, null, effect, 3);
        return q80.w_2.a;
    }

}
