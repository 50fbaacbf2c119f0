/*
 * Draws the captured text with uj_2.b, leaving every other argument at null, zero or false and
 * passing the mask 262142 as written. When the check on the int fails, composer.H() runs instead.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.uj_2;

public final class TitleTextLambda implements Function2 {
    public final String text;

    public TitleTextLambda(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        q1.p_2 composer = (q1.p_2)o;
        final int intValue = (Integer)o2;
        if (composer.r(intValue & 1, (intValue & 0x3) != 0x2)) {
            uj_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
