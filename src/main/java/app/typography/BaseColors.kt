/*
 * Exposes fifteen named base colors. Kotlin runs the init blocks and property initializers
 * together in declaration order on first access, so each Color built in an init block is created
 * and then dropped. Only the named properties can be read from outside.
 */
package app.typography

import androidx.compose.ui.graphics.Color

object BaseColors {
  /**
   * baseColor01 and baseColor02 are opaque black and opaque white.
   */
  val baseColor01 = Color(0xFF000000)
  val baseColor02 = Color(0xFFFFFFFF)
  val baseColor03 = Color(0xFFFFF1ED)
  init {
    Color(0xFFF7C4B5)
  }
  val baseColor04 = Color(0xFFFF9373)
  val baseColor05 = Color(0xFFFF5522)
  init {
    Color(0xFFD63706)
    Color(0xFFBD360D)
    Color(0xFF992400)
    Color(0xFFD0CBBF)
    // This value is stored in ChartColors as chartColor07 but is dropped here.
    Color(0xFFCAD5DA)
    Color(0xFF1F262A)
  }
  val baseColor06 = Color(0xFFFDFCFC)
  init {
    Color(0xFFF1FAFD)
  }
  val baseColor07 = Color(0xFFE2F0F7)
  init {
    Color(0xFFBEE1F0)
    Color(0xFF7ABAD5)
  }
  val baseColor08 = Color(0xFF4F8FB6)
  init {
    Color(0xFF3B6F8E)
  }
  val baseColor09 = Color(0xFF2A526A)
  init {
    Color(0xFF133C55)
    Color(0xFFEBFAFA)
    Color(0xFFB3E8E8)
    Color(0xFF98D4D4)
  }
  val baseColor10 = Color(0xFF79C6C6)
  init {
    Color(0xFF4EADAD)
    Color(0xFF069191)
    Color(0xFF005C5C)
  }
  val baseColor11 = Color(0xFFFAFAFA)
  init {
    Color(0xFFF0F0F0)
    Color(0xFFDEDEDE)
    Color(0xFFD1D1D1)
    Color(0xFFB3B3B3)
    Color(0xFF9B9B9B)
  }
  val baseColor12 = Color(0xFF757575)
  val baseColor13 = Color(0xFF4A4A4A)
  val baseColor14 = Color(0xFF272727)
  init {
    Color(0xFF212121)
  }
  val baseColor15 = Color(0xFFF3F2EF)
  init {
    Color(0xFFDDD9CE)
    Color(0xFFD1C4A1)
    Color(0xFFFCE699)
    Color(0xFFFFCDD2)
    Color(0xFF4BB34B)
    Color(0xFF3B5998)
    // Color.Transparent is only read here and is not stored.
    Color.Transparent
    Color(0xFF1DA1F2)
    Color(0xFF4B97F2)
    Color(0xFF9E9E9E)
    Color(0xFFF1F1F1)
    Color(0xFF008EF8)
    Color(0xFF009BFA)
    // Same value as baseColor02, but dropped like the rest of this block.
    Color(0xFFFFFFFF)
    Color(0xFF2586DD)
    Color(0xFFB2D6F4)
    // Alpha 0x50 makes this value translucent, unlike the opaque 0xFF values around it.
    Color(0x50000000)
  }
}
