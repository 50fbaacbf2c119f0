/*
 * Draws the first value-prop item, built from fixed resources: a title string, a subtitle string,
 * the envelope drawable and the envelope accent color.
 */
package app.onboarding.finish;

import app.typography.ColorPalette;
import f90.Function2;
import app.ui7.Composer;
import q80.Unit;

public final class ValuePropLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerR = (Composer) obj;
        int changed = (Integer) obj2;
        if (composerR.r(changed & 1, (changed & 3) != 2)) {
            // A new FinishScreenInfo is created on each run of this branch, and flags 0 are
            // passed.
            FinishScreenComposables.InfoItem(new FinishScreenInfo(com.cymedor.android.R.string.letter_writer_value_prop_title_1, com.cymedor.android.R.string.letter_writer_value_prop_subtitle_1, com.cymedor.android.R.drawable.envelope, ColorPalette.envelopeAccent), composerR, 0);
        } else {
            composerR.H();
        }
        return Unit.INSTANCE;
    }
}
