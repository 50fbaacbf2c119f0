/*
 * Runs a dialog's optional action callback and then closes the dialog when the attached view is
 * clicked.
 */
package app.hilt.dialog;

import android.view.View;

import com.cymedor.android.views.dialogs.CymedorActionDialog;

public final class DialogActionClickListener implements View.OnClickListener {
    public final CymedorActionDialog dialog;

    public DialogActionClickListener(CymedorActionDialog cymedorActionDialog) {
        this.dialog = cymedorActionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CymedorActionDialog.ActionListener actionListener = this.dialog.getListener();
        if (actionListener != null) {
            actionListener.onAction();
        }
        // Dismissal runs even when no listener is set, and only after onAction has returned.
        this.dialog.dismiss();
    }
}
