/*
 * Defines three corner positions for components; no behavior is attached.
 */
package com.cymedor.android.designsystem.lib.compose.components

enum class CornerType {
    LeftOuter, RightOuter, Middle
}
