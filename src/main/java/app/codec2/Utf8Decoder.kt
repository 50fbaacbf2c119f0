/*
 * Decodes a slice of a byte array as UTF-8 by hand, in one forward pass. The signed value of each
 * lead byte picks the sequence length, and each continuation byte is checked for the 10xxxxxx
 * pattern. Decoded values fill a char array that is trimmed to the written length at the end.
 * Overlong forms, surrogate values, values past U+10FFFF and broken or cut-off sequences each
 * become a single replacement char rather than an exception. Bounds that fail the checks go to the
 * path that ends in return null.
 */
package app.codec2

import com.google.android.gms.ads.internal.util.b_2
import com.google.android.gms.internal.icing.a_2

/**
 * Keeps no state; decodeUtf8 depends only on its arguments.
 */
object Utf8Decoder {
    /** Decodes bytes[beginIndex, endIndex) as UTF-8, replacing malformed sequences with U+FFFD. */
    fun decodeUtf8(beginIndex: Int, endIndex: Int, bytes: ByteArray): String? {
        // The bounds must satisfy 0 <= beginIndex <= endIndex <= bytes.size. Equal indexes are
        // allowed and give an empty string, and any failed check skips to the code after these
        // blocks.
        if (beginIndex >= 0) {
            if (endIndex <= bytes.size) {
                if (beginIndex <= endIndex) {
                    // length is both the write position in chars and the count of chars produced,
                    // and index is the read position in bytes.
                    var length = 0
                    // One char per input byte is enough. ASCII, each replacement, and each 2- or
                    // 3-byte sequence give one char for at least one byte, and a 4-byte sequence
                    // gives two chars, so length never runs past the array.
                    val chars = CharArray(endIndex - beginIndex)
                    var index = beginIndex

                    while (index < endIndex) {
                        // Bytes are signed, so 0x00..0x7F read as 0..127 and any byte with the top
                        // bit set reads as negative; the shr tests below rely on this sign
                        // extension.
                        var lead = bytes[index].toInt()
                        if (lead >= 0) {
                            var asciiLength = length + 1
                            chars[length] = lead.toChar()
                            ++index

                            // Copy a run of ASCII bytes directly
                            while (index < endIndex) {
                                lead = bytes[index].toInt()
                                if (lead < 0) {
                                    // The non-ASCII byte is left unconsumed, so the outer loop
                                    // reads it as a lead byte.
                                    break
                                }

                                ++index
                                chars[asciiLength] = lead.toChar()
                                ++asciiLength
                            }

                            length = asciiLength
                        } else if (lead shr 5 == -2) {
                            if (endIndex <= index + 1) {
                                ++index
                                chars[length] = '\uFFFD'
                                ++length
                            } else {
                                val second = bytes[index + 1].toInt()
                                // Masking with 192 keeps the top two bits, which must be 10 (128)
                                // in a continuation byte. On failure only the lead is consumed, so
                                // the second byte is decoded again as a new lead.
                                if ((second and 192) != 128) {
                                    ++index
                                    chars[length] = '\uFFFD'
                                    ++length
                                } else {
                                    // The xor constant cancels the sign-extended high bits and the
                                    // marker bits. For example, C3 A9 gives lead -61 and second
                                    // -87, and this line yields 0xE9.
                                    val codePoint = lead shl 6 xor (second xor 3968)
                                    // Values under 128 can only come from the overlong leads 0xC0
                                    // and 0xC1; both bytes are still consumed.
                                    if (codePoint < 128) {
                                        chars[length] = 65533.toChar()
                                        ++length
                                    } else {
                                        chars[length] = codePoint.toChar()
                                        ++length
                                    }

                                    index += 2
                                }
                            }
                        } else if (lead shr 4 == -2) {
                            // At most two bytes remain. One replacement is emitted, and a
                            // following continuation byte is swallowed too, so a cut-off E2 82
                            // gives a single U+FFFD.
                            if (endIndex <= index + 2) {
                                ++index
                                chars[length] = 65533.toChar()
                                ++length
                                if (endIndex > index && (bytes[index].toInt() and 192) == 128) {
                                    ++index
                                }
                            } else {
                                val second = bytes[index + 1].toInt()
                                if ((second and 192) != 128) {
                                    ++index
                                    chars[length] = 65533.toChar()
                                    ++length
                                } else {
                                    val third = bytes[index + 2].toInt()
                                    // A bad third byte makes the lead and second byte one
                                    // replacement, and the third byte is read again as a lead.
                                    if ((third and 192) != 128) {
                                        index += 2
                                        chars[length] = 65533.toChar()
                                        ++length
                                    } else {
                                        // For example, E2 82 AC gives lead -30, second -126 and
                                        // third -84, and the xors reduce to 0x20AC.
                                        val codePoint = third xor -123008 xor
                                                (lead shl 12) xor (second shl 6)
                                        // Results under 0x800 are overlong three-byte forms.
                                        if (codePoint < 2048) {
                                            chars[length] = 65533.toChar()
                                            ++length
                                        } else if (codePoint in 55296..57343) {
                                            chars[length] = 65533.toChar()
                                            ++length
                                        } else {
                                            chars[length] = codePoint.toChar()
                                            ++length
                                        }

                                        index += 3
                                    }
                                }
                            }
                        } else if (lead shr 3 == -2) {
                            // At most three bytes remain, so one replacement covers the lead and
                            // up to two following continuation bytes.
                            if (endIndex <= index + 3) {
                                ++index
                                chars[length] = '\uFFFD'
                                ++length
                                if (endIndex > index && (bytes[index].toInt() and 192) == 128) {
                                    ++index
                                    if (endIndex > index && (bytes[index].toInt() and 192) == 128) {
                                        ++index
                                    }
                                }
                            } else {
                                val second = bytes[index + 1].toInt()
                                // A bad byte at position 2, 3 or 4 consumes only the 1, 2 or 3
                                // bytes before it as one replacement, and that bad byte is decoded
                                // next.
                                if ((second and 192) != 128) {
                                    ++index
                                    chars[length] = '\uFFFD'
                                    ++length
                                } else {
                                    val third = bytes[index + 2].toInt()
                                    if ((third and 192) != 128) {
                                        index += 2
                                        chars[length] = '\uFFFD'
                                        ++length
                                    } else {
                                        val fourth = bytes[index + 3].toInt()
                                        if ((fourth and 192) != 128) {
                                            index += 3
                                            chars[length] = '\uFFFD'
                                            ++length
                                        } else {
                                            // For example, F0 9F 98 80 reduces to 0x1F600.
                                            val codePoint = fourth xor 3678080 xor (lead shl 18) xor (second shl 12) xor
                                                    (third shl 6)
                                            // Values above 0x10FFFF are outside Unicode; this
                                            // happens with leads 0xF5..0xF7, or with F4 followed
                                            // by a second byte of 0x90 or more.
                                            if (codePoint > 1114111) {
                                                chars[length] = '\uFFFD'
                                                ++length
                                            } else if (codePoint in 55296..57343) {
                                                chars[length] = '\uFFFD'
                                                ++length
                                            } else if (codePoint >= 65536) {
                                                if (codePoint != 65533) {
                                                    // Encode as a UTF-16 surrogate pair
                                                    chars[length] = ((codePoint ushr 10) + 55232).toChar()
                                                    chars[length + 1] = ((codePoint and 1023) + 56320).toChar()
                                                    length += 2
                                                } else {
                                                    chars[length] = '\uFFFD'
                                                    ++length
                                                }
                                            } else {
                                                chars[length] = '\uFFFD'
                                                ++length
                                            }

                                            // All four bytes are consumed whether the value was
                                            // kept or replaced.
                                            index += 4
                                        }
                                    }
                                }
                            }
                        } else {
                            ++index
                            chars[length] = '\uFFFD'
                            ++length
                        }
                    }

                    // Only the first length chars were written, so the unused tail of the array is
                    // dropped.
                    return chars.concatToString(0, length)
                }
            }
        }

        val builder = StringBuilder("size=")
        a_2.c(bytes.size, beginIndex, " beginIndex=", " endIndex=", builder)
        b_2.a(endIndex, builder)
        return null
    }
}
