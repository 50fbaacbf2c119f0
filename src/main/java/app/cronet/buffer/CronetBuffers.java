/*
 * Exposes a byte array as an h_2 body backed by a ByteBuffer slice. c reports its length and f
 * rewinds it. e copies as much as each destination holds, advancing the source so later calls
 * resume where the last stopped.
 */
package app.cronet.buffer;

import androidx.datastore.preferences.protobuf.o_2;

import net.fenbevio.h_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CronetBuffers {

    public static final class ByteBufferBody extends h_2 {
        public final ByteBuffer buffer;

        @Override
        public final long c() {
            return (long) this.buffer.limit();
        }

        @Override
        public final void f(o_2 sink) {
            Buffer rewound = (Buffer) this.buffer;
            // Resetting to the start lets a read after rewind begin again from byte 0.
            rewound.position(0);
            sink.b0();
        }

        @Override
        public final void e(o_2 sink, ByteBuffer byteBuffer) {
            // An empty destination is reported to cd0.h_2.c, and the method returns without
            // calling sink.a0.
            if (!byteBuffer.hasRemaining()) {
                cd0.h_2.c("Cronet passed a buffer with no bytes remaining");
                return;
            }
            if (byteBuffer.remaining() >= this.buffer.remaining()) {
                byteBuffer.put(this.buffer);
            } else {
                // Copy only as much as fits, then restore the original limit.
                int limit = this.buffer.limit();
                int position = this.buffer.position();
                Buffer limited = (Buffer) this.buffer;
                ByteBuffer source = this.buffer;
                // Example: 100 bytes remain and the destination has 30. The limit becomes position
                // + 30, 30 bytes copy, and the old limit is restored with the position 30 further
                // on.
                limited.limit(position + byteBuffer.remaining());
                byteBuffer.put(this.buffer);
                ((Buffer) source).limit(limit);
            }
            sink.a0();
        }

        public ByteBufferBody(ByteBuffer byteBuffer) {
            this.buffer = byteBuffer;
        }
    }

    public static ByteBufferBody wrapBytes(byte[] bytes) {
        // The slice starts at position 0 with its limit equal to the array length, so c gives
        // bytes.length.
        return new ByteBufferBody(ByteBuffer.wrap(bytes, 0, bytes.length).slice());
    }
}
