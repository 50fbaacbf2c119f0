/*
 * Extends the decoder input buffer with one public, mutable long timeUs that callers set and read
 * directly; the constructor only forwards the replacement mode.
 */
package app.media.decoder;

import androidx.media3.decoder.DecoderInputBuffer;

public final class TimedInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public TimedInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
