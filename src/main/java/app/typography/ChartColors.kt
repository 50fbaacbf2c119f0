/*
 * Holds sixteen named chart colors. The init blocks between the properties build further Color
 * values that nothing keeps, and they run in declaration order with the initializers during the
 * single first-access initialization of the object. Only the named properties are readable, so a
 * shade that sits only in an init block has to become a property before callers can use it.
 */
package app.typography

import androidx.compose.ui.graphics.Color

object ChartColors {
  val chartColor01 = Color(0xFFECD7D3)
  init {
    Color(0xFFDAAFA7)
    Color(0xFFC7887C)
    Color(0xFFB56050)
  }
  /**
   * The numbering counts only the named properties. chartColor02 is the fifth Color call in this
   * object.
   */
  val chartColor02 = Color(0xFFA23824)
  init {
    Color(0xFF822D1D)
    Color(0xFF612216)
    Color(0xFF41160E)
    Color(0xFF200B07)
  }
  val chartColor03 = Color(0xFFFDE9E3)
  init {
    Color(0xFFFBD3C7)
  }
  val chartColor04 = Color(0xFFFABDAC)
  init {
    Color(0xFFF8A790)
  }
  val chartColor05 = Color(0xFFF69174)
  init {
    Color(0xFFC5745D)
    Color(0xFF945746)
    Color(0xFF623A2E)
  }
  val chartColor06 = Color(0xFF311D17)
  init {
    Color(0xFFEDF1F3)
    Color(0xFFDCE3E7)
  }
  /**
   * Same ARGB value as a color that BaseColors builds and drops in its second init block. The two
   * are declared separately, so changing one leaves the other unchanged.
   */
  val chartColor07 = Color(0xFFCAD5DA)
  init {
    Color(0xFFB9C7CE)
  }
  val chartColor08 = Color(0xFFA7B9C2)
  init {
    Color(0xFF86949B)
  }
  val chartColor09 = Color(0xFF646F74)
  val chartColor10 = Color(0xFF434A4E)
  val chartColor11 = Color(0xFF212527)
  init {
    Color(0xFFD9D9D5)
    Color(0xFFB4B2AB)
    Color(0xFF8E8C82)
    Color(0xFF696558)
    Color(0xFF433F2E)
    Color(0xFF363225)
    Color(0xFF28261C)
    Color(0xFF1B1912)
    Color(0xFF0D0D09)
  }
  /**
   * The blocks on either side of this property run in order during the same one-time
   * initialization.
   */
  val chartColor12 = Color(0xFFE1E0DA)
  init {
    Color(0xFFC3C0B5)
    Color(0xFFA5A191)
    Color(0xFF87816C)
  }
  val chartColor13 = Color(0xFF696247)
  val chartColor14 = Color(0xFF544E39)
  init {
    Color(0xFF3F3B2B)
    Color(0xFF2A271C)
    Color(0xFF15140E)
    Color(0xFFE9E9E5)
    Color(0xFFD3D4CB)
  }
  val chartColor15 = Color(0xFFBEBEB0)
  init {
    Color(0xFFA8A996)
    Color(0xFF92937C)
  }
  val chartColor16 = Color(0xFF757663)
  init {
    Color(0xFF58584A)
    Color(0xFF3A3B32)
    Color(0xFF1D1D19)
  }
}
