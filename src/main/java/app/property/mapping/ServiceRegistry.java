/*
 * Holds seventeen dispatcher references, passed to one constructor and exposed as public final
 * fields, with no behaviour of its own. Read each field's type rather than its name to know what
 * it holds: cast is a ControlDispatcher, controls a PlaybackDispatcher, fullscreen a
 * QualityDispatcher, levels a ViewDispatcher, media a SeekDispatcher and volume a MediaDispatcher.
 */
package app.property.mapping;

import app.events2.AdBreakDispatcher;
import app.events2.CaptionDispatcher;
import app.events2.ControlDispatcher;
import app.events2.ItemDispatcher;
import app.events2.MediaDispatcher;
import app.events2.PlaybackDispatcher;
import app.events2.PlaylistDispatcher;
import app.events2.QualityDispatcher;
import app.events2.SeekDispatcher;
import app.events2.TrackDispatcher;
import app.events2.ViewDispatcher;

import com.longtailvideo.jwplayer.license.dispatch.a_2;
import com.longtailvideo.jwplayer.license.dispatch.j_2;
import com.longtailvideo.jwplayer.license.dispatch.n_2;
import com.longtailvideo.jwplayer.license.dispatch.o_2;
import com.longtailvideo.jwplayer.license.dispatch.s_2;
import com.longtailvideo.jwplayer.license.dispatch.t_2;

public final class ServiceRegistry {
    public final a_2 analytics;
    public final o_2 captions;
    public final n_2 ads;
    public final AdBreakDispatcher adsPlayback;
    public final ControlDispatcher cast;
    public final PlaybackDispatcher controls;
    public final PlaylistDispatcher cues;
    public final ItemDispatcher displayMode;
    public final QualityDispatcher fullscreen;
    public final ViewDispatcher levels;
    public final SeekDispatcher media;
    public final s_2 playlist;
    public final t_2 playback;
    public final TrackDispatcher quality;
    public final j_2 tracks;
    public final CaptionDispatcher viewability;
    public final MediaDispatcher volume;

    /**
     * Every parameter has a different type, so the compiler rejects a call with arguments in the
     * wrong order. Each value is stored unchanged with no null check, so a null argument stays
     * null in its field.
     */
    public ServiceRegistry(a_2 analytics, o_2 captions, n_2 ads,
                    AdBreakDispatcher adsPlayback, ControlDispatcher cast, PlaybackDispatcher controls, PlaylistDispatcher cues,
                    ItemDispatcher displayMode, QualityDispatcher fullscreen, ViewDispatcher levels, SeekDispatcher media,
                    s_2 playlist, t_2 playback, TrackDispatcher quality, j_2 tracks,
                    CaptionDispatcher viewability, MediaDispatcher volume) {
        this.analytics = analytics;
        this.captions = captions;
        this.ads = ads;
        this.adsPlayback = adsPlayback;
        this.cast = cast;
        this.controls = controls;
        this.cues = cues;
        this.displayMode = displayMode;
        this.fullscreen = fullscreen;
        this.levels = levels;
        this.media = media;
        this.playlist = playlist;
        this.playback = playback;
        this.quality = quality;
        this.tracks = tracks;
        this.viewability = viewability;
        this.volume = volume;
    }
}
