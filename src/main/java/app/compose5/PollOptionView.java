/*
 * Wraps one of two text bodies as a lambda over a composer and flags, selected by the int given to
 * the constructor. Value 0 shows the notifications-disabled title string resource. Any other value
 * shows the literal label "Referral Code". Both bodies run only when the composer asks for it and
 * otherwise skip to the group end.
 */
package app.compose5;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import font.FontWeight;

import functions.Function2;

import lang.Unit;

import material.AppTypography;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;

import resources.StringResources;

import app.ui7.Composer;

import app.ui.lambda.TextStyle2;

public final class PollOptionView implements Function2 {
    // Selects which of the two composable bodies this lambda renders
    public final int switching_field;

    /**
     * Any value other than 0 selects the second body, because the switch sends every non-zero
     * value to default.
     */
    public PollOptionView(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // With changed = 2, (2 & 3) != 2 is false; with changed = 1 it is true. The
                    // composer weighs this together with the low bit.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String title = StringResources.stringResource(composer,
                                com.cymedor.android.R.string.notifications_disabled_title);
                        // The style is the theme's bodyLarge copied with the design system's
                        // default text color and semi-bold weight.
                        TextStyle2 style = ((AppTypography) composer.consume(LocalTypography.local)).bodyLarge;
                        FontWeight weight = FontWeight.SemiBold;
                        MaterialText.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null,
                                TextStyle2.copy(style, CymedorColor.TextDefault.getColor(composer, 6), 0L, weight, null,
                                null, 0L, null, 0, 0L, null, null, 16777210), composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Uses the default text style, with no style copy.
                        MaterialText.text("Referral Code", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
