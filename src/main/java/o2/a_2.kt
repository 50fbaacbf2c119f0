/*
 * Implements the e_2 drawing calls by sending each circle, line, arc, rectangle, rounded
 * rectangle, path or image to the canvas stored in the a_3 parameters, along with a paint prepared
 * for that call. Two paints are created lazily and reused across calls: c for fills and d for
 * strokes, and j picks between them from the style. The helpers g (brush or default color) and b
 * (solid color) then bring the chosen paint to the requested state, and most properties are
 * written only when their current value differs. Positions, sizes and corner radii arrive as Longs
 * packing two Float bit patterns, high 32 bits first. The inner class b lets callers swap canvas,
 * density, layout direction and size between draws.
 */
package o2

import android.graphics.Paint
import c4.r_2
import m2.d0_2
import m2.e0_2
import m2.k_2
import m2.l_2
import m2.n_2
import m2.q0_2
import m2.s_2
import m2.x0_2
import m2.x_2
import m2.y0_2
import m2.z_2

/** Draw scope that renders every draw call onto the canvas held in [a]. */
class a_2 : e_2 {

    /** Paint object used to draw into the provided canvas */
    @JvmField
    var c: k_2? = null

    /** Paint object that only draws the stroke of any area */
    @JvmField
    var d: k_2? = null

    /** Density, layout direction, canvas and size currently drawn with. */
    @JvmField
    val a: a_3

    /**
     * Created once in init, and r1 hands out this same instance, so writes through it change the
     * a_3 that every later draw call reads.
     */
    @JvmField
    val b: b

    /**
     * Every lateinit field of a_3 is filled here before any use, because equals, hashCode,
     * toString and the draw calls read them and would throw if unset; size starts at 0L, which
     * unpacks to 0f by 0f.
     */
    init {
        val params = a_3()
        params.a = d_2.a
        params.b = r_2.Ltr
        params.c = g_2.a
        params.d = 0L
        a = params
        b = b()
    }

    /**
     * Circle drawn at alpha 1.0f; color, style and blend mode all go through b.
     */
    override fun B(color: Long, radius: Float, center: Long, style: f_2, blendMode: Int) {
        a.c.i(radius, center, b(this, color, style, 1.0f, null, blendMode))
    }

    override fun G0(path: y0_2, color: Long, alpha: Float, style: f_2, colorFilter: e0_2?) {
        a.c.c(path, b(this, color, style, alpha, colorFilter, 3))
    }

    /**
     * Draws a line with a brush using the shared stroke paint d directly rather than through j,
     * since no stroke style is passed in. Every stroke property that j or K1 may have left on d is
     * reset to fixed values here (miter 4.0f, h and i values 0, no path effect, blend 3), so
     * nothing carries over from an earlier call.
     */
    override fun J1(brush: x_2?, start: Long, end: Long, strokeWidth: Float, alpha: Float) {
        val canvas = a.c
        var strokePaint = d
        // Created lazily on the first stroke and kept in d, the same field j uses for i_2 styles.
        if (strokePaint == null) {
            strokePaint = l_2.a()
            strokePaint.r(1)
            d = strokePaint
        }
        val frameworkPaint: Paint = strokePaint.a
        if (brush != null) {
            brush.a(alpha, d(), strokePaint)
        } else if (strokePaint.a() != alpha) {
            strokePaint.c(alpha)
        }
        if (strokePaint.d != null) {
            strokePaint.k(null)
        }
        if (strokePaint.b != 3) {
            strokePaint.j(3)
        }
        if (frameworkPaint.strokeWidth != strokeWidth) {
            strokePaint.q(strokeWidth)
        }
        if (frameworkPaint.strokeMiter != 4.0f) {
            strokePaint.p(4.0f)
        }
        if (strokePaint.h() != 0) {
            strokePaint.n(0)
        }
        if (strokePaint.i() != 0) {
            strokePaint.o(0)
        }
        if (strokePaint.e != null) {
            strokePaint.m(null)
        }
        if (!frameworkPaint.isFilterBitmap) {
            strokePaint.l(1)
        }
        canvas.d(start, end, strokePaint)
    }

    /**
     * Uses the same reset sequence as J1, but with a solid color compared through d0_2.c, the
     * caller's cap in place of 0, the caller's blend mode, and the c field cleared instead of a
     * brush being applied.
     */
    override fun K1(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, blendMode: Int) {
        val canvas = a.c
        var strokePaint = d
        if (strokePaint == null) {
            strokePaint = l_2.a()
            strokePaint.r(1)
            d = strokePaint
        }
        val frameworkPaint: Paint = strokePaint.a
        if (!d0_2.c(strokePaint.b(), color)) {
            strokePaint.d(color)
        }
        if (strokePaint.c != null) {
            strokePaint.f(null)
        }
        if (strokePaint.d != null) {
            strokePaint.k(null)
        }
        if (strokePaint.b != blendMode) {
            strokePaint.j(blendMode)
        }
        if (frameworkPaint.strokeWidth != strokeWidth) {
            strokePaint.q(strokeWidth)
        }
        if (frameworkPaint.strokeMiter != 4.0f) {
            strokePaint.p(4.0f)
        }
        if (strokePaint.h() != cap) {
            strokePaint.n(cap)
        }
        if (strokePaint.i() != 0) {
            strokePaint.o(0)
        }
        if (strokePaint.e != null) {
            strokePaint.m(null)
        }
        if (!frameworkPaint.isFilterBitmap) {
            strokePaint.l(1)
        }
        canvas.d(start, end, strokePaint)
    }

    override fun O0(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: i_2
    ) {
        val canvas = a.c
        // topLeft holds two Float bit patterns: the high 32 bits become left and the low 32 bits
        // become top. size unpacks the same way into width and height, so left 10f with width 20f
        // gives a right edge of 30f.
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.t(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            startAngle,
            sweepAngle,
            b(this, color, style, alpha, null, 3)
        )
    }

    override fun S0(color: Long, topLeft: Long, size: Long, alpha: Float, style: f_2, blendMode: Int) {
        val canvas = a.c
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.f(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            b(this, color, style, alpha, null, blendMode)
        )
    }

    /**
     * Rectangle painted through g with a brush, blend mode 3 and filter quality 1.
     */
    override fun T0(brush: x_2?, topLeft: Long, size: Long, alpha: Float, style: f_2) {
        val canvas = a.c
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.f(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            g(brush, style, alpha, null, 3, 1)
        )
    }

    /**
     * Image drawn at alpha 1.0f with no brush, so g resets the paint color to d0_2.b and applies
     * only the color filter.
     */
    override fun U0(image: q0_2, style: f_2, colorFilter: s_2?) {
        a.c.r(image, g(null, style, 1.0f, colorFilter, 3, 1))
    }

    override fun b1(
        image: q0_2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: f_2,
        colorFilter: e0_2?,
        blendMode: Int,
        filterQuality: Int
    ) {
        // The source region srcOffset/srcSize is copied into dstOffset/dstSize, and all four
        // packed Longs are passed on unchanged.
        a.c.s(image, srcOffset, srcSize, dstOffset, dstSize, g(null, style, alpha, colorFilter, blendMode, filterQuality))
    }

    /** Returns the paint for [style], set up with [brush] (or the default color) and the given options. */
    fun g(
        brush: x_2?,
        style: f_2,
        alpha: Float,
        colorFilter: e0_2?,
        blendMode: Int,
        filterQuality: Int
    ): x0_2 {
        // The paint comes from j, so the fill or stroke choice and the stroke settings are in
        // place before color, filter and blend options are applied.
        val paint = j(style)
        // With a brush, brush.a receives alpha itself; without one, the c field is cleared and the
        // color reset to d0_2.b before alpha is set, so a color that b left earlier does not carry
        // over.
        if (brush != null) {
            brush.a(alpha, d(), paint)
        } else {
            val androidPaint = paint as k_2
            if (androidPaint.c != null) {
                androidPaint.f(null)
            }
            val currentColor = androidPaint.b()
            val defaultColor = d0_2.b
            if (!d0_2.c(currentColor, defaultColor)) {
                androidPaint.d(defaultColor)
            }
            if (androidPaint.a() != alpha) {
                androidPaint.c(alpha)
            }
        }
        val androidPaint = paint as k_2
        if (androidPaint.d != colorFilter) {
            androidPaint.k(colorFilter)
        }
        if (androidPaint.b != blendMode) {
            androidPaint.j(blendMode)
        }
        // filterQuality is compared with isFilterBitmap read as 1 or 0: filterQuality 1 on a paint
        // that already filters returns early, while 0 on that paint leads to l(0).
        if ((if (androidPaint.a.isFilterBitmap) 1 else 0) == filterQuality) {
            return paint
        }
        androidPaint.l(filterQuality)
        return paint
    }

    /**
     * Density and n1 are read from a.a, and layout direction from a.b, so they follow any changes
     * made through the inner b.
     */
    override fun getDensity(): Float = a.a.getDensity()

    override fun getLayoutDirection(): r_2 = a.b

    /** Returns the cached fill or stroke paint, creating it first and applying the stroke settings. */
    fun j(style: f_2): x0_2 {
        // The h_2.a instance selects the fill paint and any i_2 selects the stroke paint; any
        // other f_2 throws NoWhenBranchMatchedException.
        when {
            style == h_2.a -> {
                var fillPaint = c
                if (fillPaint == null) {
                    fillPaint = l_2.a()
                    fillPaint.r(0) // Fill
                    c = fillPaint
                }
                return fillPaint
            }

            style is i_2 -> {
                var strokePaint = d
                if (strokePaint == null) {
                    strokePaint = l_2.a()
                    strokePaint.r(1) // Stroke
                    d = strokePaint
                }
                val frameworkPaint: Paint = strokePaint.a
                // Stroke width comes from style.a, miter from style.b, the h() value from style.c,
                // the i() value from style.d and the path effect from style.e, each written only
                // where it differs; color, alpha and blend are left to g or b.
                val pathEffect: n_2? = style.e
                if (frameworkPaint.strokeWidth != style.a) {
                    strokePaint.q(style.a)
                }
                if (strokePaint.h() != style.c) {
                    strokePaint.n(style.c)
                }
                if (frameworkPaint.strokeMiter != style.b) {
                    strokePaint.p(style.b)
                }
                if (strokePaint.i() != style.d) {
                    strokePaint.o(style.d)
                }
                if (strokePaint.e != pathEffect) {
                    strokePaint.m(pathEffect)
                }
                return strokePaint
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * cornerRadius packs two radius values the same way as topLeft, high 32 bits first, and both
     * go to canvas.e.
     */
    override fun l1(brush: x_2?, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: f_2) {
        val canvas = a.c
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.e(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            g(brush, style, alpha, null, 3, 1)
        )
    }

    override fun m1(path: y0_2, brush: x_2?, alpha: Float, style: f_2, blendMode: Int) {
        a.c.c(path, g(brush, style, alpha, null, blendMode, 1))
    }

    override fun n1(): Float = a.a.n1()

    /**
     * Solid-color counterpart of l1, always drawn at alpha 1.0f.
     */
    override fun p0(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: f_2, blendMode: Int) {
        val canvas = a.c
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.e(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            b(this, color, style, 1.0f, null, blendMode)
        )
    }

    override fun r1(): b = b

    companion object {
        /** Returns the paint for [style], set up with a solid [color] scaled by [alpha] and the given options. */
        @JvmStatic
        fun b(
            scope: a_2,
            color: Long,
            style: f_2,
            alpha: Float,
            colorFilter: e0_2?,
            blendMode: Int
        ): x0_2 {
            // Unlike g, this always clears the c field and sets a solid color. An alpha of 1.0f
            // keeps color as is, while for example 0.5f passes color with d0_2.d(color) multiplied
            // by 0.5f into d0_2.b.
            val paint = scope.j(style)
            val paintColor = if (alpha != 1.0f) d0_2.b(color, d0_2.d(color) * alpha) else color
            val androidPaint = paint as k_2
            if (!d0_2.c(androidPaint.b(), paintColor)) {
                androidPaint.d(paintColor)
            }
            if (androidPaint.c != null) {
                androidPaint.f(null)
            }
            if (androidPaint.d != colorFilter) {
                androidPaint.k(colorFilter)
            }
            if (androidPaint.b != blendMode) {
                androidPaint.j(blendMode)
            }
            // Filter quality is always 1 here: l(1) runs only when isFilterBitmap is still false.
            if (androidPaint.a.isFilterBitmap) {
                return paint
            }
            androidPaint.l(1)
            return paint
        }
    }

    /**
     * Holds the four values every draw call reads; a, b and c are lateinit, so reading them before
     * assignment throws, which init prevents.
     */
    class a_3 {
        lateinit var a: c4.d_2
        lateinit var b: r_2
        lateinit var c: z_2

        @JvmField
        var d: Long = 0L

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is a_3) {
                    // Size is compared through l2.f_2.b rather than with ==, while the other three
                    // fields use equals.
                    if (a == other.a && b == other.b && c == other.c && l2.f_2.b(d, other.d)) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Combines the same four fields equals compares, in declaration order, with the multiplier
         * 31.
         */
        override fun hashCode(): Int {
            var result = a.hashCode()
            result = result * 31 + b.hashCode()
            result = result * 31 + c.hashCode()
            return result * 31 + d.hashCode()
        }

        /**
         * Size is printed through l2.f_2.g rather than as the raw Long.
         */
        override fun toString(): String =
            "DrawParams(density=" + a + ", layoutDirection=" + b + ", canvas=" + c + ", size=" + l2.f_2.g(d) + ")"
    }

    /** Reads and replaces the canvas, density, layout direction and size held in [a]. */
    inner class b {
        @JvmField
        var b: p2.b_2? = null

        /**
         * b_2 is given this accessor, so it reaches the same parameters the outer class draws
         * with.
         */
        @JvmField
        val a: b_2 = b_2(this)

        /**
         * The getters read the outer a_3 each time they are called, so they reflect the latest
         * writes from e through h.
         */
        fun a(): z_2 = this@a_2.a.c

        fun b(): c4.d_2 = this@a_2.a.a

        fun c(): r_2 = this@a_2.a.b

        fun d(): Long = this@a_2.a.d

        /**
         * The setters replace values in the outer a_3 in place, and only draw calls made
         * afterwards use the new canvas, density, layout direction or size.
         */
        fun e(canvas: z_2) {
            this@a_2.a.c = canvas
        }

        fun f(density: c4.d_2) {
            this@a_2.a.a = density
        }

        fun g(layoutDirection: r_2) {
            this@a_2.a.b = layoutDirection
        }

        fun h(size: Long) {
            this@a_2.a.d = size
        }
    }
}
