/*
 * Declares one conversion that turns a TimedInputBuffer into a b0_2 value.
 */
package app.media.decoder;

import androidx.media3.common.b0_2;

public interface BufferConverter {
    public b0_2 convert(TimedInputBuffer timedInputBuffer);
}
