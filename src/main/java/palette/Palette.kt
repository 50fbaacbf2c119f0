package palette

import androidx.compose.ui.graphics.Color

/** A light emerald green, the background of the unread badge. */
val Emerald300: Color = Color(0xFF6EE7B7)
