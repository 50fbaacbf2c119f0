/*
 * Observes the audio track list and rebuilds the submenu through g, passing along the c model's
 * currently selected track; a null list calls the view's c method instead.
 */
package app.listeners2;

import lifecycle.Observer;

import com.jwplayer.ui.views.AudiotracksSubmenuView;

import app.media3.MediaTrack;

import java.util.List;

public final class AudioTracksListListener implements Observer {

    private final AudiotracksSubmenuView view;

    public AudioTracksListListener(AudiotracksSubmenuView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        List<MediaTrack> mediaTracks = (List<MediaTrack>) newValue;
        AudiotracksSubmenuView audiotracksSubmenuView = this.view;
        if (mediaTracks == null) {
            int i = AudiotracksSubmenuView.f;
            // The early return means g is never called with a null list.
            audiotracksSubmenuView.c();
            return;
        }
        audiotracksSubmenuView.g(mediaTracks, (MediaTrack) this.view.c.selectedTrack.getValue());
    }
}
