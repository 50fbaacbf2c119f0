package app.typography

import app.ui.g_2

object AccentColors {
  /**
   * These are set once, on first access to AccentColors. accentColor08 repeats the literal of
   * ColorPalette.paletteColor06.
   */
  val accentColor01 = g_2.c(0xFFA9BDA9)
  val accentColor02 = g_2.c(0xFF285929)
  val accentColor03 = g_2.c(0xFFE9D59B)
  val accentColor04 = g_2.c(0xFFC99604)
  val accentColor05 = g_2.c(0xFFDDA7A3)
  val accentColor06 = g_2.c(0xFFAB2219)
  val accentColor07 = g_2.c(0xFFA3AEB5)
  val accentColor08 = g_2.c(0xFF1A3545)
}
