/*
 * Top bar content that draws a themed toggle card titled "Edit Profile" and wires the captured
 * back callback into it.
 */
package app.editprofile.compose;

import app.ui8.ThemedComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditProfileTopBarLambda implements Function2 {
    public final Function0 onBack;

    public EditProfileTopBarLambda(Function0 function0) {
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer;
        q1.p_2 composer2;
        int intValue;
        composer = (q1.p_2) obj;
        intValue = ((Number) obj2).intValue();
        composer2 = composer;
        // Given flags 2, composer.r receives (0, false), and when it returns false composer.H
        // runs. Otherwise the card is drawn with onBack as its fourth argument.
        if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
            ThemedComponents.Instance.ToggleCard(null, "Edit Profile", true, this.onBack, null, composer2, 432, 17);
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
