package app.typography

import app.ui.g_2

object ColorPalette {
  /**
   * Property initializers and init blocks run once, in source order, when ColorPalette is first
   * accessed. Moving a block changes when its calls run.
   */
  init {
    g_2.c(0xFFFFDDD3)
  }
  val paletteColor01 = g_2.c(0xFFFFBBA7)
  init {
    g_2.c(0xFFFF997A)
    g_2.c(0xFFFF774E)
  }
  /**
   * Same literal as BaseColors.baseColor05, but the two are separate values, so editing one leaves
   * the other unchanged.
   */
  val paletteColor02 = g_2.c(0xFFFF5522)
  init {
    g_2.c(0xFFCC441B)
    g_2.c(0xFF993314)
    g_2.c(0xFF66220E)
    g_2.c(0xFF331107)
    g_2.c(0xFFD5DDE1)
    g_2.c(0xFFAABAC3)
  }
  val paletteColor03 = g_2.c(0xFF8098A6)
  init {
    g_2.c(0xFF557588)
  }
  val paletteColor04 = g_2.c(0xFF2B536A)
  init {
    g_2.c(0xFF224255)
    g_2.c(0xFF1A3240)
    g_2.c(0xFF11212A)
    g_2.c(0xFF091115)
  }
  val paletteColor05 = g_2.c(0xFFD1D7DA)
  init {
    g_2.c(0xFFA3AEB5)
    g_2.c(0xFF76868F)
    g_2.c(0xFF485D6A)
  }
  val paletteColor06 = g_2.c(0xFF1A3545)
  init {
    g_2.c(0xFF152A37)
    g_2.c(0xFF102029)
    g_2.c(0xFF0A151C)
    g_2.c(0xFF050B0E)
  }
  val paletteColor07 = g_2.c(0xFFFDFCFC)
  init {
    g_2.c(0xFFFAFAF9)
    g_2.c(0xFFF8F7F5)
    g_2.c(0xFFF5F5F2)
  }
  val paletteColor08 = g_2.c(0xFFF3F2EF)
  val paletteColor09 = g_2.c(0xFFC2C2BF)
  init {
    g_2.c(0xFF92918F)
  }
  val paletteColor10 = g_2.c(0xFF616160)
  init {
    g_2.c(0xFF313030)
    g_2.c(0xFFF6F5F2)
    g_2.c(0xFFECEAE5)
  }
  val paletteColor11 = g_2.c(0xFFE3E0D9)
  init {
    g_2.c(0xFFD9D5CC)
  }
  val paletteColor12 = g_2.c(0xFFD0CBBF)
  init {
    g_2.c(0xFFA6A299)
    g_2.c(0xFF7D7A73)
    g_2.c(0xFF53514C)
    g_2.c(0xFF2A2926)
  }
  val paletteColor13 = g_2.c(0xFFD2D4D4)
  val paletteColor14 = g_2.c(0xFFA5A8AA)
  init {
    g_2.c(0xFF797D7F)
  }
  val paletteColor15 = g_2.c(0xFF4C5155)
  val paletteColor16 = g_2.c(0xFF1F262A)
  init {
    g_2.c(0xFF191E22)
  }
  val paletteColor17 = g_2.c(0xFF131719)
  val paletteColor18 = g_2.c(0xFF0C0F11)
  val paletteColor19 = g_2.c(0xFF060808)
}
