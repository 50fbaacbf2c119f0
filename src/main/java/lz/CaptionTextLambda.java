/*
 * Compose content lambda that draws the stored caption text with a modifier built from the white
 * theme color and shape b1_2.a. It picks the alert color when isError is set and the caption color
 * otherwise. When composer.r returns false it calls composer.H() instead of drawing.
 */
package lz;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.core2.m;

import f2.Modifier;

import f90.Function2;

import app.ui6.uj_2;

import m2.b1_2;
import m2.b1_2$a;
import m2.d0_2;

import app.ui7.Composer;

import q80.Unit;

public final class CaptionTextLambda implements Function2 {
    public final boolean isError;
    public final String text;

    public CaptionTextLambda(String str, boolean z) {
        this.isError = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Passes bit 0 of the incoming int and whether its low two bits differ from 2. For
        // example, 2 gives r(0, false), and 3 gives r(1, true).
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            long background = d0_2.b(CymedorColor.White.getColor(composer, 6), 0.0f);
            b1_2$a shape = b1_2.a;
            Modifier modifier = m.b(Modifier.Companion.b, background, shape);
            // Error captions use the alert color, others the caption color.
            CymedorColor textColor;
            if (this.isError) {
                // Each branch calls composer.O with its own constant, and both are matched by the
                // single composer.I() after the if/else. Keep that pairing when adding a branch.
                composer.O(72333158);
                textColor = CymedorColor.Alert;
            } else {
                composer.O(72334342);
                textColor = CymedorColor.TextCaption;
            }
            long color = textColor.getColor(composer, 6);
            composer.I();
            uj_2.b(this.text, modifier, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
