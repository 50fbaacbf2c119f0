/*
 * Runs a delayed retry of AudioTrackManager.updateAudioTracks with the same format list, counting
 * the attempt first so the manager's limit of two retries holds.
 */
package app.playback;

import java.util.ArrayList;

public final class AudioTrackRetry implements Runnable {
    public final AudioTrackManager manager;
    public final ArrayList tracks;

    public AudioTrackRetry(AudioTrackManager audioTrackManager, ArrayList arrayList) {
        this.manager = audioTrackManager;
        this.tracks = arrayList;
    }

    @Override
    public final void run() {
        AudioTrackManager manager = this.manager;
        ArrayList tracks = this.tracks;
        manager.retryCount++;
        manager.updateAudioTracks(tracks);
    }
}
