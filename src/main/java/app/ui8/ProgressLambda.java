/*
 * Holds a progress value and a j_2 modifier. When invoked, it calls
 * UploadingIndicatorKt.UploadingIndicator with them and the p_2 argument.
 */
package app.ui8;

import f2.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui7.p_2;

public final class ProgressLambda implements Function2 {
    public final float progress;
    public final j_2 modifier;

    // Constructor; the int argument is accepted but not kept
    public ProgressLambda(float progress, int changed, j_2 modifier) {
        this.progress = progress;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        p_2 composer = (p_2) composerObj;
        int unused = ((Integer) intObj).intValue();

        // The flag comes from the constant 1, so it is the same on every invocation whatever was
        // passed to the constructor.
        int newChanged = hm.a_2.f(1);

        UploadingIndicatorKt.UploadingIndicator(progress, newChanged, modifier, composer);

        return Unit.INSTANCE;
    }
}
