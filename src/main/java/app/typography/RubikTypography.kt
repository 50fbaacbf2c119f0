package app.typography

import c4.u_2
import h0.g_2
import app.ui6.hm_2
import app.ui.lambda.d2_2
import u3.a0_2
import u3.s_2

object RubikTypography {
    /**
     * hm_2 takes thirty styles by position, and the second fifteen repeat the first in the same
     * order. Adding or reordering a style must be done in both halves.
     */
    @JvmField
    val typography = run {
        // These six weight values are named once so that the font list and the styles below share
        // the same instances.
        val regular = a0_2.g
        val medium = a0_2.h
        val bold = a0_2.j
        val light = a0_2.f
        val black = a0_2.l
        val semiBold = a0_2.i

        // Upright files pass 12 as the third argument and italic files pass 8. Weights repeat
        // across the two groups, so only that argument tells pairs like rubik_regular and
        // rubik_regular_italic apart.
        val rubikFamily = s_2(
            listOf(
                g_2.a(com.cymedor.android.R.font.rubik_regular, regular, 12),
                g_2.a(com.cymedor.android.R.font.rubik_medium, medium, 12),
                g_2.a(com.cymedor.android.R.font.rubik_bold, bold, 12),
                g_2.a(com.cymedor.android.R.font.rubik_light, light, 12),
                g_2.a(com.cymedor.android.R.font.rubik_black, black, 12),
                g_2.a(com.cymedor.android.R.font.rubik_semibold, semiBold, 12),

                g_2.a(com.cymedor.android.R.font.rubik_light_italic, light, 8),
                g_2.a(com.cymedor.android.R.font.rubik_regular_italic, regular, 8),
                g_2.a(com.cymedor.android.R.font.rubik_medium_italic, medium, 8),
                g_2.a(com.cymedor.android.R.font.rubik_black_italic, semiBold, 8),
                g_2.a(com.cymedor.android.R.font.rubik_bold_italic, bold, 8)
            )
        )

        // The seventh argument exceeds the second by 4 to 8 in every style, for example 57 and 64
        // here. u_2.d carries fractional values such as -0.25, and whole zeros go through u_2.e.
        val titleDisplayLarge = d2_2(0L, u_2.e(57), regular, rubikFamily, u_2.d(-0.25), 0, u_2.e(64), 16645977)
        val titleDisplayMedium = d2_2(0L, u_2.e(45), regular, rubikFamily, u_2.e(0), 0, u_2.e(52), 16645977)
        val titleDisplaySmall = d2_2(0L, u_2.e(36), regular, rubikFamily, u_2.e(0), 0, u_2.e(44), 16645977)
        val titleHeadlineLarge = d2_2(0L, u_2.e(32), regular, rubikFamily, u_2.e(0), 0, u_2.e(40), 16645977)
        val titleHeadlineMedium = d2_2(0L, u_2.e(28), regular, rubikFamily, u_2.e(0), 0, u_2.e(36), 16645977)
        val titleHeadlineSmall = d2_2(0L, u_2.e(24), regular, rubikFamily, u_2.e(0), 0, u_2.e(32), 16645977)
        val titleTitleLarge = d2_2(0L, u_2.e(22), semiBold, rubikFamily, u_2.e(0), 0, u_2.e(28), 16645977)
        val titleTitleMedium = d2_2(0L, u_2.e(18), semiBold, rubikFamily, u_2.d(0.15), 0, u_2.e(24), 16645977)
        val titleTitleSmall = d2_2(0L, u_2.e(14), medium, rubikFamily, u_2.d(0.1), 0, u_2.e(20), 16645977)
        val bodyBodyLarge = d2_2(0L, u_2.e(16), regular, rubikFamily, u_2.d(0.5), 0, u_2.e(24), 16645977)
        val bodyBodyMedium = d2_2(0L, u_2.e(14), regular, rubikFamily, u_2.d(0.25), 0, u_2.e(20), 16645977)
        val bodyBodySmall = d2_2(0L, u_2.e(12), regular, rubikFamily, u_2.d(0.4), 0, u_2.e(16), 16645977)
        // Its arguments match titleTitleSmall exactly, but it is a separate instance, so changing
        // one leaves the other as it is.
        val statusButtonText = d2_2(0L, u_2.e(14), medium, rubikFamily, u_2.d(0.1), 0, u_2.e(20), 16645977)
        val statusLabelText = d2_2(0L, u_2.e(12), medium, rubikFamily, u_2.d(0.5), 0, u_2.e(16), 16645977)
        val statusLabelTextSmall = d2_2(0L, u_2.e(11), medium, rubikFamily, u_2.d(0.5), 0, u_2.e(16), 16645977)

        // The second group of fifteen slots reuses the same style instances.
        hm_2(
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
            statusLabelTextSmall,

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
}
