/*
 * Draws a menu separator for a given style. When the style is new or execution is forced, a spacer
 * gets a padded modifier chain whose background uses the style's separator colour and the default
 * shape; otherwise the group is skipped.
 */
package app.compose2;

import androidx.compose.foundation.layout.b_2;

import app.core2.BackgroundModifiers;
import app.functions.Function3;
import app.graphics.Start;
import app.lang.Unit;
import app.layout.PaddingKt;
import app.layout.SpacerKt;
import app.modifiers.Modifier2;
import app.ui7.Composer;

public final class PaddedContainer implements Function3 {
    @Override
    public final Object invoke(Object styleArg, Object composerArg, Object changedArg) {
        MenuStyle menuStyle = (MenuStyle) styleArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(menuStyle) ? 4 : 2;
        }
        // Skipping is possible only when bit 0 is clear and bits 1 and 4 are set.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.INSTANCE;
            // A full-width separator line with vertical padding.
            Modifier2 padded = PaddingKt.paddingSymmetric(0.0f, MenuSpec.SEPARATOR_PADDING, 1, modifierCompanion);
            // The colour is read from menuStyle on each run, so a style change flagged above
            // repaints the line.
            SpacerKt.spacer(BackgroundModifiers.background(b_2.e(b_2.d(padded, 1.0f), MenuSpec.SEPARATOR_HEIGHT), menuStyle.separatorColor, Start.DEFAULT_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
