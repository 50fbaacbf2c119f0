/*
 * Click listener that casts the playback controller held in the CenterControlsView's H to f_2 and
 * calls U() on it; the clicked view is ignored.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsNextClickListener implements View.OnClickListener {
    public final CenterControlsView view;

    public CenterControlsNextClickListener(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override
    public final void onClick(View v) {
        CenterControlsView owner = this.view;
        ((com.jwplayer.b.f_2) owner.H.playbackController).U();
    }
}
