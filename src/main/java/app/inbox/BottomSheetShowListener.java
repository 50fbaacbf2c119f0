/*
 * Configures a bottom sheet dialog's drag behavior each time it is shown, then opens it fully
 * expanded.
 */
package app.inbox;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetBehavior behavior = this.dialog.getBehavior();
        // With fit-to-contents off, the half-expanded stop at 0.6 of the height becomes available,
        // and skip-collapsed makes a downward drag pass over the collapsed state.
        behavior.setFitToContents(false);
        behavior.setHalfExpandedRatio(0.6f);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
    }
}
