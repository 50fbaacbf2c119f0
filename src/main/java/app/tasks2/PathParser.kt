/*
 * Turns a vector path-data string into a list of g_2 nodes. parsePath trims blanks, then
 * repeatedly scans forward to the next command letter and reads that command's numbers through
 * s2.b_2.a into the caller's values buffer. It then emits nodes from those numbers in fixed-size
 * groups, chosen by the letter and its case. The values buffer is the parser's only state; it must
 * hold a FloatArray before the call and is overwritten, and possibly replaced by a larger array,
 * during parsing. An unknown command letter goes to Failures.fail and makes the whole call return
 * null.
 */
package app.tasks2

import failures.Failures
import s2.g_2

/**
 * Un utilitaire pour manipuler la chaîne 'pathData' d'un vecteur.
 *
 */
class PathParser {

    /** Tampon des nombres lus (un FloatArray), agrandi au besoin. */
    @JvmField
    var values: Any? = null

    companion object {

        /**
         * Uppercase command letters. The when below matches the letter exactly as read, so
         * lowercase letters need branches of their own.
         */
        const val LINEARTO = 'L'
        const val MOVETO = 'M'
        const val CUBICTO = 'C'
        const val QUADTO = 'Q'
        const val SMOOTHCUBICTO = 'S'
        const val SMOOTHQUADTO = 'T'
        const val ARCTO = 'A'
        const val VERTICALTO = 'V'
        const val HORIZONTALTO = 'H'
        const val CLOSE = 'Z'

        /** Convertit une chaîne de données de chemin en liste de nœuds de chemin. */
        @JvmStatic
        fun parsePath(
            parser: PathParser,
            pathData: String,
        ): ArrayList<g_2>? {
            // Any character at or below the space code, control characters included, counts as
            // blank, so both ends are trimmed and the scan never starts or ends on whitespace.
            var end = pathData.length
            var start = 0

            while (start < end && pathData[start] <= ' ') {
                start++
            }

            while (end > start && pathData[end - 1] <= ' ') {
                end--
            }

            val nodes = arrayListOf<g_2>()
            var currentStartPosition = start
            // Counts the numbers stored for the current command. It is also the next free slot in
            // the values buffer and sets how many nodes each branch emits.
            var enumeratedParamIndex = 0

            // Each pass handles one command: find its letter, read its numbers, emit its nodes,
            // then resume at the first character the number reader did not consume.
            while (currentStartPosition < end) {
                var currentEndPosition = currentStartPosition
                // Holds the command letter once found, or the NUL character when the scan hits the
                // end without finding one.
                var isCloseCharFound = '\u0000'

                // Cherche la prochaine lettre de commande ; 'e' appartient aux exposants
                while (true) {
                    currentEndPosition = currentStartPosition + 1

                    isCloseCharFound = pathData[currentStartPosition]
                    val lowerChar = isCloseCharFound.code or 0x20

                    // OR-ing in 0x20 folds uppercase ASCII onto lowercase, and the product is at
                    // most zero exactly when the folded code lies between 'a' and 'z'. 'e' and 'E'
                    // are excluded so an exponent as in 1e-3 is not taken as a command. Digits,
                    // signs, dots, commas and blanks are stepped over.
                    if ((lowerChar - 'z'.code) * (lowerChar - 'a'.code) <= 0 && lowerChar != 'e'.code) {
                        break
                    }

                    // No letter remains, so the letter is cleared and nothing is emitted.
                    // currentStartPosition then reaches end and the outer loop finishes.
                    if (currentEndPosition >= end) {
                        isCloseCharFound = '\u0000'
                        break
                    }

                    currentStartPosition = currentEndPosition
                }

                if (isCloseCharFound != '\u0000') {

                    // The uppercased letter only selects the arc flag rule and skips number
                    // reading for Z. Node selection below still uses the letter as read.
                    val currentCommand = isCloseCharFound.uppercaseChar()

                    // Z reads no numbers, so its end stays one past the letter, and any stray
                    // digits after it are stepped over by the next letter scan.
                    if (currentCommand != CLOSE) {
                        var currentNumberStart = currentEndPosition

                        // Only blanks are skipped before the first number. Commas are skipped only
                        // after each number, in the loop below.
                        while (currentNumberStart < end && pathData[currentNumberStart] <= ' ') {
                            currentNumberStart++
                        }

                        // Because the command was uppercased, the seven-slot flag rule applies to
                        // both A and a.
                        val isEllipticalMode: Boolean = currentCommand == ARCTO

                        var currentLastNumber = currentNumberStart
                        // Reset per command, so the buffer is refilled from slot zero and earlier
                        // numbers are overwritten.
                        enumeratedParamIndex = 0

                        do {
                            // Les drapeaux d'un arc (indices 3 et 4) ne font qu'un caractère
                            val rangeAndAdvance =
                                if (!isEllipticalMode ||
                                    3 > enumeratedParamIndex % 7 ||
                                    enumeratedParamIndex % 7 >= 5
                                ) {
                                    // At index 10 of a two-arc list, 10 % 7 = 3, so the second
                                    // arc's first flag also gets the one-character end bound in
                                    // the other branch.
                                    s2.b_2.a(currentLastNumber, end, pathData)
                                } else {
                                    s2.b_2.a(
                                        currentLastNumber,
                                        Math.min(currentLastNumber + 1, end),
                                        pathData
                                    )
                                }

                            // The Long result packs the index where reading stopped in the high 32
                            // bits and a float's raw bits in the low 32. A NaN float is not stored
                            // and ends this command's number list.
                            val packedIndex =
                                (rangeAndAdvance ushr 32).toInt()
                            val unpackedFloat =
                                Float.fromBits((rangeAndAdvance and 4294967295L).toInt())

                            if (!unpackedFloat.isNaN()) {
                                val currentValues = parser.values as FloatArray
                                // Store first, then grow. The write goes into the current array
                                // before any copy, so the value is carried over.
                                val currentRealSize = enumeratedParamIndex + 1
                                currentValues[enumeratedParamIndex] = unpackedFloat

                                // When the slot just filled was the last one, the buffer doubles,
                                // so the next write always has room. Example: a size-2 buffer
                                // filled at index 1 gives realSize 2 and is replaced by a size-4
                                // copy.
                                if (currentRealSize >= currentValues.size) {
                                    val newSize = currentRealSize * 2
                                    val newFloatArray = FloatArray(newSize)
                                    parser.values = newFloatArray
                                    System.arraycopy(
                                        currentValues,
                                        0,
                                        newFloatArray,
                                        0,
                                        currentValues.size
                                    )
                                }
                                enumeratedParamIndex = currentRealSize
                            }

                            // Resume where the reader stopped, even after a NaN, then skip blanks
                            // and commas so separators such as ", " between numbers are consumed.
                            currentLastNumber = packedIndex

                            while (currentLastNumber < end) {
                                val currentElement = pathData[currentLastNumber]
                                if (currentElement <= ' ' || currentElement == ',') {
                                    currentLastNumber++
                                } else {
                                    break
                                }
                            }

                        } while (currentLastNumber < end && !unpackedFloat.isNaN())

                        // This becomes the next scan start at the bottom of the outer loop, just
                        // after the last number and its trailing separators.
                        currentEndPosition = currentLastNumber
                    }

                    // Read again rather than reusing currentValues, because the growth step may
                    // have replaced the array.
                    val extractedValues: FloatArray = parser.values as FloatArray

                    // Each branch turns the stored numbers into as many full groups as fit and
                    // ignores a trailing partial group. A negative limit makes the stepped range
                    // empty, so too few numbers emit nothing.
                    when (isCloseCharFound) {

                        MOVETO -> {
                            // "M10 20 30 40" stores four numbers, so pairLimit is 2. The first
                            // pair goes to g_2.f_2 and the pair at offset 2 goes to g_2.e_2, the
                            // factory the L branch uses.
                            val pairLimit = enumeratedParamIndex - 2

                            // With fewer than two numbers, even the first pair is skipped.
                            if (pairLimit >= 0) {
                                nodes.add(
                                    g_2.f_2(
                                        extractedValues[0],
                                        extractedValues[1]
                                    )
                                )

                                for (offset in 2..pairLimit step 2) {
                                    nodes.add(
                                        g_2.e_2(
                                            extractedValues[offset],
                                            extractedValues[offset + 1]
                                        )
                                    )
                                }
                            }
                        }

                        LINEARTO -> {
                            // "L1 2 3 4 5" stores five numbers, so maxIndex is 3 and the offsets
                            // are 0 and 2; the fifth number is dropped.
                            val maxIndex = enumeratedParamIndex - 2

                            for (pairOffset in 0..maxIndex step 2) {
                                nodes.add(
                                    g_2.e_2(
                                        extractedValues[pairOffset],
                                        extractedValues[pairOffset + 1]
                                    )
                                )
                            }
                        }

                        HORIZONTALTO -> {
                            // One node per number, since H takes a single coordinate. With nothing
                            // stored, the range 0..-1 is empty.
                            val maxIndex = enumeratedParamIndex - 1

                            for (offset in 0..maxIndex) {
                                nodes.add(g_2.d_2(extractedValues[offset]))
                            }
                        }

                        VERTICALTO -> {
                            // Same single-number pattern as H, through g_2.s_2.
                            val maxIndex = enumeratedParamIndex - 1

                            for (offset in 0..maxIndex) {
                                nodes.add(g_2.s_2(extractedValues[offset]))
                            }
                        }

                        CUBICTO -> {
                            // Groups of six: seven numbers give maxIndex 1, so only offset 0 is
                            // emitted.
                            val maxIndex = enumeratedParamIndex - 6

                            for (offset in 0..maxIndex step 6) {
                                nodes.add(
                                    g_2.c_2(
                                        extractedValues[offset],
                                        extractedValues[offset + 1],
                                        extractedValues[offset + 2],
                                        extractedValues[offset + 3],
                                        extractedValues[offset + 4],
                                        extractedValues[offset + 5]
                                    )
                                )
                            }
                        }

                        SMOOTHCUBICTO -> {
                            // Groups of four: eight numbers give offsets 0 and 4.
                            val maxIndex = enumeratedParamIndex - 4

                            for (offset in 0..maxIndex step 4) {
                                nodes.add(
                                    g_2.h_2(
                                        extractedValues[offset],
                                        extractedValues[offset + 1],
                                        extractedValues[offset + 2],
                                        extractedValues[offset + 3]
                                    )
                                )
                            }
                        }

                        QUADTO -> {
                            // Also groups of four, through g_2.g_3.
                            val maxIndex4 = enumeratedParamIndex - 4

                            for (offset in 0..maxIndex4 step 4) {
                                nodes.add(
                                    g_2.g_3(
                                        extractedValues[offset],
                                        extractedValues[offset + 1],
                                        extractedValues[offset + 2],
                                        extractedValues[offset + 3]
                                    )
                                )
                            }
                        }

                        SMOOTHQUADTO -> {
                            // Pairs, as in the L branch, through g_2.i_2.
                            val maxIndex2 = enumeratedParamIndex - 2

                            for (offset in 0..maxIndex2 step 2) {
                                nodes.add(
                                    g_2.i_2(
                                        extractedValues[offset],
                                        extractedValues[offset + 1]
                                    )
                                )
                            }
                        }

                        ARCTO -> {
                            // Groups of seven. Slots 3 and 4 become true for any nonzero value, so
                            // a flag read as 1 or 2 is true and 0 is false.
                            val maxIndexEllipse = enumeratedParamIndex - 7

                            for (offset in 0..maxIndexEllipse step 7) {
                                nodes.add(
                                    g_2.a_2(
                                        extractedValues[offset],
                                        extractedValues[offset + 1],
                                        extractedValues[offset + 2],
                                        extractedValues[offset + 3].compareTo(0f) != 0,
                                        extractedValues[offset + 4].compareTo(0f) != 0,
                                        extractedValues[offset + 5],
                                        extractedValues[offset + 6]
                                    )
                                )
                            }
                        }

                        'm' -> {
                            // Relative move: the first pair goes through g_2.n_2 and later pairs
                            // through g_2.m, which the 'l' branch also uses.
                            val pairLimit = enumeratedParamIndex - 2

                            if (pairLimit >= 0) {
                                nodes.add(
                                    g_2.n_2(
                                        extractedValues[0],
                                        extractedValues[1]
                                    )
                                )

                                for (offset in 2..pairLimit step 2) {
                                    nodes.add(
                                        g_2.m(
                                            extractedValues[offset],
                                            extractedValues[offset + 1]
                                        )
                                    )
                                }
                            }
                        }

                        'a' -> {
                            // Same seven-number layout and flag conversion as A, through g_2.j_2.
                            val maxArcLimit = enumeratedParamIndex - 7

                            for (offset in 0..maxArcLimit step 7) {
                                nodes.add(
                                    g_2.j_2(
                                        extractedValues[offset],
                                        extractedValues[offset + 1],
                                        extractedValues[offset + 2],
                                        extractedValues[offset + 3].compareTo(0f) != 0,
                                        extractedValues[offset + 4].compareTo(0f) != 0,
                                        extractedValues[offset + 5],
                                        extractedValues[offset + 6]
                                    )
                                )
                            }
                        }

                        'q' -> {
                            // Groups of four, through g_2.o_2.
                            val rqLimit = enumeratedParamIndex - 4

                            for (offset in 0..rqLimit step 4) {
                                nodes.add(
                                    g_2.o_2(
                                        extractedValues[offset],
                                        extractedValues[offset + 1],
                                        extractedValues[offset + 2],
                                        extractedValues[offset + 3]
                                    )
                                )
                            }
                        }

                        'h' -> {
                            // One node per number, through g_2.l_2.
                            val lowercaseLimit = enumeratedParamIndex - 1

                            for (offset in 0..lowercaseLimit) {
                                nodes.add(g_2.l_2(extractedValues[offset]))
                            }
                        }

                        't' -> {
                            // Pairs, through g_2.q_2.
                            val lowercaseLimit2 = enumeratedParamIndex - 2

                            for (offset in 0..lowercaseLimit2 step 2) {
                                nodes.add(
                                    g_2.q_2(
                                        extractedValues[offset],
                                        extractedValues[offset + 1]
                                    )
                                )
                            }
                        }

                        's' -> {
                            // Groups of four, through g_2.p_2.
                            val lowercaseLimit3 = enumeratedParamIndex - 4

                            for (offset in 0..lowercaseLimit3 step 4) {
                                nodes.add(
                                    g_2.p_2(
                                        extractedValues[offset],
                                        extractedValues[offset + 1],
                                        extractedValues[offset + 2],
                                        extractedValues[offset + 3]
                                    )
                                )
                            }
                        }

                        'c' -> {
                            // Groups of six, through g_2.k_2.
                            val lowercaseLimit4 = enumeratedParamIndex - 6

                            for (offset in 0..lowercaseLimit4 step 6) {
                                nodes.add(
                                    g_2.k_2(
                                        extractedValues[offset],
                                        extractedValues[offset + 1],
                                        extractedValues[offset + 2],
                                        extractedValues[offset + 3],
                                        extractedValues[offset + 4],
                                        extractedValues[offset + 5]
                                    )
                                )
                            }
                        }

                        'l' -> {
                            // Pairs, through g_2.m, the same factory used for later pairs of 'm'.
                            val symmetricLineToLimit = enumeratedParamIndex - 2

                            for (offset in 0..symmetricLineToLimit step 2) {
                                nodes.add(
                                    g_2.m(
                                        extractedValues[offset],
                                        extractedValues[offset + 1]
                                    )
                                )
                            }
                        }

                        'v' -> {
                            // One node per number, through g_2.r_2.
                            val symmetricVerticalLimit = enumeratedParamIndex - 1

                            for (offset in 0..symmetricVerticalLimit) {
                                nodes.add(g_2.r_2(extractedValues[offset]))
                            }
                        }

                        'z', 'Z' -> {
                            // Close reads no numbers; g_2.b_2.c is added for both cases.
                            nodes.add(g_2.b_2.c)
                        }

                        else -> {
                            // Reached for any letter not listed above. It passes the letter to
                            // Failures.fail and returns null, discarding all nodes built so far.
                            Failures.fail(isCloseCharFound, "Unknown command for: ")
                            return null
                        }
                    }
                }

                // The next pass starts after this command's last number and separators, or one
                // past a Z or a letter with no numbers.
                currentStartPosition = currentEndPosition
            }

            // An empty or all-blank string gives an empty list, not null.
            return nodes
        }

    }
}
