/*
 * Keeps the latest stream metadata for one provider and sends each new version to the page as JSON
 * through the bridge caller. When playback ends it reads the selected format in track groups 0 and
 * 1. For each group that offers a real choice, it copies format values onto a snapshot of the
 * current metadata and publishes it. Each publish replaces the stored metadata, so the second
 * group's update is built on top of the first.
 */
package playerbridge;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;
import androidx.media3.common.s_2;

import app.localization.StreamConfigSerializer;
import app.player2.PlayerCore;
import app.playback.DefaultPlaybackEngine;
import app.playback.PlaybackEngine;
import app.web.JsBridgeCaller;
import integrations.AdsProvider;
import integrations.PlayerListener;
import player.listeners.PlayerEventListener;
import settings.StreamConfig;
import sources.SourceManager;

import io.sentry.m3_2;

import java.util.ArrayList;

public final class MetadataReporter implements PlayerEventListener {
    /**
     * Null until the first publish; snapshotMetadata treats that as an empty starting point.
     */
    public StreamConfig metadata;
    public final PlaybackEngine player;
    public final JsBridgeCaller analytics;
    public final SourceManager source;
    public final String providerId;
    public final PlayerListener trackInfo;
    public final PlayerCore stats;
    public final AdsProvider logger;

    public MetadataReporter(PlaybackEngine player, JsBridgeCaller analytics, SourceManager source, PlayerListener trackInfo, String providerId, PlayerCore stats, AdsProvider logger) {
        this.player = player;
        this.analytics = analytics;
        this.source = source;
        this.providerId = providerId;
        this.trackInfo = trackInfo;
        this.stats = stats;
        this.logger = logger;
    }

    public final void publishMetadata(StreamConfig.Builder builder) {
        // The stored value is replaced before sending, so the next snapshot starts from what was
        // just published.
        this.metadata = new StreamConfig(builder);
        ((m3_2) this.analytics.bridge).b(JsBridgeCaller.quote("metadata"), JsBridgeCaller.quote(this.providerId), StreamConfigSerializer.toJson(this.metadata).toString());
    }

    public final StreamConfig.Builder snapshotMetadata() {
        StreamConfig streamConfig = this.metadata;
        if (streamConfig == null) {
            return new StreamConfig.Builder();
        }
        // Copies the stored values into a fresh builder, so a caller can change a few fields and
        // republish the rest unchanged. Each target field below is filled from the source field
        // written beside it, which is not always the one with the same name.
        StreamConfig.Builder builder = new StreamConfig.Builder(0);
        builder.priority = streamConfig.priority;
        builder.ratio = streamConfig.ratio;
        builder.startIndex = streamConfig.startIndex;
        builder.endIndex = streamConfig.endIndex;
        builder.label = streamConfig.label;
        builder.title = streamConfig.title;
        builder.timeoutMs = streamConfig.maxRetries;
        builder.retryCount = streamConfig.timeoutMs;
        builder.flags = streamConfig.retryCount;
        builder.url = streamConfig.url;
        builder.version = streamConfig.flags;
        builder.language = streamConfig.language;
        builder.region = streamConfig.region;
        builder.tags = streamConfig.tags;
        return builder;
    }

    @Override // player.listeners.PlayerEventListener
    public void onPlaybackEnded() {
        PlaybackEngine playbackEngine = this.player;
        DefaultPlaybackEngine engine = (DefaultPlaybackEngine) playbackEngine;
        ArrayList firstTracks = engine.getTrackFormats(0);
        int selectedIndex = engine.getSelectedTrackIndex(0);
        // A group is reported only when it has more than one track and a selection. For example, 3
        // tracks with index 1 publishes format 1, while a single track or index -1 publishes
        // nothing.
        if (firstTracks.size() > 1 && selectedIndex >= 0) {
            s_2 format = (s_2) firstTracks.get(selectedIndex);
            StreamConfig.Builder snapshotMetadata = snapshotMetadata();
            snapshotMetadata.priority = format.j;
            snapshotMetadata.ratio = format.w;
            snapshotMetadata.startIndex = format.v;
            snapshotMetadata.endIndex = format.u;
            snapshotMetadata.label = format.a;
            snapshotMetadata.title = format.n;
            publishMetadata(snapshotMetadata);
        }
        ArrayList secondTracks = engine.getTrackFormats(1);
        int secondSelectedIndex = engine.getSelectedTrackIndex(1);
        if (secondTracks.size() > 1 && secondSelectedIndex >= 0) {
            s_2 secondFormat = (s_2) secondTracks.get(secondSelectedIndex);
            // This snapshot already includes any values just published for group 0.
            StreamConfig.Builder snapshotMetadata2 = snapshotMetadata();
            snapshotMetadata2.retryCount = secondFormat.D;
            snapshotMetadata2.flags = secondFormat.E;
            snapshotMetadata2.version = secondFormat.j;
            snapshotMetadata2.language = secondFormat.d;
            snapshotMetadata2.region = secondFormat.n;
            publishMetadata(snapshotMetadata2);
        }
    }

    /**
     * Errors, state changes and size changes are ignored; of these listener methods, only the end
     * of playback triggers a report.
     */
    @Override // player.listeners.PlayerEventListener
    public void onPlayerError(PlaybackException playbackException) {
    }

    @Override // player.listeners.PlayerEventListener
    public void onPlayerStateChanged(int i, boolean z) {
    }

    @Override // player.listeners.PlayerEventListener
    public void onVideoSizeChanged(VideoSize videoSize) {
    }
}
