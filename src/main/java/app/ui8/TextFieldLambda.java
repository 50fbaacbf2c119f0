/*
 * Stores a j_2 modifier, an enabled flag, a label, a d2_2 text style and three int values. On
 * invocation it calls LabelKt.showTextField with them and the p_2 argument.
 */
package app.ui8;

import f2.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui7.p_2;
import app.ui.lambda.d2_2;

public final class TextFieldLambda implements Function2 {
    public final j_2 modifier;
    public final boolean enabled;
    public final String label;
    public final d2_2 textStyle;
    public final int changed;
    public final int flags;
    public final int defaultFlags;

    // Constructor
    public TextFieldLambda(j_2 modifier, boolean enabled, String label, d2_2 textStyle,
            int changed, int flags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.textStyle = textStyle;
        this.changed = changed;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        p_2 composer = (p_2) composerObj;
        int unused = ((Integer) intObj).intValue();

        // Here the low bit is set on flags, not on changed, and changed is forwarded raw as the
        // fifth argument, before the p_2 argument.
        int newFlags = hm.a_2.f(flags | 1);

        // defaultFlags reaches showTextField unchanged as its last argument.
        LabelKt.showTextField(
                modifier,
                enabled,
                label,
                textStyle,
                changed,
                composer,
                newFlags,
                defaultFlags
        );

        return Unit.INSTANCE;
    }
}
