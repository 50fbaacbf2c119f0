package app.listeners2;

import android.view.View;

import app.ui.playback.CastPresenter;
import player.api.ComponentType;

public final class CastDisconnectClickListener
        implements View.OnClickListener {
    public final CastDisconnectDialog dialog;

    public CastDisconnectClickListener(CastDisconnectDialog castDisconnectDialog) {
        this.dialog = castDisconnectDialog;
    }

    @Override
    public final void onClick(View view) {
        CastDisconnectDialog castDisconnectDialog = this.dialog;
        CastPresenter castPresenter = (CastPresenter)castDisconnectDialog.castController.sessionManager.componentRegistry.viewModels.get(ComponentType.CASTING_MENU);
        // With no presenter registered under CASTING_MENU nothing is disconnected, but the dialog
        // is still dismissed.
        if (castPresenter != null) {
            castPresenter.disconnect();
        }
        castDisconnectDialog.dismiss();
    }
}
