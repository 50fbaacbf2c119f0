/*
 * Handles a tap on the cast button of the center controls. When the view's k0 state is anything
 * other than CONNECTED, it posts a ShowCastingMenuTask for the CASTING_MENU presenter to the media
 * source's handler. When the state is connected, it opens a CastDisconnectDialog bound to the H
 * view model instead.
 */
package app.listeners2;

import android.content.Context;
import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

import app.player.CastState;

import app.tasks2.MediaSource2;

import app.tasks2.ShowCastingMenuTask;

import app.ui.playback.BasePresenter;

import app.ui.playback.PlayerControlsViewModel;

import player.api.ComponentType;

public final class CastButtonClickListener implements View.OnClickListener {

    private final CenterControlsView view;

    public CastButtonClickListener(CenterControlsView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        final CenterControlsView centerControlsView = this.view;
        if (centerControlsView.k0 != CastState.CONNECTED) {
            MediaSource2 mediaSource = centerControlsView.H.sessionManager.source;
            BasePresenter presenter = mediaSource.presenters.get(ComponentType.CASTING_MENU);
            // Posting defers opening the menu to the handler's thread instead of doing it inside
            // the click callback.
            mediaSource.handler.post(new ShowCastingMenuTask(presenter));
            return;
        }
        Context context = centerControlsView.getContext();
        PlayerControlsViewModel playerControlsViewModel = centerControlsView.H;
        CastDisconnectDialog castDisconnectDialog = new CastDisconnectDialog(context);
        // The controller is assigned before show, so the dialog already holds it when it appears.
        castDisconnectDialog.castController = playerControlsViewModel;
        castDisconnectDialog.show();
    }
}
