/*
 * Reads a ByteBuffer out of the given resource and turns its contents, from index 0 up to its
 * limit, into a byte array. The array is returned wrapped in an lj.b_2, and the options argument
 * is not read.
 */
package app.codec;

import bj.h_2;

import app.loader.v_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ReadOnlyBufferConverter implements pj.d_2 {
    public static final int FLAG_A = 0b00000000;
    public static final int FLAG_B = 0b00000000;
    public static final int FLAG_C = 0b00000000;

    @Override
    public v_2 a(v_2 resource, h_2 options) {
        // asReadOnlyBuffer gives a view over the same bytes, so nothing in this method writes to
        // the resource's buffer.
        ByteBuffer buffer = ((oj.c_2) resource.get()).a.a.a.d.asReadOnlyBuffer();
        AtomicReference reference = xj.a_2.a;
        xj.a_2.b_2 arrayView;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] backing = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            arrayView = new xj.a_2.b_2(backing, arrayOffset, limit);
        } else {
            arrayView = null;
        }

        byte[] array;
        // the backing array is reused only when it spans the whole buffer
        if (arrayView != null && arrayView.a == 0 && arrayView.b == arrayView.c.length) {
            array = buffer.array();
        } else {
            // This view has its own position, so rewinding it to 0 before get copies bytes
            // 0..limit without moving the source buffer's position.
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            array = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(array);
        }

        return new lj.b_2(array);
    }
}
