/*
 * Slot content for a BoxScope that shows the given text in the theme's caption style. The style is
 * copied with 16 sp and 22 sp values, coloured from CymedorColor.TextCaption and padded by 12.
 */
package app.ui.components;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import core.Unit;

import functions.Function3;

import layout.PaddingKt;

import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.CymedorTypography;

import app.ui7.Composer;

import scopes.BoxScope;

import app.ui.lambda.TextStyle2;

import app.peltedor.reelslist.Modifier2;

import units.TextUnitKt;

public final class CaptionTextLambda implements Function3 {
    public final String text;

    public CaptionTextLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope OutlinedButton = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Modifier2 paddedModifier = PaddingKt.padding(Modifier2.ModifierCompanion.instance, 0.0F, 12, 0.0F, 0.0F, 13);
        CymedorTypography cymedorTypography = (CymedorTypography) composer.consume(LocalTypography.local);
        TextStyle2 caption = cymedorTypography.caption;
        // The copy starts from the caption style read through LocalTypography, so a theme change
        // alters the base style while the 16 sp and 22 sp values stay fixed.
        TextStyle2 textStyle = TextStyle2.copy(caption, 0L, TextUnitKt.sp(16), null, null, null, 0L, null, 0, TextUnitKt.sp(22), null, null, 16646141);
        // The colour comes from CymedorColor.TextCaption and replaces the style's own colour.
        long color = CymedorColor.TextCaption.getColor(composer, 6);
        // The padded modifier goes on this text, which is the only thing emitted into the box.
        MaterialText.Text(this.text, paddedModifier, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
        return Unit.INSTANCE;
    }
}
