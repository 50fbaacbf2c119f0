/*
 * Two fixed stroke widths as floats: Narrow 5, Wide 10.
 */
package com.cymedor.android.muster.lib.screens.helpers

enum class StrokeWidth(val width: Float) {
    Narrow(5.0f),
    Wide(10.0f);
}
