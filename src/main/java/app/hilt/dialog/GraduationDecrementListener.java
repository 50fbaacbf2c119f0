/*
 * Lowers a graduation dialog's week count by one on click and redraws the dialog, never going
 * below zero.
 */
package app.hilt.dialog;

import android.view.View;

public final class GraduationDecrementListener implements View.OnClickListener {
    public final GraduationDialog dialog;

    public GraduationDecrementListener(GraduationDialog graduationDialog) {
        this.dialog = graduationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GraduationDialog graduationDialog = this.dialog;
        int weeks = graduationDialog.weeks;
        // At zero the click does nothing and no refresh runs. From 1 the count becomes 0 and the
        // dialog refreshes.
        if (weeks > 0) {
            graduationDialog.weeks = weeks - 1;
            graduationDialog.refresh();
        }
    }
}
