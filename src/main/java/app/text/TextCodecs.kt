/*
 * Moves text between charsets and the source and sink types. decodeString reads a source into a
 * String, with a separate UTF-8 path, and encodeTo writes a character range through ByteEncoding.
 */
package app.text

import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder

object TextCodecs {
    fun decodeString(decoder: CharsetDecoder, source: pc0.i_2, max: Int): String {
        val capacity = Math.min(max.toLong(), source.g().c).toInt()
        val builder = StringBuilder(capacity)
        val charset = decoder.charset()
        if (charset == Charsets.UTF_8) {
            builder.append(`is`.f_2.d(source))
        } else {
            builder.append(String(ba0.h_2.d(source, -1), decoder.charset()))
        }
        return builder.toString()
    }

    fun encodeTo(encoder: CharsetEncoder, sink: pc0.a_2, text: CharSequence, fromIndex: Int, toIndex: Int) {
        var index: Int = fromIndex
        var bytes: ByteArray
        var length: Int
        if (index < toIndex) {
            do {
                bytes = ByteEncoding.encodeToByteArray(encoder, text, index, toIndex)
                sink.t(bytes.size, bytes)
                length = bytes.size
                check(length >= 0)
                // Each call encodes the whole remaining range, and index grows by the byte count:
                // five ASCII characters from 0 to 5 give five bytes, so one pass ends the loop.
                index += length
            } while (index < toIndex)
        }
    }
}
