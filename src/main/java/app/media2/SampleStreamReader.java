/*
 * Combines number-formatting and byte-buffer text helpers with a SampleInput that never reads
 * anything. readFully buffers a whole source and decodes it as UTF-8 through readUtf8. The
 * SampleInput methods return fixed values: readData flags the buffer and returns -4, skipData
 * skips nothing, and isReady is always true.
 */
package app.media2;

import buffers.BufferUtils;

import bytes.BufferChunk;
import bytes.ByteQueue;
import bytes.ByteSource;

import com.fentavio.peltedor.exoplayer2.decoder.DecoderInputBuffer;

import app.codec2.Utf8Decoder;

import java.text.DecimalFormat;

import logging.Logger;

import mediaformat.FormatState;

import mediastream.SampleInput;

public final class SampleStreamReader implements SampleInput {

    /**
     * Whole values print with no decimals, so 3.0 gives "3". Other values keep up to two decimals,
     * so 2.456 gives "2.46" under DecimalFormat's default half-even rounding.
     */
    public static String formatNumber(double number) {
        if (number == ((double) ((int) number))) {
            return String.format("%d", new Object[]{Integer.valueOf((int) number)});
        }
        return "" + new DecimalFormat("#.##").format(number);
    }

    public static final String readUtf8(ByteQueue buffer, long byteCount) {
        if (byteCount == 0L) {
            return "";
        }
        BufferChunk head = buffer.head;
        if (head != null) {
            // Decode straight from the head chunk when it holds all requested bytes.
            if (head.remaining() >= byteCount) {
                byte[] data = head.data;
                int pos = head.pos;
                // Math.min caps the end at the chunk limit. Because remaining covers byteCount,
                // the end here equals pos plus byteCount.
                String result = Utf8Decoder.decodeUtf8(pos, Math.min(head.limit, (int) byteCount + pos), data);
                // Decoding straight from the array does not consume the bytes, so the buffer is
                // advanced past them here.
                buffer.skip(byteCount);
                return result;
            }
            // Otherwise the requested bytes span several chunks and are first copied into one
            // array.
            byte[] bytes = BufferUtils.readBytes(buffer, (int) byteCount);
            return Utf8Decoder.decodeUtf8(0, bytes.length, bytes);
        }
        // An empty buffer combined with a nonzero count returns null.
        Logger.warn("Unreacheable");
        return null;
    }

    public static final String readFully(ByteSource source) {
        // Requesting Long.MAX_VALUE asks the source to buffer everything it can before decoding.
        source.request(Long.MAX_VALUE);
        return readUtf8(source.buffer(), source.buffer().size);
    }

    public final int readData(FormatState formatHolder, DecoderInputBuffer buffer, int readFlags) {
        // Sets flag 4 on every buffer and returns -4 without writing any sample data.
        buffer.setFlags(4);
        return -4;
    }

    public final int skipData(long count) {
        return 0;
    }

    public final boolean isReady() {
        return true;
    }

    public final void maybeThrowError() {
    }
}
