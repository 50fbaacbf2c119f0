/*
 * Defines theme-aware colour tokens and the composition local that can override the device's dark
 * setting. Each entry stores a light and a dark Color. Reading color first takes
 * LocalCymedorDarkTheme and uses isSystemInDarkTheme only when that is null. Because the local
 * comes from compositionLocalOf, changing it recomposes only the places that read it.
 */
package com.cymedor.android.designsystem.lib.compose.theme.v1

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/** Whether AppTheme draws dark; null outside AppTheme, where the system setting decides. */
val LocalCymedorDarkTheme = compositionLocalOf<Boolean?> { null }

/** The app's colour tokens, each with its light and dark value; [color] picks by the theme. */
enum class CymedorColor(val light: Color, val dark: Color) {
    /**
     * White stays white in both themes. WhiteBlack and BlackWhite swap: WhiteBlack is white in
     * light and black in dark, and BlackWhite is the reverse.
     */
    White(Color(0xFFFFFFFF), Color(0xFFFFFFFF)),
    WhiteBlack(Color(0xFFFFFFFF), Color(0xFF000000)),
    BlackWhite(Color(0xFF000000), Color(0xFFFFFFFF)),
    /**
     * Compose reads these longs as ARGB, so 0x50 is alpha: 80 of 255, about 31% opacity, over
     * black in both themes. ColorAdAttributionBg holds the same pair.
     */
    BlackOverlay(Color(0x50000000), Color(0x50000000)),

    /**
     * The gray ramp mirrors across themes: GrayN's dark value is the light value of Gray(1000−N).
     * For example, Gray200 dark equals Gray800 light, and Gray500 is the same in both. Gray750
     * sits outside this pairing.
     */
    Gray100(Color(0xFFF0F0F0), Color(0xFF212121)),
    Gray200(Color(0xFFDEDEDE), Color(0xFF272727)),
    Gray300(Color(0xFFD1D1D1), Color(0xFF4A4A4A)),
    Gray400(Color(0xFFB3B3B3), Color(0xFF757575)),
    Gray500(Color(0xFF9B9B9B), Color(0xFF9B9B9B)),
    Gray600(Color(0xFF757575), Color(0xFFB3B3B3)),
    Gray700(Color(0xFF4A4A4A), Color(0xFFD1D1D1)),
    Gray750(Color(0xFF383838), Color(0xFFD8D8D8)),
    Gray800(Color(0xFF272727), Color(0xFFDEDEDE)),
    Gray900(Color(0xFF212121), Color(0xFFF0F0F0)),

    /**
     * Teal600's dark value equals Teal500's light value, so this ramp shifts by a step in dark
     * rather than inverting.
     */
    Teal300(Color(0xFF79C6C6), Color(0xFF79C6C6)),
    Teal500(Color(0xFF069191), Color(0xFF4EADAD)),
    Teal600(Color(0xFF007676), Color(0xFF069191)),
    Teal700(Color(0xFF005C5C), Color(0xFF98D4D4)),

    Orange100(Color(0xFFFFF1ED), Color(0xFF66220E)),
    Orange300(Color(0xFFFF9373), Color(0xFFFF9373)),
    Orange400(Color(0xFFFF5522), Color(0xFFFF5522)),
    Orange700(Color(0xFF992400), Color(0xFFFFBBA7)),
    OrangeDefault(Color(0xFFFF5522), Color(0xFFFF5522)),
    SecondaryOrange(Color(0xFFFF9373), Color(0xFFFF9373)),
    Error100(Color(0xFFFFCDD2), Color(0xFF66220E)),
    Moss(Color(0xFF757663), Color(0xFFA8A996)),
    Midnight80Adaptive(Color(0xFF485D6A), Color(0xFFA3AEB5)),
    ODGreen120Adaptive(Color(0xFF544E39), Color(0xFFC3C0B5)),
    SteelOrange60Adaptive(Color(0xFF8098A6), Color(0xFFFF997A)),
    SteelOrange180Adaptive(Color(0xFF091115), Color(0xFFFFDDD3)),

    /**
     * Several tokens share values, such as PrimaryActive, PrimaryIndicator, ButtonPrimaryActive,
     * OrangeDefault and Orange400. Each entry holds its own pair, so editing one leaves the others
     * as they are.
     */
    PrimaryActive(Color(0xFFFF5522), Color(0xFFFF5522)),
    PrimaryAlt(Color(0xFF2A526A), Color(0xFF4F8FB6)),
    PrimaryIndicator(Color(0xFFFF5522), Color(0xFFFF5522)),
    SecondaryActive(Color(0xFF2A526A), Color(0xFF7ABAD5)),
    ButtonPrimaryActive(Color(0xFFFF5522), Color(0xFFFF5522)),
    ButtonPrimaryInactive(Color(0xFFFFBBA7), Color(0xFF66220E)),
    ButtonDefault(Color(0xFFF0F0F0), Color(0xFF313030)),
    ColorButtonLink(Color(0xFF2586DD), Color(0xFF7ABAD5)),
    BottomNavIconTintActive(Color(0xFFFF5522), Color(0xFFFF5522)),
    TabBackgroundColor(Color(0xFFF0F0F0), Color(0xFF272727)),
    TabSelectedColor(Color(0xFFFF5522), Color(0xFFFF5522)),
    DeviceContactChecked(Color(0xFFFF5522), Color(0xFFFF5522)),

    /**
     * TextDefault and TextPrimary hold identical pairs but are separate entries.
     */
    TextDefault(Color(0xFF1F262A), Color(0xFFFDFCFC)),
    TextPrimary(Color(0xFF1F262A), Color(0xFFFDFCFC)),
    TextPrimaryOrWhite(Color(0xFFFF5522), Color(0xFFFFFFFF)),
    TextTitle1(Color(0xFF1A3545), Color(0xFFFDFCFC)),
    TextBody(Color(0xFF4C5155), Color(0xFFD2D4D4)),
    TextCaption(Color(0xFF757575), Color(0xFFB3B3B3)),
    TextHint(Color(0xFF9B9B9B), Color(0xFF757575)),
    TextFormLabel(Color(0xFF4A4A4A), Color(0xFFD1D1D1)),
    TextRowLabel(Color(0xFF4A4A4A), Color(0xFFDEDEDE)),
    TextError(Color(0xFFD63706), Color(0xFFFF9373)),
    SubheaderLight(Color(0xFF757575), Color(0xFFB3B3B3)),
    ContactLocation(Color(0xFF757575), Color(0xFFB3B3B3)),

    BackgroundPrimary(Color(0xFFFFFFFF), Color(0xFF131719)),
    BackgroundSecondary(Color(0xFFF3F2EF), Color(0xFF1F262A)),
    BackgroundPrimaryMuster(Color(0xFFFDFCFC), Color(0xFF131719)),
    BackgroundSecondaryMuster(Color(0xFFE3E0D9), Color(0xFF2A2926)),
    BackgroundBorder1(Color(0xFFDEDEDE), Color(0xFF4A4A4A)),
    AppBarBackgroundPrimary(Color(0xFFFFFFFF), Color(0xFF131719)),
    ColorSurfaceContrast(Color(0xFFF3F2EF), Color(0xFF1F262A)),
    ColorDialogBackground(Color(0xFFFFFFFF), Color(0xFF1F262A)),
    BorderLight(Color(0xFFF0F0F0), Color(0xFF313030)),
    BorderSecondary(Color(0xFFDEDEDE), Color(0xFF4A4A4A)),
    BorderV1(Color(0xFFD1D1D1), Color(0xFF4C5155)),
    BorderV2(Color(0xFFF0F0F0), Color(0xFF313030)),
    ProgressTrackColor(Color(0xFFDEDEDE), Color(0xFF4A4A4A)),

    Alert(Color(0xFFD63706), Color(0xFFFF774E)),
    AlertBannerExceptionBackground(Color(0xFFFFCDD2), Color(0xFF66220E)),
    AlertBannerExceptionTint(Color(0xFFAB2219), Color(0xFFFFCDD2)),
    AlertBannerInfoBackground(Color(0xFFE2F0F7), Color(0xFF133C55)),
    AlertBannerInfoTint(Color(0xFF2A526A), Color(0xFFBEE1F0)),
    /**
     * The success and warning banner tints are their backgrounds with light and dark swapped. The
     * info and exception pairs do not follow this rule.
     */
    AlertBannerSuccessBackground(Color(0xFFDFF0DF), Color(0xFF285929)),
    AlertBannerSuccessTint(Color(0xFF285929), Color(0xFFDFF0DF)),
    AlertBannerWarningBackground(Color(0xFFFCE699), Color(0xFF5C4400)),
    AlertBannerWarningTint(Color(0xFF5C4400), Color(0xFFFCE699)),
    BannerInfoForegroundColor(Color(0xFF2A526A), Color(0xFFBEE1F0)),
    BannerWarningBackgroundColor(Color(0xFFFCE699), Color(0xFF5C4400)),
    BannerWarningForegroundColor(Color(0xFF1F262A), Color(0xFFFCE699)),
    BundleOptionsBannerBackground(Color(0xFFE2F0F7), Color(0xFF133C55)),
    ColorDshPromoBackground(Color(0xFFE2F0F7), Color(0xFF133C55)),
    ColorAdAttributionBg(Color(0x50000000), Color(0x50000000)),
    ColorAvatarPlaceholderBackground(Color(0xFFCAD5DA), Color(0xFF2A526A)),
    ColorAvatarPlaceholderText(Color(0xFF2A526A), Color(0xFFCAD5DA)),

    /**
     * The snackbar info and success pairs repeat the alert banner's info and success values. The
     * warning background repeats Orange100.
     */
    ColorSnackbarInfoBackground(Color(0xFFE2F0F7), Color(0xFF133C55)),
    ColorSnackbarInfoTint(Color(0xFF2A526A), Color(0xFFBEE1F0)),
    ColorSnackbarSuccessBackground(Color(0xFFDFF0DF), Color(0xFF285929)),
    ColorSnackbarSuccessTint(Color(0xFF285929), Color(0xFFDFF0DF)),
    ColorSnackbarWarningBackground(Color(0xFFFFF1ED), Color(0xFF66220E)),
    ColorSnackbarWarningTint(Color(0xFFD63706), Color(0xFFFFBBA7)),

    ChecklistAddButton(Color(0xFFFF5522), Color(0xFFFF5522)),
    ChecklistComplete(Color(0xFF4BB34B), Color(0xFF4BB34B)),
    ChecklistCompleteBackground(Color(0xFFDFF0DF), Color(0xFF285929)),
    ChecklistContainerHolder(Color(0xFFF3F2EF), Color(0xFF1F262A)),
    ChecklistSectionBorder(Color(0xFFDEDEDE), Color(0xFF4A4A4A)),
    ChecklistSeeAllHeader(Color(0xFF1A3545), Color(0xFFFDFCFC)),
    ChecklistSubtext(Color(0xFF757575), Color(0xFFB3B3B3)),
    LetterProgressCompleted(Color(0xFF4BB34B), Color(0xFF4BB34B)),
    LetterProgressIncomplete(Color(0xFFDEDEDE), Color(0xFF4A4A4A)),
    MultiPhotoIntroPlusCard(Color(0xFFFFF1ED), Color(0xFF66220E)),
    MultiPhotoIntroSingleCard(Color(0xFFF3F2EF), Color(0xFF1F262A));

    /** The value for the current theme: AppTheme's darkTheme, else the system setting. */
    val color: Color
        @JvmName("color") @Composable @ReadOnlyComposable get() = if (LocalCymedorDarkTheme.current ?: isSystemInDarkTheme()) dark else light

    /**
     * Returns exactly what the color getter returns. The squad screens call this form.
     */
    @JvmName("getColor")
    @Composable
    @ReadOnlyComposable
    fun getColor(): Color = color
}
