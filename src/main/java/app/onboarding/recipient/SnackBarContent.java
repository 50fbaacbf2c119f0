/*
 * Renders a snackbar for given SnackbarData as a three-argument composable lambda. It first works
 * out whether the data instance changed, then decides whether to draw or skip. Type-bearing
 * visuals draw with that type's container and content colors, and all other visuals draw with the
 * defaults.
 */
package app.onboarding.recipient;

import com.cymedor.android.designsystem.lib.compose.components.CymedorSnackBar$Type;

import app.ui6.SnackbarData;
import app.ui6.SnackbarKt;
import app.ui6.SnackbarVisuals;
import app.ui7.Composer;
import app.ui8.CymedorSnackbarVisuals;

import core.Unit;

import functions.Function3;

public final class SnackBarContent implements Function3 {
    @Override // functions.Function3
    public final Object invoke(Object data, Object composerArg, Object changedArg) {
        SnackbarData snackbarData = (SnackbarData) data;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // A result of zero in bits 1 and 2 means the caller left the data's state unknown, so it
        // is checked here. For example, a changed value of 0 with a new instance becomes 4, and
        // with the same instance becomes 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(snackbarData) ? 4 : 2;
        }
        // Bits 0, 1 and 4 make up 19. A value of 18 (unchanged data with bit 4 set) gives false,
        // so drawing may be skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            SnackbarVisuals visuals = snackbarData.getVisuals();
            // Only CymedorSnackbarVisuals carry a type. Any other visuals get the Snackbar's
            // default colors.
            CymedorSnackbarVisuals cymedorSnackbarVisuals = visuals instanceof CymedorSnackbarVisuals ? (CymedorSnackbarVisuals) visuals : null;
            if (cymedorSnackbarVisuals != null) {
                CymedorSnackBar$Type type = cymedorSnackbarVisuals.type;
                // Each branch has its own group key, so switching between typed and untyped
                // visuals replaces the group instead of reusing it.
                composer.startReplaceableGroup(1818882480);
                long contentColor = type.getContentColor().getColor(composer, 0);
                // Masking with 14 passes on only bits 1 to 3, the data argument's changed state,
                // to Snackbar.
                SnackbarKt.Snackbar(snackbarData, null, null, type.getContainerColor().getColor(composer, 0), contentColor, 0L, 0L, 0L, composer, intValue & 14, 462);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1819097589);
                SnackbarKt.Snackbar(snackbarData, null, null, 0L, 0L, 0L, 0L, 0L, composer, intValue & 14, 510);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
