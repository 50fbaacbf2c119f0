/*
 * Builds the Material 3 light and dark color schemes once, on first use of the object. Each is
 * built by passing CymedorColor tokens by position, reading .light or .dark from each token.
 * Because no argument is named, each token's role depends only on where it sits in the call.
 * Inserting, removing or reordering one token shifts every later slot and silently changes what
 * each scheme color means.
 */
package app.typography

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

import androidx.compose.material3.ColorScheme

/**
 * In Material 3's parameter order, the first argument is primary and the fifth, PrimaryActive
 * again, is inversePrimary. The twentieth, ColorSurfaceContrast, lands in surfaceTint. The four
 * error slots, twenty-three to twenty-six, take the BannerWarning background and foreground
 * tokens, and the last, PrimaryActive, becomes scrim. To change a single role, find its position
 * in the parameter list and edit that position in both schemes, keeping their token lists aligned.
 */
object ThemeColorSchemes {
  // Scheme colors past the ones listed keep the library defaults.
  val lightColorScheme: ColorScheme =
    androidx.compose.material3.lightColorScheme(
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
   * scheme is built through darkColorScheme rather than lightColorScheme.
   */
  val darkColorScheme: ColorScheme =
    androidx.compose.material3.darkColorScheme(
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
