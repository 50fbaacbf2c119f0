/*
 * Draws the stored message through uj_2.b in the ColorSnackbarWarningTint colour. A null message
 * is drawn as an empty string.
 */
package app.community.ui;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui.lambda.d2_2;

public final class CommunityMessageBanner implements Function3 {
    public final String message;

    public CommunityMessageBanner(String str) {
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        String message = this.message;
        String str = message == null ? "" : message;
        // Reads the composer's value for im_2.a, casts it to hm_2 and takes its o field as the
        // text style.
        d2_2 textStyle = ((hm_2) composer.D(im_2.a)).o;
        long color = CymedorColor.ColorSnackbarWarningTint.getColor(composer, 6);
        // The modifier is k2_2.j applied to b_2.d(Modifier.Companion, 1.0F). A b4.h_2(3) value and
        // the ints 48, 0 and 130040 go to uj_2.b unchanged.
        uj_2.b(str, k2_2.j(b_2.d(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7), color, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130040);
        return Unit.INSTANCE;
    }
}
