/*
 * Supplies a column-scoped composable lambda that shows a fixed text line with the body typography
 * and the default text color. When the composer reports no work is needed, it skips the whole
 * group instead. It captures no state.
 */
package app.onboarding.recipient;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui.lambda.TextStyle2;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;
import app.ui7.Composer;

import core.Unit;

import functions.Function3;

import layout.ColumnScope;
import layout.PaddingKt;

import app.peltedor.reelslist.Modifier2;

public final class FormPlaceholderContent implements Function3 {
    @Override // functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example, 16
        // & 17 = 16 gives false, so the body may be skipped, while 17 & 17 = 17 gives true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The typography is read from the composition local, so a theme above this point
            // decides the body style.
            TextStyle2 textStyle2 = ((CymedorTypography) composer.consume(LocalTypography.Current)).body;
            long color = CymedorColor.TextDefault.getColor(composer, 6);
            MaterialText.Text("Recipient form fields go here", PaddingKt.paddingWithMask(Modifier2.ModifierCompanion.Default, 0.0f, 16, 0.0f, 0.0f, 13), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 54, 0, 131064);
        } else {
            // Skipping keeps the composer aligned past this group's contents when nothing is
            // redrawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
