/*
 * Pairs an optional span style with an optional paragraph style and compares by value. Two
 * instances are equal when both parts are equal, with null matching null. hashCode mixes the two
 * parts with a multiplier of 31.
 */
package app.ui.lambda

import app.ui.lambda.y_2
import app.ui.lambda.z_2

class PlatformTextStyle(
    val spanStyle: z_2?,
    val paragraphStyle: y_2?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }

}
