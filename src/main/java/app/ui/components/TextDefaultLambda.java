/*
 * Slot content for a BoxScope that shows the given text in the theme's body style. The style is
 * enlarged to 28 sp with normal weight and coloured from CymedorColor.TextDefault.
 */
package app.ui.components;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import core.Unit;

import font.FontWeight;

import functions.Function3;

import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;

import app.ui7.Composer;

import scopes.BoxScope;

import app.ui.lambda.TextStyle2;

import units.TextUnitKt;

public final class TextDefaultLambda implements Function3 {
    public final String text;

    public TextDefaultLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope OutlinedButton = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        CymedorTypography cymedorTypography = (CymedorTypography) composer.consume(LocalTypography.local);
        TextStyle2 body = cymedorTypography.body;
        // The body style is read from LocalTypography through the composer on each call, so the
        // copy follows theme changes while 28 sp and FontWeight.NORMAL stay fixed.
        TextStyle2 textStyle = TextStyle2.copy(body, 0L, TextUnitKt.sp(28), FontWeight.NORMAL, null, null, 0L, null, 0, 0L, null, null, 16777209);
        // The text colour comes from CymedorColor.TextDefault, not from the style.
        long color = CymedorColor.TextDefault.getColor(composer, 6);
        // No modifier is passed, unlike the caption variant, which pads its text.
        MaterialText.Text(this.text, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
