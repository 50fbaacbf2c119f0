/*
 * Static lookup table from exception classes to PlaybackErrorCode values, filled in the class's
 * static initializer, so any thread reading exceptionCodes sees every entry put there. Keys are
 * exact Class objects: get(e.getClass()) matches only a listed class, and an unlisted subclass or
 * a null key yields null, so a subclass is matched only by a caller that walks getSuperclass()
 * itself. Several keys are subtypes of others, such as the HTTP and parser exceptions under
 * IOException.
 */
package app.playback.errors;

import android.media.MediaCodec;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.common.ParserException;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.KeysExpiredException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.hls.SampleQueueMappingException;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser;
import androidx.media3.exoplayer.source.BehindLiveWindowException;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.io.IOException;
import java.util.HashMap;

public final class PlaybackExceptionCodes {
	/**
	 * Each key below appears once, so the order of the put calls has no effect on lookups; a
	 * repeated key would keep only its last value.
	 */
	public static final HashMap<Class<?>, PlaybackErrorCode> exceptionCodes;

	static {
		exceptionCodes = new HashMap<>();
		// InvalidResponseCodeException, CleartextNotPermittedException and
		// InvalidContentTypeException all extend HttpDataSourceException; each has its own entry,
		// so an exact lookup returns the specific code rather than the HttpDataSourceException
		// one.
		exceptionCodes.put(HttpDataSource.InvalidResponseCodeException.class, PlaybackErrorCode.HttpInvalidResponseCodeException);
		exceptionCodes.put(HttpDataSource.HttpDataSourceException.class, PlaybackErrorCode.HttpDataSourceException);
		exceptionCodes.put(HttpDataSource.CleartextNotPermittedException.class, PlaybackErrorCode.ClearTextNotPermitted);
		exceptionCodes.put(HttpDataSource.InvalidContentTypeException.class, PlaybackErrorCode.InvalidContentTypeException);
		// These four data source exceptions extend DataSourceException, which is not a key, so
		// their codes come only from these exact entries.
		exceptionCodes.put(AssetDataSource.AssetDataSourceException.class, PlaybackErrorCode.AssetDataSourceException);
		exceptionCodes.put(ContentDataSource.ContentDataSourceException.class, PlaybackErrorCode.ContentDataSourceException);
		exceptionCodes.put(FileDataSource.FileDataSourceException.class, PlaybackErrorCode.FileDataSourceException);
		exceptionCodes.put(RawResourceDataSource.RawResourceDataSourceException.class, PlaybackErrorCode.RawResourceDataSourceException);
		exceptionCodes.put(MediaCodecRenderer.DecoderInitializationException.class, PlaybackErrorCode.DecoderInitializationException);
		exceptionCodes.put(MediaCodecUtil.DecoderQueryException.class, PlaybackErrorCode.DecoderQueryException);
		// The platform MediaCodec.CryptoException, not a media3 type, is filed under a Drm code.
		exceptionCodes.put(MediaCodec.CryptoException.class, PlaybackErrorCode.DrmCryptoException);
		exceptionCodes.put(DefaultDrmSessionManager.MissingSchemeDataException.class, PlaybackErrorCode.DrmMissingSchemeDataException);
		exceptionCodes.put(DrmSession.DrmSessionException.class, PlaybackErrorCode.DrmSessionException);
		exceptionCodes.put(KeysExpiredException.class, PlaybackErrorCode.DrmKeysExpiredException);
		exceptionCodes.put(UnsupportedDrmException.class, PlaybackErrorCode.UnsupportedDrmException);
		// The generic media3 DecoderException maps to AudioDecoderException;
		// SubtitleDecoderException, one of its subclasses, has a separate entry below.
		exceptionCodes.put(DecoderException.class, PlaybackErrorCode.AudioDecoderException);
		exceptionCodes.put(AudioProcessor.UnhandledAudioFormatException.class, PlaybackErrorCode.AudioProcessorUnhandledFormatException);
		exceptionCodes.put(AudioSink.ConfigurationException.class, PlaybackErrorCode.AudioSinkConfigurationException);
		exceptionCodes.put(AudioSink.InitializationException.class, PlaybackErrorCode.AudioSinkInitializationException);
		exceptionCodes.put(AudioSink.WriteException.class, PlaybackErrorCode.AudioSinkWriteException);
		exceptionCodes.put(DefaultAudioSink.InvalidAudioTrackTimestampException.class, PlaybackErrorCode.InvalidAudioTrackTimestampException);
		exceptionCodes.put(SubtitleDecoderException.class, PlaybackErrorCode.SubtitleDecoderException);
		exceptionCodes.put(SampleQueueMappingException.class, PlaybackErrorCode.HlsSampleQueueMappingException);
		exceptionCodes.put(HlsPlaylistTracker.PlaylistResetException.class, PlaybackErrorCode.HlsPlaylistResetException);
		exceptionCodes.put(HlsPlaylistTracker.PlaylistStuckException.class, PlaybackErrorCode.HlsPlaylistStuckException);
		// MissingFieldException and UnrecognizedInputFormatException extend ParserException, which
		// is also a key; exact lookups keep the three apart.
		exceptionCodes.put(SsManifestParser.MissingFieldException.class, PlaybackErrorCode.SsMissingFieldException);
		// DashManifestStaleException and BehindLiveWindowException extend IOException but get
		// their own codes here.
		exceptionCodes.put(DashManifestStaleException.class, PlaybackErrorCode.DashManifestStaleException);
		exceptionCodes.put(BehindLiveWindowException.class, PlaybackErrorCode.BehindLiveWindowException);
		exceptionCodes.put(UnrecognizedInputFormatException.class, PlaybackErrorCode.UnrecognizedInputFormatException);
		exceptionCodes.put(IllegalSeekPositionException.class, PlaybackErrorCode.IllegalSeekPositionException);
		exceptionCodes.put(ParserException.class, PlaybackErrorCode.ParserException);
		// The last three keys are broad types: a FileNotFoundException finds no entry by exact
		// lookup although it extends IOException, and a NumberFormatException likewise misses the
		// IllegalArgumentException entry.
		exceptionCodes.put(IllegalArgumentException.class, PlaybackErrorCode.IllegalArgumentException);
		exceptionCodes.put(IOException.class, PlaybackErrorCode.IOException);
		// An ExoPlaybackException holds its underlying failure as its cause; this table does no
		// unwrapping, so this key matches the wrapper class only.
		exceptionCodes.put(ExoPlaybackException.class, PlaybackErrorCode.ExoPlaybackException);
	}
}
