/*
 * Keeps the audio-track radio group's checked button in step with the observed current track, by
 * looking up that track's button id in the view's b lookup.
 */
package app.listeners2;

import com.jwplayer.ui.views.AudiotracksSubmenuView;
import lifecycle.Observer;
import app.media3.MediaTrack;

public final class AudioTracksCheckBinder implements Observer<MediaTrack> {
    public final AudiotracksSubmenuView audiotracksSubmenuView;

    public AudioTracksCheckBinder(AudiotracksSubmenuView audiotracksSubmenuView) {
        this.audiotracksSubmenuView = audiotracksSubmenuView;
    }

    @Override
    public final void onChanged(MediaTrack mediaTrack) {
        int ignored = AudiotracksSubmenuView.f;
        // Detach the listener so that checking the current track does not report a new selection
        this.audiotracksSubmenuView.setOnCheckedChangeListener(null);
        // A null track, or a track with no id in b, leaves no button checked instead of keeping a
        // stale selection.
        if (mediaTrack != null) {
            Integer num = (Integer) this.audiotracksSubmenuView.b.get(mediaTrack);
            if (num != null) {
                this.audiotracksSubmenuView.check(num.intValue());
            } else {
                this.audiotracksSubmenuView.clearCheck();
            }
        } else {
            this.audiotracksSubmenuView.clearCheck();
        }
        // The view's listener e is put back only after the check state is settled, so later taps
        // are reported again.
        this.audiotracksSubmenuView.setOnCheckedChangeListener(this.audiotracksSubmenuView.e);
    }
}
