/*
 * Holds nineteen named palette colors. The first init block runs before paletteColor01 is set.
 * Each later block builds the values between two named properties and drops them, all during the
 * object's one-time initialization in declaration order.
 */
package app.typography

import androidx.compose.ui.graphics.Color

object ColorPalette {
  init {
    Color(0xFFFFDDD3)
  }
  val paletteColor01 = Color(0xFFFFBBA7)
  init {
    Color(0xFFFF997A)
    Color(0xFFFF774E)
  }
  /**
   * Same ARGB value as BaseColors.baseColor05, but declared separately, so editing one does not
   * change the other.
   */
  val paletteColor02 = Color(0xFFFF5522)
  init {
    Color(0xFFCC441B)
    Color(0xFF993314)
    Color(0xFF66220E)
    Color(0xFF331107)
    Color(0xFFD5DDE1)
    Color(0xFFAABAC3)
  }
  val paletteColor03 = Color(0xFF8098A6)
  init {
    Color(0xFF557588)
  }
  val paletteColor04 = Color(0xFF2B536A)
  init {
    Color(0xFF224255)
    Color(0xFF1A3240)
    Color(0xFF11212A)
    Color(0xFF091115)
  }
  val paletteColor05 = Color(0xFFD1D7DA)
  init {
    // Same value as AccentColors.accentColor07, but only built and dropped here.
    Color(0xFFA3AEB5)
    Color(0xFF76868F)
    Color(0xFF485D6A)
  }
  /**
   * Same value as AccentColors.accentColor08.
   */
  val paletteColor06 = Color(0xFF1A3545)
  init {
    Color(0xFF152A37)
    Color(0xFF102029)
    Color(0xFF0A151C)
    Color(0xFF050B0E)
  }
  /**
   * paletteColor07 and paletteColor08 repeat BaseColors.baseColor06 and baseColor15.
   */
  val paletteColor07 = Color(0xFFFDFCFC)
  init {
    Color(0xFFFAFAF9)
    Color(0xFFF8F7F5)
    Color(0xFFF5F5F2)
  }
  val paletteColor08 = Color(0xFFF3F2EF)
  val paletteColor09 = Color(0xFFC2C2BF)
  init {
    Color(0xFF92918F)
  }
  val paletteColor10 = Color(0xFF616160)
  init {
    Color(0xFF313030)
    Color(0xFFF6F5F2)
    Color(0xFFECEAE5)
  }
  val paletteColor11 = Color(0xFFE3E0D9)
  init {
    Color(0xFFD9D5CC)
  }
  /**
   * paletteColor12 and paletteColor16 match values that BaseColors builds in an init block and
   * does not keep.
   */
  val paletteColor12 = Color(0xFFD0CBBF)
  init {
    Color(0xFFA6A299)
    Color(0xFF7D7A73)
    Color(0xFF53514C)
    Color(0xFF2A2926)
  }
  val paletteColor13 = Color(0xFFD2D4D4)
  val paletteColor14 = Color(0xFFA5A8AA)
  init {
    Color(0xFF797D7F)
  }
  val paletteColor15 = Color(0xFF4C5155)
  val paletteColor16 = Color(0xFF1F262A)
  init {
    Color(0xFF191E22)
  }
  val paletteColor17 = Color(0xFF131719)
  val paletteColor18 = Color(0xFF0C0F11)
  val paletteColor19 = Color(0xFF060808)
}
