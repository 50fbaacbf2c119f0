package app.typography

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

import app.ui6.t2_2
import app.ui6.u2_2

object ThemeColorSchemes {
  // Scheme colors past the ones listed keep the library defaults.
  val lightColorScheme: t2_2 =
    u2_2.f(
      CymedorColor.PrimaryActive.light,
      CymedorColor.TextPrimary.light,
      CymedorColor.BackgroundPrimary.light,
      CymedorColor.TextPrimaryOrWhite.light,
      CymedorColor.PrimaryActive.light,
      CymedorColor.SecondaryActive.light,
      CymedorColor.White.light,
      CymedorColor.BackgroundSecondary.light,
      CymedorColor.White.light,
      CymedorColor.Gray100.light,
      CymedorColor.Gray900.light,
      CymedorColor.Gray200.light,
      CymedorColor.Gray900.light,
      CymedorColor.BackgroundPrimary.light,
      CymedorColor.Gray900.light,
      CymedorColor.Gray100.light,
      CymedorColor.Gray900.light,
      CymedorColor.Gray200.light,
      CymedorColor.Gray900.light,
      CymedorColor.ColorSurfaceContrast.light,
      CymedorColor.Gray900.light,
      CymedorColor.Gray100.light,
      CymedorColor.BannerWarningBackgroundColor.light,
      CymedorColor.BannerWarningForegroundColor.light,
      CymedorColor.BannerWarningBackgroundColor.light,
      CymedorColor.BannerWarningForegroundColor.light,
      CymedorColor.BorderV1.light,
      CymedorColor.BorderV2.light,
      CymedorColor.PrimaryActive.light
    )

  /**
   * Uses the same 29 tokens in the same order as lightColorScheme, read as .dark, with one
   * difference. The sixteenth argument is BackgroundPrimary here, where light uses Gray100. This
   * scheme is built through u2_2.c rather than f.
   */
  val darkColorScheme: t2_2 =
    u2_2.c(
      CymedorColor.PrimaryActive.dark,
      CymedorColor.TextPrimary.dark,
      CymedorColor.BackgroundPrimary.dark,
      CymedorColor.TextPrimaryOrWhite.dark,
      CymedorColor.PrimaryActive.dark,
      CymedorColor.SecondaryActive.dark,
      CymedorColor.White.dark,
      CymedorColor.BackgroundSecondary.dark,
      CymedorColor.White.dark,
      CymedorColor.Gray100.dark,
      CymedorColor.Gray900.dark,
      CymedorColor.Gray200.dark,
      CymedorColor.Gray900.dark,
      CymedorColor.BackgroundPrimary.dark,
      CymedorColor.Gray900.dark,
      CymedorColor.BackgroundPrimary.dark,
      CymedorColor.Gray900.dark,
      CymedorColor.Gray200.dark,
      CymedorColor.Gray900.dark,
      CymedorColor.ColorSurfaceContrast.dark,
      CymedorColor.Gray900.dark,
      CymedorColor.Gray100.dark,
      CymedorColor.BannerWarningBackgroundColor.dark,
      CymedorColor.BannerWarningForegroundColor.dark,
      CymedorColor.BannerWarningBackgroundColor.dark,
      CymedorColor.BannerWarningForegroundColor.dark,
      CymedorColor.BorderV1.dark,
      CymedorColor.BorderV2.dark,
      CymedorColor.PrimaryActive.dark
    )
}
