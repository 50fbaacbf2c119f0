/*
 * Renders label as text inside a composable lambda body, padded by 8 and styled from the current
 * typography's body style with startTime as the first value passed to TextStyleCopy. When the
 * composer reports there is nothing to execute, it skips the group instead.
 */
package app.compose5;

import app.ui.lambda.TextStyle2;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;
import app.ui7.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.PaddingKt;
import modifier.Modifier2;

public final class TextStyleLambda implements Function2 {

    public final long startTime;
    public final String label;

    public TextStyleLambda(long startTime, String label) {
        this.startTime = startTime;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2, so
        // changed 2 gives (0, false) and changed 3 gives (1, true).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier2 modifier = PaddingKt.padding(Modifier2.ModifierCompanion.instance, 8);
            // The value provided for LocalTypography must be a CymedorTypography, or this cast
            // throws.
            CymedorTypography typography = (CymedorTypography) composer.consume(LocalTypography.key);
            // startTime is the only value from this lambda that reaches the copied style; the
            // remaining arguments are fixed.
            TextStyle2 textStyle2 = TextStyle2.TextStyleCopy(typography.body, startTime, 0L, null,
                    null, null, 0L, null, 0, 0L, null, null, 16777214);
            MaterialText.text(label, modifier, 0L, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle2, composer, 48, 0, 131068);
        } else {
            // When shouldExecute is false nothing is emitted and the composer moves to the end of
            // the current group.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
