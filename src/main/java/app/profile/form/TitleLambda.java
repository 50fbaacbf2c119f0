/*
 * Wraps a title string in a two-argument function that either calls uj_2.b with it or calls H,
 * depending on what the p_2 argument's r method returns for the low bits of the int argument.
 */
package app.profile.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui6.uj_2;
import app.ui7.p_2;

public final class TitleLambda implements Function2 {
    public final String title;

    public TitleLambda(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object modifier) {
        int modifierInt = (Integer) modifier;

        p_2 c = (p_2) composer;
        // For an int of 2, r receives (0, false); for 3 it receives (1, true); for 0 it receives
        // (0, true).
        if (c.r(modifierInt & 1, (modifierInt & 3) != 2)) {
            uj_2.b(title,
            null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, (p_2) composer, 0, 0, 0x3FFFE);
        }
        else {
            c.H();
        }
        return Unit.INSTANCE;
    }
}
