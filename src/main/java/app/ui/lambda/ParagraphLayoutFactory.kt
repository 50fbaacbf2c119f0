/*
 * Measures text into a paragraph layout result and keeps earlier results so that an identical
 * request can skip measuring. An instance holds the font resolver, density and layout direction
 * that measure substitutes when its mask asks, plus one w1_2 cache shared by every call on that
 * instance. measure builds an x1_2 input and looks up its i_2 key. The lookup uses the cache's LRU
 * map a when present, or else its single b/c slot. On a miss it measures through p_2 and o_2 and
 * writes the result back to whichever store is in use.
 */
package app.ui.lambda

import kotlin.math.ceil
import app.ui.lambda.c_2
import app.ui.lambda.d2_2
import app.ui.lambda.i_2
import app.ui.lambda.o_2
import app.ui.lambda.p_2
import app.ui.lambda.w1_2
import app.ui.lambda.x1_2
import app.ui.lambda.y1_2

class ParagraphLayoutFactory(
    @JvmField val defaultFontFamilyResolver: u3.o_2.a_2,
    @JvmField val defaultDensity: c4.d_2,
    @JvmField val defaultLayoutDirection: c4.r_2
) {

    @JvmField
    val cache: w1_2? = w1_2()

    companion object {

        /**
         * Lays out [text] with [style]. Bits 0x40, 0x80, 0x100 and 0x200 of [defaultsMask] replace the
         * passed constraints, layout direction, density and font resolver by the factory's defaults.
         * A cached layout is reused unless its fonts have gone stale.
         */
        @JvmStatic
        fun measure(
            factory: ParagraphLayoutFactory,
            text: c_2,
            style: d2_2,
            maxLines: Int,
            constraints: Long,
            layoutDirection: c4.r_2?,
            density: c4.d_2?,
            fontFamilyResolver: u3.o_2.a_2?,
            defaultsMask: Int
        ): y1_2 {
            val resolvedConstraints = if ((defaultsMask and 0x40) != 0) c4.c_2.b(0, 0, 15) else constraints
            val resolvedLayoutDirection = if ((defaultsMask and 0x80) != 0) factory.defaultLayoutDirection else layoutDirection
            val resolvedDensity = if ((defaultsMask and 0x100) != 0) factory.defaultDensity else density
            val resolvedResolver = if ((defaultsMask and 0x200) != 0) factory.defaultFontFamilyResolver else fontFamilyResolver
            val cache = factory.cache
            val input = x1_2(
                text, style, emptyList(), maxLines, true, 1,
                resolvedDensity, resolvedLayoutDirection, resolvedResolver, resolvedConstraints
            )

            var cached: y1_2? = null
            if (cache != null) {
                val key = i_2(input)
                val lruCache = cache.a
                val found: y1_2? = if (lruCache != null) {
                    lruCache.get(key)
                } else if (cache.b == key) {
                    cache.c
                } else {
                    null
                }
                // A hit for which found.b.a.a() returns true is ignored, and the text is measured
                // again.
                if (found != null && !found.b.a.a()) {
                    cached = found
                }
            }
            if (cached != null) {
                val layout = cached.b
                // Packs the ceiled d into the high 32 bits and the ceiled e into the low 32 bits,
                // so d 120.3 and e 40.1 give (121 shl 32) or 41.
                val size = c4.c_2.d(
                    resolvedConstraints,
                    (ceil(layout.d).toInt().toLong() shl 32) or (0xffffffffL and ceil(layout.e).toInt().toLong())
                )
                return y1_2(input, layout, size)
            }

            val resolvedStyle = ic0.j_2.c(style, resolvedLayoutDirection)
            val measurements = p_2(text, resolvedStyle, emptyList(), resolvedDensity, resolvedResolver)
            val minWidth = c4.b_2.j(resolvedConstraints)
            // When c4.b_2.d reports false, the upper bound is Int.MAX_VALUE.
            val maxWidth = if (c4.b_2.d(resolvedConstraints)) c4.b_2.h(resolvedConstraints) else Int.MAX_VALUE
            // With differing bounds, measurements.b() is ceiled and clamped; min 0, max 200 and
            // b() 150.2 give 151. Equal bounds use maxWidth directly.
            val width = if (minWidth != maxWidth) ceil(measurements.b()).toInt().coerceIn(minWidth, maxWidth) else maxWidth
            val paragraphConstraints = c4.b_2.a_2.b(0, width, 0, c4.b_2.g(resolvedConstraints))
            val paragraphs = o_2(measurements, paragraphConstraints, maxLines, 1)
            val layoutWidth = ceil(paragraphs.d).toInt()
            val size = c4.c_2.d(
                resolvedConstraints,
                (0xffffffffL and ceil(paragraphs.e).toInt().toLong()) or (layoutWidth.toLong() shl 32)
            )
            val result = y1_2(input, paragraphs, size)
            // With an LRU map, the b/c slot is left untouched; otherwise the slot is overwritten
            // and keeps only the latest result.
            if (cache != null) {
                val lruCache = cache.a
                if (lruCache != null) {
                    lruCache.put(i_2(input), result)
                    return result
                }
                cache.b = i_2(input)
                cache.c = result
            }
            return result
        }
    }

}
