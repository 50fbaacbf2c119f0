/*
 * Content lambda that draws the stored text in the body style of the current typography, inside a
 * padding modifier. It skips the body when the composer reports no work.
 */
package app.editprofile.compose;

import app.composer.ComposeContext;
import app.material.AppTypography;
import app.ui6.MaterialText;
import app.material.TypographyProvider;
import app.runtime.UnitValue;
import app.spacing.PaddingModifiers;
import app.ui.modifier.UiModifier;
import app.ui.text.TypographyStyle;

public final class TextContent implements app.functions.Lambda2 {
    public final String $text;

    public TextContent(String str) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The style is read from the provided typography on each run, so a change in what is
            // provided changes the style of the text drawn.
            TypographyStyle textStyle = ((AppTypography) composer.consume(TypographyProvider.local)).body;
            UiModifier padding = PaddingModifiers.padding(UiModifier.Companion.Default, 24, 16, 0.0f, 0.0f, 12);
            MaterialText.text(this.$text, padding, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
