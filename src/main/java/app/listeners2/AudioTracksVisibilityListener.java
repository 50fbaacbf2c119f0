/*
 * Shows the submenu view only when both the observed flag and the c model's visible value are
 * true.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.AudiotracksSubmenuView;

public final class AudioTracksVisibilityListener implements Observer {

    private final AudiotracksSubmenuView view;

    public AudioTracksVisibilityListener(AudiotracksSubmenuView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean show = (Boolean) newValue;
        Boolean hasTracks = this.view.c.visible.getValue();
        // The defaults differ: a null visible value hides the view, but a null flag counts as
        // true, so visible true with flag null shows it.
        hasTracks = hasTracks != null ? hasTracks : false;
        show = show != null ? show : true;
        this.view.setVisibility((show && hasTracks) ? View.VISIBLE : View.GONE);
    }
}
