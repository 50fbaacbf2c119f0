/*
 * Holds a single compile-time integer constant equal to zero.
 */
package app.constants

object ZeroConstants {
    const val ZERO = 0
}
