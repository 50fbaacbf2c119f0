/*
 * Provides composable content that receives a scope, chosen by kind. Kind 0 draws a region heading
 * for the station list; SectionListBuilder creates it with a RegionWithStations as content. The
 * default kind ignores its scope and runs a wrapped ComposableHost with flags 0.
 */
package app.caption;

import animation.ContentScope;

import app.compose.util.ComposableHost;
import app.onboarding.screens.ScreenScope;
import app.ui.lambda.TextStyle2;
import app.ui6.AppTypography;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import font.FontWeight;

import java.util.Locale;

import lang.Unit;

import layout.PaddingKt;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier2;

import unit.TextUnits;

public final class HeaderTextContent implements functions.Function3 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * A RegionWithStations for kind 0 and a ComposableHost otherwise; the cast in invoke depends
     * on the kind given.
     */
    public final Object content;

    public HeaderTextContent(Object content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    RegionWithStations regionWithStations = (RegionWithStations) this.content;
                    ScreenScope screenScope = (ScreenScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    screenScope.getClass();
                    // Checks bits 0 and 4 of the flags: flags 16 give (16 & 0x11) == 16, which
                    // makes the second argument false, while flags 0 or 17 make it true.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Locale.ROOT makes upper-casing the same whatever the device locale, so a
                        // lowercase i always becomes I.
                        String upperCase = regionWithStations.region.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        TextStyle2 captionStyle = ((AppTypography) composer.consume(LocalTypography.local)).captionStyle;
                        FontWeight weight = FontWeight.bold;
                        // Starts from the theme's caption style and overrides only the size, to 14
                        // sp, and the weight, to bold.
                        TextStyle2 style = TextStyle2.copy(captionStyle, 0L, TextUnits.sp(14), weight, null, null, 0L, null, 0, 0L, null, null, 16777209);
                        long color = CymedorColor.TextCaption.getColor(composer, 6);
                        float padding = 16;
                        // The padding is a symmetric 16 first, then a second call with 16 and 8 on
                        // top; the text color comes from TextCaption.
                        MaterialText.text(upperCase, PaddingKt.paddingDefault(PaddingKt.symmetricPaddingDefault(padding, 0.0F, 2, Modifier2.ModifierCompanion.INSTANCE), 0.0F, padding, 0.0F, 8, 5), color, null, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposableHost composableHost = (ComposableHost) this.content;
                    ContentScope contentScope = (ContentScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    contentScope.getClass();
                    // Passes 0 as the flags regardless of the incoming value, which is only
                    // null-checked.
                    composableHost.invoke(composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
