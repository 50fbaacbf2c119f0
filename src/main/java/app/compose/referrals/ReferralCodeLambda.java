/*
 * Draws one of two composable bodies, chosen by the kind given at construction; the composer calls
 * invoke with an argument, a Composer and a change mask. Kind 0 shows a "Copied" or "Copy referral
 * code" indicator whose color follows a Boolean flag. Every other kind builds a card from
 * SettingsComposables content and a lambda that captures the warning color.
 */
package app.compose.referrals;

import androidx.compose.foundation.layout.b_2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2;

import f2.Modifier;

import f90.Function3;

import j0.e0_2;

import app.ui6.b9_2;
import app.ui6.c9_2;
import app.ui6.l9_2;
import app.ui6.s8_2;

import app.compose5.SettingsComposables;
import app.compose5.WarningTintLambda;

import app.ui7.Composer;

import q80.Unit;

public final class ReferralCodeLambda implements Function3 {
    /**
     * Selects the branch in invoke. Only 0 gives the copy indicator, so any other value, new or
     * not, falls into the card branch.
     */
    public final int kind;

    public ReferralCodeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Unit unit = Unit.a;
        boolean defaultChanged = false;
        switch (kind) {
            case 0:
                {
                    // Icon of the copy button, depending on whether the code has been copied
                    boolean copied = ((Boolean) p1).booleanValue();
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    // The flag's change bits are filled in only when the caller left them unset: 4
                    // when composer.a reports a changed value, otherwise 2. For example, changed=0
                    // with a new value becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.a(copied) ? 4 : 2;
                    }
                    // With changed=18 the mask test gives false, and with 4 it gives true. When
                    // composer.r returns false, drawing is skipped and composer.H() runs instead.
                    if (composer.r(changed & 1, (changed & 19) != 18 ? true : defaultChanged)) {
                        Modifier.Companion companion = Modifier.Companion.b;
                        if (copied) {
                            composer.O(496992405);
                            s8_2.b(i1.i_2.a(), "Copied", b_2.m(companion, 24), CymedorColorsV2.FeedbackSuccess.getColor(composer, 6), composer, 432, 0);
                            composer.I();
                        } else {
                            composer.O(497303366);
                            s8_2.b(j1.r_2.a(), "Copy referral code", b_2.m(companion, 24), CymedorColor.ButtonPrimaryActive.getColor(composer, 6), composer, 432, 0);
                            composer.I();
                        }
                    } else {
                        composer.H();
                    }
                    return unit;
                }
            default:
                {
                    // Card tinted with the warning color
                    e0_2 animatedVisibility = (e0_2) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    // getClass() dereferences the first argument, so a null value throws
                    // NullPointerException before anything is drawn.
                    animatedVisibility.getClass();
                    if (composer.r(changed & 1, (changed & 17) != 16 ? true : defaultChanged)) {
                        // The warning color is read during composition and captured by the
                        // WarningTintLambda, which is wrapped under a fixed key on the next line.
                        long color = CymedorColorsV2.FeedbackWarning.getColor(composer, 6);
                        y1.h_2 composableLambda = y1.i_2.c(-1737391357, new WarningTintLambda(color), composer);
                        float elevation = c9_2.a;
                        b9_2 cardColors = c9_2.a(CymedorColor.BackgroundPrimary.getColor(composer, 6), composer);
                        l9_2.a(SettingsComposables.titleContent, null, SettingsComposables.bodyContent, composableLambda, cardColors, 0.0f, 0.0f, composer, 27654, 422);
                    } else {
                        composer.H();
                    }
                    return unit;
                }
        }
    }
}
