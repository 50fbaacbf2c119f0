/*
 * Shows RecipientFormScreen.SenderEditBar enabled, with a NoArgAction and a NoArgCallback as its
 * two Function0 callbacks and fixed flags 438. Each callback comes from composer.z(), or is newly
 * created and passed to composer.s when composer.z() returns the sentinel. If the check on the
 * incoming int fails, composer.H() is called instead.
 */
package app.compose4;

import app.actions.NoArgAction;
import app.actions.NoArgCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        q1.p_2 composer = (q1.p_2)o;
        final int intValue = (Integer)o2;
        if (composer.r(intValue & 1, (intValue & 0x3) != 0x2)) {
            final Object empty = q1.p_2.a_2.a;
            if ((o2 = composer.z()) == empty) {
                composer.s(o2 = new NoArgAction(1));
            }
            final Function0 function2 = (Function0)o2;
            if ((o2 = composer.z()) == empty) {
                composer.s(o2 = new NoArgCallback(2));
            }
            RecipientFormScreen.SenderEditBar(true, function2, (Function0)o2, composer, 438);
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
