/*
 * Gives each persona variant the resource ids the finish screen shows: a subtext string and a list
 * of FinishScreenInfo cards. Each card holds a title, a subtitle, a drawable and a palette color.
 * Every variant here lists exactly one card, and all of them use paletteColor02.
 */
package com.cymedor.android.feature_onboarding.ui.finish_onboarding

import app.onboarding.finish.FinishScreenInfo
import app.typography.ColorPalette
import com.cymedor.android.R

/**
 * What the finish screen tells each root persona: a line under the welcome title and the value
 * props listed one by one.
 */
enum class FinishScreenValueProps(val subText: Int, val infos: List<FinishScreenInfo>) {
    /**
     * Default reuses the letter-writer strings and the envelope drawable.
     */
    Default(
        R.string.finish_onboarding_letter_writer_subtext,
        listOf(
            FinishScreenInfo(R.string.letter_writer_value_prop_title_1, R.string.letter_writer_value_prop_subtitle_1, R.drawable.envelope, ColorPalette.paletteColor02),
        ),
    ),
    PrepForBasic(
        R.string.finish_onboarding_prep_for_basic_subtext,
        listOf(
            FinishScreenInfo(R.string.prep_for_basic_value_prop_title_1, R.string.prep_for_basic_value_prop_subtitle_1, R.drawable.shield, ColorPalette.paletteColor02),
        ),
    ),
    Recruiter(
        R.string.finish_onboarding_recruiter_subtext,
        listOf(
            FinishScreenInfo(R.string.recruiter_value_prop_title_1, R.string.recruiter_value_prop_subtitle_1, R.drawable.person_badge_plus, ColorPalette.paletteColor02),
        ),
    ),
}
