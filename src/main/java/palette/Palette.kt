package palette

import androidx.compose.ui.graphics.Color

/** A light emerald green, the background of the unread badge. */
val Emerald300: Color = Color(0xFF6EE7B7)

/** The neutral buttons' fill and text. */
val ButtonContainerColor: Color = Color(0xFFE5E7EB)
val ButtonContentColor: Color = Color(0xFF111827)
