package app.typography

import app.ui.g_2
import m2.d0_2

/**
 * Initializers and init blocks run once, in source order, on first access to BaseColors.
 */
object BaseColors {
  val baseColor01 = g_2.c(0xFF000000)
  val baseColor02 = g_2.c(0xFFFFFFFF)
  val baseColor03 = g_2.c(0xFFFFF1ED)
  init {
    g_2.c(0xFFF7C4B5)
  }
  val baseColor04 = g_2.c(0xFFFF9373)
  val baseColor05 = g_2.c(0xFFFF5522)
  init {
    g_2.c(0xFFD63706)
    g_2.c(0xFFBD360D)
    g_2.c(0xFF992400)
    g_2.c(0xFFD0CBBF)
    g_2.c(0xFFCAD5DA)
    g_2.c(0xFF1F262A)
  }
  /**
   * Same literal as ColorPalette.paletteColor07. Each copy changes on its own.
   */
  val baseColor06 = g_2.c(0xFFFDFCFC)
  init {
    g_2.c(0xFFF1FAFD)
  }
  val baseColor07 = g_2.c(0xFFE2F0F7)
  init {
    g_2.c(0xFFBEE1F0)
    g_2.c(0xFF7ABAD5)
  }
  val baseColor08 = g_2.c(0xFF4F8FB6)
  init {
    g_2.c(0xFF3B6F8E)
  }
  val baseColor09 = g_2.c(0xFF2A526A)
  init {
    g_2.c(0xFF133C55)
    g_2.c(0xFFEBFAFA)
    g_2.c(0xFFB3E8E8)
    g_2.c(0xFF98D4D4)
  }
  val baseColor10 = g_2.c(0xFF79C6C6)
  init {
    g_2.c(0xFF4EADAD)
    g_2.c(0xFF069191)
    g_2.c(0xFF005C5C)
  }
  val baseColor11 = g_2.c(0xFFFAFAFA)
  init {
    g_2.c(0xFFF0F0F0)
    g_2.c(0xFFDEDEDE)
    g_2.c(0xFFD1D1D1)
    g_2.c(0xFFB3B3B3)
    g_2.c(0xFF9B9B9B)
  }
  val baseColor12 = g_2.c(0xFF757575)
  val baseColor13 = g_2.c(0xFF4A4A4A)
  val baseColor14 = g_2.c(0xFF272727)
  init {
    g_2.c(0xFF212121)
  }
  /**
   * Same literal as ColorPalette.paletteColor08. Each copy changes on its own.
   */
  val baseColor15 = g_2.c(0xFFF3F2EF)
  init {
    g_2.c(0xFFDDD9CE)
    g_2.c(0xFFD1C4A1)
    g_2.c(0xFFFCE699)
    g_2.c(0xFFFFCDD2)
    g_2.c(0xFF4BB34B)
    g_2.c(0xFF3B5998)
    d0_2.m_2
    g_2.c(0xFF1DA1F2)
    g_2.c(0xFF4B97F2)
    g_2.c(0xFF9E9E9E)
    g_2.c(0xFFF1F1F1)
    g_2.c(0xFF008EF8)
    g_2.c(0xFF009BFA)
    g_2.c(0xFFFFFFFF)
    g_2.c(0xFF2586DD)
    g_2.c(0xFFB2D6F4)
    g_2.b(0x50000000)
  }
}
