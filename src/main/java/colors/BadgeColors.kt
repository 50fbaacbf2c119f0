package colors

import androidx.compose.ui.graphics.Color

/**
 * The fill behind the profile header's "active" badge: a green that keeps its white text readable.
 */
val ActiveBadgeBackground = Color(0xFF2E7D32)
