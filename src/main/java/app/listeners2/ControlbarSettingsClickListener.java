/*
 * Handles the control bar's settings button. When there are few tracks, it sends the other of two
 * indices to captionIndexHandler; otherwise it posts a ComponentRunnable for the SETTINGS_MENU
 * component model.
 */
package app.listeners2;

import android.view.View;

import captions.Caption;
import com.jwplayer.ui.views.ControlbarView;
import app.tasks2.MediaSource2;
import player.api.ComponentType;
import tasks.ComponentRunnable;
import viewmodels.ComponentModel;
import app.ui.playback.PlaybackViewModel;

import java.util.List;

public final class ControlbarSettingsClickListener implements View.OnClickListener {
    public final ControlbarView controlbarView;

    public ControlbarSettingsClickListener(ControlbarView controlbarView) {
        this.controlbarView = controlbarView;
    }

    @Override
    public final void onClick(View view) {
        ControlbarView controlbarView = this.controlbarView;
        List<Caption> tracks = controlbarView.H.tracks.getValue();
        // A null list, or a list of at most two entries, takes the toggle path. Three or more
        // entries post the menu runnable instead.
        if (!(tracks != null && tracks.size() > 2)) {
            // With at most two tracks the button simply toggles between them
            PlaybackViewModel viewModel = controlbarView.H;
            int currentAdIndex = viewModel.currentAdIndex;
            // currentAdIndex 0 sends 1, and any other value sends 0; for example, both 1 and 2
            // send 0.
            viewModel.captionIndexHandler.accept(currentAdIndex == 0 ? 1 : 0);
        } else {
            // The settings menu's registry supplies the SETTINGS_MENU component model. A
            // ComponentRunnable with argument 1 is posted for it through the registry's handler.
            MediaSource2 source = controlbarView.H.settingsMenu.registry;
            ComponentModel componentModel = source.componentModels.get(ComponentType.SETTINGS_MENU);
            source.handler.post(new ComponentRunnable(componentModel, 1));
        }
    }
}
