/*
 * A second enum of colour tokens, resolved the same way: LocalCymedorDarkTheme first, then the
 * device's dark setting when the local is null.
 */
package com.cymedor.android.designsystem.lib.compose.theme.v1

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The second set of colour tokens; [color] picks by the theme, as CymedorColor does. */
enum class CymedorColorsV2(val light: Color, val dark: Color) {
    FeedbackError(Color(0xFFAB2219), Color(0xFFFF9373)),
    FeedbackInformative(Color(0xFF2A526A), Color(0xFF7ABAD5)),
    FeedbackSuccess(Color(0xFF285929), Color(0xFF4BB34B)),
    FeedbackWarning(Color(0xFF8A6500), Color(0xFFE9D59B)),
    IconPrimary(Color(0xFF1F262A), Color(0xFFFDFCFC)),
    TextSecondary(Color(0xFF4C5155), Color(0xFFA5A8AA));

    val color: Color
        @JvmName("color") @Composable @ReadOnlyComposable get() = if (LocalCymedorDarkTheme.current ?: isSystemInDarkTheme()) dark else light

    /**
     * The getter is renamed to color() on the JVM so that this function can keep the getColor name
     * without a signature clash.
     */
    @JvmName("getColor")
    @Composable
    @ReadOnlyComposable
    fun getColor(): Color = color
}
