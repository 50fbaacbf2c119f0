/*
 * Extension functions on y_2 that build l2.d_2 rectangles from 64-bit packed values.
 * findRootCoordinates walks c0() to the end of its chain, then walks K for as long as the result
 * is a NodeCoordinator. transformedBounds reads that end's a() as clamping limits, then maps the
 * rectangle's corners through app.threading.N and boxes them.
 */
package app.layout.bounds

import androidx.compose.ui.node.NodeCoordinator
import app.layout.bounds.y_2

@JvmField
val helper = he.b_2()

fun y_2.boundsInRoot(): l2.d_2 {
    // With no c0() result, the rectangle runs from 0,0 to the two halves of a() read as ints, high
    // half first: 0x0000006400000032 gives 100 by 50.
    val rootCoordinates = c0() ?: return l2.d_2(
        0f,
        0f,
        (a() shr 32).toInt().toFloat(),
        (a() and 0xffffffffL).toInt().toFloat()
    )
    return rootCoordinates.R(this, true)
}

fun y_2.findRootCoordinates(): y_2 {
    var current: y_2? = this
    var last: y_2 = this

    while (current != null) {
        last = current
        current = current.c0()
    }

    var layoutRoot = last
    if (layoutRoot is NodeCoordinator) {
        var co = layoutRoot.K
        while (co != null) {
            layoutRoot = co
            co = layoutRoot.K
        }
    }
    return layoutRoot
}

fun y_2.transformedBounds(clipBounds: Boolean): l2.d_2 {
    val r = findRootCoordinates()
    val rW = (r.a() shr 32).toInt().toFloat()
    val rH = (r.a() and 0xffffffffL).toInt().toFloat()
    return app.threading.R(this, clipBounds).let { rect ->
        var l = rect.a
        var t = rect.b
        var ri = rect.c
        var b = rect.d
        // Clamping pins the edges into 0..rW and 0..rH: with rW = 100, l = -20 becomes 0 and ri =
        // 150 becomes 100.
        if (clipBounds) {
            l = l.coerceIn(0f, rW)
            t = t.coerceIn(0f, rH)
            ri = ri.coerceIn(0f, rW)
            b = b.coerceIn(0f, rH)
        }
        // If both x edges clamp to the same bound, such as l = -50 and ri = -10 both becoming 0,
        // the empty l2.d_2.e is returned.
        if (l == ri || t == b) {
            l2.d_2.e
        } else {
            // Packs x into the high and y into the low 32 bits of an offset value
            fun offset(x: Float, y: Float): Long =
                (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

            fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
            fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

            // Map all four corners through the root and take their bounding box
            val topLeft = app.threading.N(offset(l, t))
            val topRight = app.threading.N(offset(ri, t))
            val bottomRight = app.threading.N(offset(ri, b))
            val bottomLeft = app.threading.N(offset(l, b))
            l2.d_2(
                minOf(x(topLeft), minOf(x(topRight), minOf(x(bottomLeft), x(bottomRight)))),
                minOf(y(topLeft), minOf(y(topRight), minOf(y(bottomLeft), y(bottomRight)))),
                maxOf(x(topLeft), maxOf(x(topRight), maxOf(x(bottomLeft), x(bottomRight)))),
                maxOf(y(topLeft), maxOf(y(topRight), maxOf(y(bottomLeft), y(bottomRight))))
            )
        }
    }
}
