/*
 * Captures a text, a d2_2 style and a j_2 modifier. On invocation it calls StyledTextKt.StyledText
 * with them, the p_2 argument and a flag derived from changed.
 */
package app.ui8;

import f2.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui7.p_2;
import app.ui.lambda.d2_2;

public final class TitleTextLambda implements Function2 {
    public final String text;
    public final d2_2 style;
    public final j_2 modifier;
    public final int changed;

    // Constructor
    public TitleTextLambda(String text, d2_2 style, j_2 modifier, int changed) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        p_2 composer = (p_2) composerObj;
        int unused = ((Integer) intObj).intValue();

        // The low bit is forced on before hm.a_2.f, so a changed of 0 enters as 1.
        int newChanged = hm.a_2.f(changed | 1);

        StyledTextKt.StyledText(text, style, modifier, composer, newChanged);

        return Unit.INSTANCE;
    }
}
