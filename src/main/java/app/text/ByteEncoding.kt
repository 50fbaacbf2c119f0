package app.text

import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder

object ByteEncoding {
    // Places the value in the upper 32 bits; the lower half stays zero.
    fun packHigh(value: Int): Long {
        // The lower half is always zero; 1 gives 4294967296 and -1 gives 0xFFFFFFFF00000000.
        return (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)
    }

    fun encodeToByteArray(encoder: CharsetEncoder, text: CharSequence, fromIndex: Int, toIndex: Int): ByteArray {
        var bytes: ByteArray? = null
        // Strings skip the encoder and use only its charset.
        if (text is String) {
            // A full-range request encodes the string without taking a substring first.
            if (fromIndex == 0 && text.length == toIndex) {
                return text.toByteArray(encoder.charset())
            }
            return text.substring(fromIndex, toIndex).toByteArray(encoder.charset())
        }
        val buffer = encoder.encode(CharBuffer.wrap(text, fromIndex, toIndex))
        // Reuse the backing array only when it holds exactly the encoded bytes.
        if (buffer.hasArray() && buffer.arrayOffset() == 0) {
            bytes = buffer.array()
            // The backing array can be larger than the encoded bytes.
            if (bytes.size != buffer.remaining()) {
                bytes = null
            }
        }
        if (bytes == null) {
            // Copies only the bytes between position and limit.
            bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
        }
        return bytes
    }
}
