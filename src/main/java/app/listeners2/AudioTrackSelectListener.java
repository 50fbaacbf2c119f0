/*
 * Turns a checked radio button in the audio tracks submenu into a player command. The checked id
 * is looked up in the view's a map to get a MediaTrack, and the view's c menu object records a
 * user interaction. The track's position in the menu's current audioTracks list is then found.
 * That position is checked against the bridge state's own audio track list before a
 * setCurrentAudioTrack call on playerInstance is handed to the script runner.
 */
package app.listeners2;

import android.widget.RadioGroup;

import com.google.android.gms.internal.ads.t_2;
import com.jwplayer.ui.views.AudiotracksSubmenuView;

import app.bridge.PlayerBridge;

import app.media3.MediaTrack;

import app.ui.playback.AudioTrackMenu;

import java.util.List;

public final class AudioTrackSelectListener implements RadioGroup.OnCheckedChangeListener {

    private final AudiotracksSubmenuView view;

    public AudioTrackSelectListener(AudiotracksSubmenuView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int i = AudiotracksSubmenuView.f;
        AudiotracksSubmenuView audiotracksSubmenuView = view;
        // Ids missing from the map, such as the -1 a RadioGroup reports when its check is cleared,
        // are ignored.
        if (audiotracksSubmenuView.a.containsKey(checkedId)) {
            AudioTrackMenu audioTrackMenu = audiotracksSubmenuView.c;
            MediaTrack track = (MediaTrack) audiotracksSubmenuView.a.get(checkedId);
            audioTrackMenu.onUserInteraction();
            List<MediaTrack> tracks = audioTrackMenu.audioTracks.getValue();
            Integer index;
            // contains guards indexOf, which would give -1 for a missing track, and a null list
            // also leaves no index, so nothing is sent.
            if (tracks != null && tracks.contains(track)) {
                index = tracks.indexOf(track);
            } else {
                index = null;
            }
            if (index != null) {
                PlayerBridge playerBridge = audioTrackMenu.playerBridge;
                int trackIndex = index;
                if (trackIndex >= 0) {
                    List<MediaTrack> availableTracks = playerBridge.state.audioTracks;
                    // Only forward indices the player actually knows about
                    if (availableTracks != null && trackIndex < availableTracks.size()) {
                        String call = t_2.a(trackIndex, "setCurrentAudioTrack(", ");");
                        // The call text built from the index is prefixed with playerInstance.; no
                        // script runs when the index fails either check.
                        playerBridge.jsRunner.evaluate("playerInstance.".concat(call));
                    }
                }
            }
        }
    }
}
