/*
 * Closes the held dialog on any click of the attached view, without notifying an action listener
 * or checking which view was clicked.
 */
package app.hilt.dialog;

import android.view.View;

import com.cymedor.android.views.dialogs.CymedorActionDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final CymedorActionDialog dialog;

    public DismissDialogListener(CymedorActionDialog cymedorActionDialog) {
        this.dialog = cymedorActionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
