/*
 * Composable callback that draws a themed toggle card with the captured title and passes the
 * captured content callback as its fourth argument.
 */
package app.editprofile.compose;

import app.ui8.ThemedComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final String title;
    public final Function0 content;

    public TitledContentLambda(String str, Function0 function0) {
        this.title = str;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer;
        q1.p_2 composer2;
        int intValue;
        composer = (q1.p_2) obj;
        intValue = ((Number) obj2).intValue();
        composer2 = composer;
        // For flags 2, composer.r receives (0, false); when it returns false, composer.H runs
        // instead of the card.
        if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
            ThemedComponents.Instance.ToggleCard(null, this.title, true, this.content, null, composer2, 384, 17);
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
