/*
 * Two ways a screen is shown: full screen or as a popover.
 */
package com.cymedor.android.model

enum class ScreenMode {
    FULLSCREEN,
    POPOVER,
}
