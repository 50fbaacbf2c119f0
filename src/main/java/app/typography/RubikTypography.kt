/*
 * Builds one Material 3 Typography from the Rubik font resources and exposes it, plus three of its
 * styles, as static fields. A FontFamily maps each weight and style to a font file. Fifteen
 * TextStyles share that family and are passed to Typography by position, so their order decides
 * which slot each one fills. The three shortcut fields read from typography. Object properties
 * initialise in declaration order, so these fields must stay declared after it.
 */
package app.typography

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object RubikTypography {
    /**
     * Typography takes fifteen styles by position; the app's copy also listed them a second time,
     * which material3 1.3 has no slots for.
     */
    @JvmField
    val typography = run {
        // These are plain aliases of the FontWeight constants, so the font list and the styles
        // below use the same values.
        val regular = FontWeight.Normal
        val medium = FontWeight.Medium
        val bold = FontWeight.Bold
        val light = FontWeight.Light
        val black = FontWeight.Black
        val semiBold = FontWeight.SemiBold

        // Weights repeat across the two groups, so only the style tells pairs like rubik_regular
        // and rubik_regular_italic apart.
        val rubikFamily = FontFamily(
            listOf(
                Font(com.cymedor.android.R.font.rubik_regular, regular),
                Font(com.cymedor.android.R.font.rubik_medium, medium),
                Font(com.cymedor.android.R.font.rubik_bold, bold),
                Font(com.cymedor.android.R.font.rubik_light, light),
                Font(com.cymedor.android.R.font.rubik_black, black),
                Font(com.cymedor.android.R.font.rubik_semibold, semiBold),

                Font(com.cymedor.android.R.font.rubik_light_italic, light, FontStyle.Italic),
                Font(com.cymedor.android.R.font.rubik_regular_italic, regular, FontStyle.Italic),
                Font(com.cymedor.android.R.font.rubik_medium_italic, medium, FontStyle.Italic),
                Font(com.cymedor.android.R.font.rubik_black_italic, black, FontStyle.Italic),
                Font(com.cymedor.android.R.font.rubik_bold_italic, bold, FontStyle.Italic)
            )
        )

        // The line height exceeds the font size by 4 to 8 in every style, for example 57 and 64
        // here.
        val titleDisplayLarge = TextStyle(fontSize = 57.sp, fontWeight = regular, fontFamily = rubikFamily, letterSpacing = (-0.25).sp, lineHeight = 64.sp)
        val titleDisplayMedium = TextStyle(fontSize = 45.sp, fontWeight = regular, fontFamily = rubikFamily, letterSpacing = 0.sp, lineHeight = 52.sp)
        val titleDisplaySmall = TextStyle(fontSize = 36.sp, fontWeight = regular, fontFamily = rubikFamily, letterSpacing = 0.sp, lineHeight = 44.sp)
        val titleHeadlineLarge = TextStyle(fontSize = 32.sp, fontWeight = regular, fontFamily = rubikFamily, letterSpacing = 0.sp, lineHeight = 40.sp)
        val titleHeadlineMedium = TextStyle(fontSize = 28.sp, fontWeight = regular, fontFamily = rubikFamily, letterSpacing = 0.sp, lineHeight = 36.sp)
        val titleHeadlineSmall = TextStyle(fontSize = 24.sp, fontWeight = regular, fontFamily = rubikFamily, letterSpacing = 0.sp, lineHeight = 32.sp)
        // The three title styles step down 22, 18 and 14 sp. The two larger ones are semi-bold and
        // the smallest is medium.
        val titleTitleLarge = TextStyle(fontSize = 22.sp, fontWeight = semiBold, fontFamily = rubikFamily, letterSpacing = 0.sp, lineHeight = 28.sp)
        val titleTitleMedium = TextStyle(fontSize = 18.sp, fontWeight = semiBold, fontFamily = rubikFamily, letterSpacing = 0.15.sp, lineHeight = 24.sp)
        val titleTitleSmall = TextStyle(fontSize = 14.sp, fontWeight = medium, fontFamily = rubikFamily, letterSpacing = 0.1.sp, lineHeight = 20.sp)
        val bodyBodyLarge = TextStyle(fontSize = 16.sp, fontWeight = regular, fontFamily = rubikFamily, letterSpacing = 0.5.sp, lineHeight = 24.sp)
        val bodyBodyMedium = TextStyle(fontSize = 14.sp, fontWeight = regular, fontFamily = rubikFamily, letterSpacing = 0.25.sp, lineHeight = 20.sp)
        val bodyBodySmall = TextStyle(fontSize = 12.sp, fontWeight = regular, fontFamily = rubikFamily, letterSpacing = 0.4.sp, lineHeight = 16.sp)
        // These three fill the label slots by position: statusButtonText becomes labelLarge,
        // statusLabelText becomes labelMedium and statusLabelTextSmall becomes labelSmall.
        val statusButtonText = TextStyle(fontSize = 14.sp, fontWeight = medium, fontFamily = rubikFamily, letterSpacing = 0.1.sp, lineHeight = 20.sp)
        val statusLabelText = TextStyle(fontSize = 12.sp, fontWeight = medium, fontFamily = rubikFamily, letterSpacing = 0.5.sp, lineHeight = 16.sp)
        val statusLabelTextSmall = TextStyle(fontSize = 11.sp, fontWeight = medium, fontFamily = rubikFamily, letterSpacing = 0.5.sp, lineHeight = 16.sp)

        // The arguments follow the parameter groups display, headline, title, body and label, each
        // from large to small. For example, the eighth argument, titleTitleMedium, becomes
        // titleMedium. Swapping two arguments moves a style to the wrong slot with no error, and
        // titleStyle, bodyStyle and messageStyle would then read the wrong style.
        Typography(
            titleDisplayLarge,
            titleDisplayMedium,
            titleDisplaySmall,
            titleHeadlineLarge,
            titleHeadlineMedium,
            titleHeadlineSmall,
            titleTitleLarge,
            titleTitleMedium,
            titleTitleSmall,
            bodyBodyLarge,
            bodyBodyMedium,
            bodyBodySmall,
            statusButtonText,
            statusLabelText,
            statusLabelTextSmall
        )
    }

    /** The single styles that screens name directly, taken from [typography]. */
    @JvmField
    val titleStyle: TextStyle = typography.titleMedium
    /**
     * bodyMedium here is bodyBodyMedium: 14 sp regular text on a 20 sp line.
     */
    @JvmField
    val bodyStyle: TextStyle = typography.bodyMedium
    /**
     * bodyLarge is bodyBodyLarge: 16 sp regular text on a 24 sp line, with 0.5 sp letter spacing.
     */
    @JvmField
    val messageStyle: TextStyle = typography.bodyLarge
}
