/*
 * Composable that draws a surface in the secondary background color. Inside it goes a
 * WalletScreenContent built from the header and body actions, wrapped as a keyed composable
 * lambda. Both actions are passed through exactly as received.
 */
package app.newsletter;

import app.ui7.Composer;

import app.compose.util.ComposableLambdaKt;

import material.SurfaceKt;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import functions.Function0;
import functions.Function2;

import core.Unit;

import newsletter.ui.WalletScreenContent;

public final class SurfaceWithContent implements Function2 {
    public final Function0 body;
    public final Function0 header;

    public SurfaceWithContent(Function0 function0, Function0 function02) {
        this.header = function0;
        this.body = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Draws only when shouldSkip returns true for the low bit and for the two low bits not
        // equalling 2; otherwise the composer jumps to the end of the group.
        if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
            SurfaceKt.Surface(null, null, CymedorColor.BackgroundSecondary.getColor(composer, 6), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(1727047928, new WalletScreenContent(1, header, body), composer), composer, 12582912, 123);
        } else {
            composer.skipToGroupEnding();
        }
        return Unit.INSTANCE;
    }
}
