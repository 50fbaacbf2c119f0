package app.listeners2;

import android.view.View;

public final class CastDialogCancelListener
        implements View.OnClickListener {
    public final CastDisconnectDialog dialog;

    public CastDialogCancelListener(CastDisconnectDialog castDisconnectDialog) {
        this.dialog = castDisconnectDialog;
    }

    @Override
    public final void onClick(View view) {
        // cancel() rather than dismiss(), so any cancel listener on the dialog also fires.
        this.dialog.cancel();
    }
}
