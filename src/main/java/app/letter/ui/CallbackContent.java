/*
 * Calls LetterHistoryScaffold with the stored onClick callback and the composer, and returns Unit.
 * The integer argument is only null-checked, and the constructor's flags argument is dropped.
 */
package app.letter.ui;

import f90.Function0;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class CallbackContent implements Function2 {

    public final Function0 onClick;

    public CallbackContent(int flags, Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        int f = hm.a_2.f(7);

        LetterHistoryScaffoldKt.LetterHistoryScaffold(onClick, composer, f);
        return Unit.INSTANCE;
    }
}
