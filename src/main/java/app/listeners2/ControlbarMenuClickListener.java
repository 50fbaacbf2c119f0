/*
 * Click listener whose kind selects the behavior. Kind 0 opens the settings menu for a
 * ControlbarView by posting a MenuTask for the SETTINGS_MENU presenter to the media source's
 * handler. Any other kind passes the target to ExtractLayerView.handleClick.
 */
package app.listeners2;

import android.view.View;
import android.view.ViewGroup;

import com.jwplayer.ui.views.ControlbarView;

import app.peltedor.ui.ExtractLayerView;

import app.tasks2.MediaSource2;

import app.tasks2.MenuTask;

import app.ui.playback.BasePresenter;

import player.api.ComponentType;

public final class ControlbarMenuClickListener implements View.OnClickListener {

    private final ViewGroup target;

    /**
     * A kind of 0 expects a ControlbarView target; any other value expects an ExtractLayerView.
     */
    private final int kind;

    public ControlbarMenuClickListener(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.kind) {
            case 0:
                MediaSource2 mediaSource = ((ControlbarView) this.target)
                        .H.settingsMenu.source;
                BasePresenter presenter = mediaSource.presenters.get(ComponentType.SETTINGS_MENU);
                // The 0 is passed to MenuTask as is, and posting runs the task later on the
                // handler's thread rather than inside the click.
                mediaSource.handler.post(new MenuTask(presenter, 0));
                break;
            default:
                ExtractLayerView.handleClick((ExtractLayerView) this.target);
        }
    }
}
