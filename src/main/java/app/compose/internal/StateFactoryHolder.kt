/*
 * Holds one shared k4_2 built from a lambda returning null.
 */
package app.compose.internal

import app.ui7.k4_2

internal object StateFactoryHolder {
    val factory = k4_2<Any?> { null }
}
