/*
 * Stateless graphics and event helpers. The sRGB transfer pair converts channels between
 * gamma-encoded and linear values. blendArgb uses both to mix two packed ARGB colors in linear
 * light before re-encoding them. The other members convert between rectangle types, pack a drag
 * position into a Long, build a CancellationException that carries a cause, and build a d_2 from a
 * response plus its body bytes.
 */
package app.graphics

import android.graphics.Rect
import android.graphics.RectF
import android.view.DragEvent
import c4.o_2
import app.listeners.m
import fn.h_2
import java.util.concurrent.CancellationException
import kotlin.math.pow
import pc0.i_2
import v40.d_2

object GraphicsUtils {
    const val DEFAULT_FLAGS = 0

    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?) = CancellationException(message).apply {
        initCause(cause)
    }

    @JvmStatic
    fun Float.srgbToLinear() = if (this <= 0.04045f) {
        this / 12.92f
    } else {
        ((this + 0.055f) / 1.055f).toDouble().pow(2.4000000953674316).toFloat()
    }

    @JvmStatic
    fun Float.linearToSrgb() = if (this <= 0.0031308f) {
        this * 12.92f
    } else {
        (1.055f.toDouble() * this.toDouble().pow(0.4166666567325592) - 0.055f).toFloat()
    }

    // Blends two ARGB colors in linear space; alpha is interpolated directly
    @JvmStatic
    fun Float.blendArgb(c0: Int, c1: Int): Int {
        // The receiver is the blend fraction. At or below 0, or when the colors match, c0 comes
        // back unchanged; at or above 1, c1 does.
        return if (c0 == c1 || this <= 0.0f) {
            c0
        } else if (this >= 1.0f) {
            c1
        } else {
            val alpha0 = (c0 shr 24 and 0xFF) / 255f
            val red0 = ((c0 shr 16 and 0xFF) / 255f).srgbToLinear()
            val green0 = ((c0 shr 8 and 0xFF) / 255f).srgbToLinear()
            val blue0 = ((c0 and 0xFF) / 255f).srgbToLinear()

            val red1 = ((c1 shr 16 and 0xFF) / 255f).srgbToLinear()
            val green1 = ((c1 shr 8 and 0xFF) / 255f).srgbToLinear()
            val blue1 = ((c1 and 0xFF) / 255f).srgbToLinear()
            val alpha1 = (c1 shr 24 and 0xFF) / 255f

            // Each channel is combined by n.b_2.a from c1's value, c0's value, the fraction and
            // c0's value again.
            val alpha = n.b_2.a(alpha1, alpha0, this, alpha0)
            val red = n.b_2.a(red1, red0, this, red0)
            val green = n.b_2.a(green1, green0, this, green0)
            val blue = n.b_2.a(blue1, blue0, this, blue0)

            val redChannel = red.linearToSrgb() * 255.0f
            val greenChannel = green.linearToSrgb() * 255.0f
            val blueChannel = blue.linearToSrgb() * 255.0f
            // Channels are rounded and packed back with alpha in bits 24 to 31, red in 16 to 23,
            // green in 8 to 15 and blue in 0 to 7.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val upperBits = Math.round(redChannel) shl 16 or alphaBits or (Math.round(greenChannel) shl 8)
            Math.round(blueChannel) or upperBits
        }
    }

    // Packs the drag position as two raw float bit patterns (x high, y low)
    @JvmStatic
    fun dragPosition(dragAndDropEvent: h_2): Long {
        // The a field must hold a DragEvent, or the cast throws ClassCastException.
        val event = dragAndDropEvent.a as DragEvent
        val x = event.x
        val y = event.y
        // y's bits are masked to 32 bits so a set sign bit cannot spill into x's half; for
        // example, x = 1f puts 0x3F800000 in the high word.
        return x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)
    }

    @JvmStatic
    suspend fun fetchImageResult(response: v40.b_2): d_2 {
        val packet: i_2 = m.m(response.d().c())
        val bodyBytes = ba0.h_2.d(packet, -1)
        // The result carries the response's a, c() and d() values plus the bytes read from the
        // packet.
        return d_2(response.a, response.c(), response.d(), bodyBytes)
    }

    @JvmStatic
    fun o_2.toAndroidRect() = Rect(a, b, c, d)

    @JvmStatic
    fun l2.d_2.toAndroidRectF(): RectF = RectF(a, b, c, d)

    @JvmStatic
    fun Rect.fromAndroidRect() = l2.d_2(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

    @JvmStatic
    fun RectF.fromAndroidRectF() = l2.d_2(left, top, right, bottom)
}
