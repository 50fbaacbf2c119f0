/*
 * Creates an Android Bitmap of the given size whose ColorSpace comes from a y_2 value, and wraps
 * it in i_2. createBitmap turns the int config into a platform config through m2.j_2.b, then
 * resolves the color space in a when. Known j_2 values map straight to ColorSpace.Named entries.
 * Any other value is converted by j0_2.a on API 34 and up, or else rebuilt as a ColorSpace.Rgb
 * from its fields. createBuilder only hands out a new ColorSpaceBuilder.
 */
package app.colorspace

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import app.localization.ColorSpaceBuilder
import m2.h0_2
import m2.i0_2
import m2.i_2
import m2.j0_2
import app.colorspace2.j_2
import app.colorspace2.y_2

object ColorSpaceBitmaps {
    @JvmStatic
    fun createBuilder() = ColorSpaceBuilder()

    const val DEFAULT_FLAGS = 0

    @JvmStatic
    fun createBitmap(width: Int, height: Int, bitmapConfig: Int): i_2 {
        val colorSpace: y_2 = j_2.e
        m2.j_2.b(bitmapConfig)
        val config = m2.j_2.b(bitmapConfig)
        // Matches by equality against the j_2 constants, and the first equal branch wins, so each
        // listed constant maps to exactly one named platform space.
        val androidColorSpace: ColorSpace = when (colorSpace) {
            j_2.e -> ColorSpace.get(ColorSpace.Named.SRGB)
            j_2.q -> ColorSpace.get(ColorSpace.Named.ACES)
            j_2.r -> ColorSpace.get(ColorSpace.Named.ACESCG)
            j_2.o -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            j_2.j -> ColorSpace.get(ColorSpace.Named.BT2020)
            j_2.i -> ColorSpace.get(ColorSpace.Named.BT709)
            j_2.t -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            j_2.s -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            j_2.k -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            j_2.l -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            j_2.g -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            j_2.h -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            j_2.f -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            j_2.m -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            j_2.p -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            j_2.n -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            else -> {
                // Without a platform mapping, build an Rgb color space from the Compose definition
                (if (Build.VERSION.SDK_INT >= 34) {
                    j0_2.a(colorSpace)
                } else {
                    null
                }) ?: if (colorSpace != null) {
                    val whitePoint = colorSpace.d.a()
                    val transferParameters = colorSpace.g?.run {
                        // The object's a field goes last, into the platform gamma slot, while its
                        // b through g fill the platform's a to f coefficients.
                        ColorSpace.Rgb.TransferParameters(b, c, d, e, f, g, a)
                    }
                    if (transferParameters != null) {
                        ColorSpace.Rgb(colorSpace.a, colorSpace.h, whitePoint, transferParameters)
                    } else {
                        // Without transfer parameters the space is built from the l and o
                        // functions wrapped as h0_2 and i0_2, with e and f as the component range.
                        ColorSpace.Rgb(
                            colorSpace.a,
                            colorSpace.h,
                            whitePoint,
                            h0_2(colorSpace.l),
                            i0_2(colorSpace.o),
                            colorSpace.e,
                            colorSpace.f
                        )
                    }
                } else ColorSpace.get(ColorSpace.Named.SRGB)
            }
        }
        // hasAlpha is passed as true and no display metrics are given; Bitmap.createBitmap throws
        // IllegalArgumentException if width or height is zero or less.
        return i_2(Bitmap.createBitmap(/* display metrics = */null, width, height, config, true, androidColorSpace))
    }
}
