/*
 * Exposes a player controller to WebView JavaScript. Most calls post a runnable to the handler and
 * return at once, so their effects happen later on the handler's thread, in posting order. A few
 * getters read the controller directly or return fixed values. Only getWebTickData blocks, waiting
 * until the handler has produced a snapshot. The constructor queues the setup runnable before
 * JavaScript can post anything through this object.
 */
package playerbridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import app.localization.MediaMetadataJsonMapper;
import app.playback.DefaultPlaybackEngine;
import app.playback.PlaybackEngine;
import app.playback.PlayerSession;
import app.playlist.MediaSource2;
import webview.WebView2;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsBridge implements PlayerInterface {
    public final Handler handler;
    public final PlayerController player;

    /**
     * The int and the WebView go only to the posted setup runnable; this object keeps just the
     * handler and the controller.
     */
    public JsBridge(Handler handler, PlayerController player, int i, WebView2 webView) {
        this.handler = handler;
        this.player = player;
        handler.post(new JsBridgeRunnable(this, webView, i));
    }

    @Override // playerbridge.PlayerInterface
    public PlayerSession getSession() {
        // Always null here, so callers going through PlayerInterface must cope with a missing
        // session.
        return null;
    }

    @JavascriptInterface
    public void destroy() {
        this.handler.post(new NoOpAction(this, 0));
    }

    @JavascriptInterface
    public String getAudioTracks() {
        // Audio tracks and quality levels are always reported as empty JSON arrays.
        return "[]";
    }

    @JavascriptInterface
    public int getBufferPercentage() {
        // With no engine yet this reports 0; otherwise the engine must be a DefaultPlaybackEngine,
        // or the cast throws ClassCastException.
        PlaybackEngine playbackEngine = this.player.player;
        if (playbackEngine != null) {
            return ((DefaultPlaybackEngine) playbackEngine).mediaPlayer.getBufferedPercentage();
        }
        return 0;
    }

    @JavascriptInterface
    public int getCurrentAudioTrack() {
        return 0;
    }

    @JavascriptInterface
    public float getCurrentPositionJS() {
        // Unlike duration and position, the current time is returned without being divided by
        // 1000.
        return this.player.getCurrentTime();
    }

    @JavascriptInterface
    public float getDurationJS() {
        // Duration arrives in milliseconds and is returned in seconds, so 90500 becomes 90.5.
        return this.player.getDuration2() / 1000.0f;
    }

    @JavascriptInterface
    public float getPositionJS() {
        return this.player.getPosition2() / 1000.0f;
    }

    @Override // playerbridge.PlayerInterface
    @JavascriptInterface
    public String getProviderId() {
        return this.player.providerId;
    }

    @JavascriptInterface
    public String getQualityLevels() {
        return "[]";
    }

    @JavascriptInterface
    public int getTickInterval() {
        return 100;
    }

    @JavascriptInterface
    public String getWebTickData() {
        ResponseHandler responseHandler = new ResponseHandler(this.player);
        String[] result = new String[1];
        // The latch makes the JavaScript thread wait until the posted runnable has written
        // result[0] on the handler's thread. Calling this on the handler's own thread would wait
        // forever, because that runnable could never run.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        this.handler.post(new StateSnapshotRunnable(result, responseHandler, countDownLatch));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result[0];
    }

    @JavascriptInterface
    public void init(String config, String options, int index) {
        this.handler.post(new ConfigLoadRunnable(this, config, options, index));
    }

    @JavascriptInterface
    public boolean isAudioFile() {
        return this.player.hasAudioOnly();
    }

    @JavascriptInterface
    public void load() {
        this.handler.post(new LoadStateRunnable(this, 0));
    }

    @JavascriptInterface
    public void mute(boolean z) {
        this.handler.post(new AutostartRunnable(this, z));
    }

    @JavascriptInterface
    public void pause() {
        this.handler.post(new ActionRunnable(this.player, 0));
    }

    @JavascriptInterface
    public void play() {
        this.handler.post(new ControllerRunnable(this.player, 0));
    }

    @JavascriptInterface
    public void seek(float f) {
        this.handler.post(new SeekRunnable(this, f));
    }

    @JavascriptInterface
    public void setCurrentAudioTrack(int i) {
        this.handler.post(new TrackEventRunnable(this, i));
    }

    @JavascriptInterface
    public void setCurrentQuality(int i) {
        this.handler.post(new ResetEventRunnable(this, i));
    }

    @JavascriptInterface
    public void setPlaybackRate(float f) {
        this.handler.post(new PlaybackSpeedRunnable(this, f));
    }

    @JavascriptInterface
    public void setProviderId(String str) {
        this.handler.post(new ProviderIdRunnable(this, str));
    }

    @JavascriptInterface
    public void setSource(String source, String sourceType, String sourceLabel, float startValue, boolean enabled, float endValue) {
        this.handler.post(new MediaSourceRunnable(this, source, sourceType, sourceLabel, startValue, enabled, endValue));
    }

    @Override // playerbridge.PlayerInterface
    @JavascriptInterface
    public void setSubtitlesTrack(int i) {
        this.handler.post(new SubtitleTrackRunnable(this, i));
    }

    @JavascriptInterface
    public void stop() {
        PlayerController playerController = this.player;
        this.handler.post(() -> playerController.stop());
    }

    @JavascriptInterface
    public boolean supports(String str) {
        MediaSource2 mediaSource2;
        // Returns false for malformed JSON, and true only when the parsed metadata carries a media
        // source.
        try {
            mediaSource2 = MediaMetadataJsonMapper.fromJson(new JSONObject(str)).mediaSource;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return mediaSource2 != null;
    }

    @JavascriptInterface
    public void volume(float f) {
        this.handler.post(new VolumeRunnable(this, f));
    }
}
