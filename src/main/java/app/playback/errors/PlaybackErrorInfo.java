/*
 * Holder whose final fields pair an int error code with its PlaybackErrorSource, both set once in
 * the constructor.
 */
package app.playback.errors;

import playbacksource.PlaybackErrorSource;

public final class PlaybackErrorInfo {
	public final int                 code;
	public final PlaybackErrorSource source;

	public PlaybackErrorInfo(final int code, final PlaybackErrorSource source) {
		this.code   = code;
		this.source = source;
	}
}
