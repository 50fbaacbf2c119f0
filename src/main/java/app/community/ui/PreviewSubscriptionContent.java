/*
 * One class serves two lambdas, chosen by id. Id 0 renders ProgressSection.showProgress with the
 * ints 4 and 4. Any other id returns Unit without reading its arguments.
 */
package app.community.ui;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSubscriptionContent implements Function2 {
    public final int id;

    public PreviewSubscriptionContent(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // composer.r receives bit 0 of the changed int and whether its two low bits differ
                // from 2. For example, 2 gives false for the second argument and 3 gives true.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    ProgressSection.showProgress(b_2.d(Modifier.Companion, 1.0F), 4, 4, 438, composer, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default:
                // No-op callback taking an id and a SubscriptionAddress.
                return Unit.INSTANCE;
        }
    }
}
