/*
 * Preview content: when composer.r returns true, it shows ProgressSection.showProgress over
 * b_2.d(Modifier.Companion, 1.0F) with the ints 2 and 4; otherwise it calls composer.H().
 */
package app.community.ui;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSpacerContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            ProgressSection.showProgress(b_2.d(Modifier.Companion, 1.0F), 2, 4, 438, composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
