/*
 * Holds eight fixed accent colors as opaque ARGB values, built once when the object is first
 * accessed.
 */
package app.typography

import androidx.compose.ui.graphics.Color

object AccentColors {
  val accentColor01 = Color(0xFFA9BDA9)
  val accentColor02 = Color(0xFF285929)
  val accentColor03 = Color(0xFFE9D59B)
  val accentColor04 = Color(0xFFC99604)
  val accentColor05 = Color(0xFFDDA7A3)
  val accentColor06 = Color(0xFFAB2219)
  val accentColor07 = Color(0xFFA3AEB5)
  val accentColor08 = Color(0xFF1A3545)
}
