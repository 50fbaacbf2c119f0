/*
 * On click, asks the media source for its CHAPTERS component and refreshes it when one exists.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.ControlbarView;
import app.tasks2.MediaSource2;
import player.api.ComponentType;
import app.state2.StateSource;

public final class ControlbarChaptersClickListener implements View.OnClickListener {
    public final ControlbarView controlbarView;

    public ControlbarChaptersClickListener(ControlbarView controlbarView) {
        this.controlbarView = controlbarView;
    }

    @Override
    public final void onClick(View view) {
        // The provider is cast to MediaSource2, so a provider of another type throws
        // ClassCastException. A missing component gives null, and the click does nothing.
        StateSource stateSource = (StateSource) ((MediaSource2) this.controlbarView.H.captionsState.provider).getComponent(ComponentType.CHAPTERS);
        if (stateSource != null) {
            stateSource.refresh();
        }
    }
}
