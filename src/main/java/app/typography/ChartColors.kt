package app.typography

import app.ui.g_2

/**
 * Initializers and init blocks run once, in source order, on first access to ChartColors.
 */
object ChartColors {
  val chartColor01 = g_2.c(0xFFECD7D3)
  init {
    g_2.c(0xFFDAAFA7)
    g_2.c(0xFFC7887C)
    g_2.c(0xFFB56050)
  }
  /**
   * The numbering counts only the named properties. chartColor02 is the fifth g_2.c call in this
   * object.
   */
  val chartColor02 = g_2.c(0xFFA23824)
  init {
    g_2.c(0xFF822D1D)
    g_2.c(0xFF612216)
    g_2.c(0xFF41160E)
    g_2.c(0xFF200B07)
  }
  val chartColor03 = g_2.c(0xFFFDE9E3)
  init {
    g_2.c(0xFFFBD3C7)
  }
  val chartColor04 = g_2.c(0xFFFABDAC)
  init {
    g_2.c(0xFFF8A790)
  }
  val chartColor05 = g_2.c(0xFFF69174)
  init {
    g_2.c(0xFFC5745D)
    g_2.c(0xFF945746)
    g_2.c(0xFF623A2E)
  }
  val chartColor06 = g_2.c(0xFF311D17)
  init {
    g_2.c(0xFFEDF1F3)
    g_2.c(0xFFDCE3E7)
  }
  val chartColor07 = g_2.c(0xFFCAD5DA)
  init {
    g_2.c(0xFFB9C7CE)
  }
  val chartColor08 = g_2.c(0xFFA7B9C2)
  init {
    g_2.c(0xFF86949B)
  }
  val chartColor09 = g_2.c(0xFF646F74)
  val chartColor10 = g_2.c(0xFF434A4E)
  val chartColor11 = g_2.c(0xFF212527)
  init {
    g_2.c(0xFFD9D9D5)
    g_2.c(0xFFB4B2AB)
    g_2.c(0xFF8E8C82)
    g_2.c(0xFF696558)
    g_2.c(0xFF433F2E)
    g_2.c(0xFF363225)
    g_2.c(0xFF28261C)
    g_2.c(0xFF1B1912)
    g_2.c(0xFF0D0D09)
  }
  val chartColor12 = g_2.c(0xFFE1E0DA)
  init {
    g_2.c(0xFFC3C0B5)
    g_2.c(0xFFA5A191)
    g_2.c(0xFF87816C)
  }
  val chartColor13 = g_2.c(0xFF696247)
  val chartColor14 = g_2.c(0xFF544E39)
  init {
    g_2.c(0xFF3F3B2B)
    g_2.c(0xFF2A271C)
    g_2.c(0xFF15140E)
    g_2.c(0xFFE9E9E5)
    g_2.c(0xFFD3D4CB)
  }
  val chartColor15 = g_2.c(0xFFBEBEB0)
  init {
    g_2.c(0xFFA8A996)
    g_2.c(0xFF92937C)
  }
  val chartColor16 = g_2.c(0xFF757663)
  init {
    g_2.c(0xFF58584A)
    g_2.c(0xFF3A3B32)
    g_2.c(0xFF1D1D19)
  }
}
