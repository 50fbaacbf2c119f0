package com.cymedor.android.muster.lib.screens.dashboard.components

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.cymedor.android.R

/**
 * A row of stories on a dashboard: the stories SDK's instance it shows, its title and the layout
 * of each story group in it.
 */
enum class PeltedorSection(val peltedorId: String, @StringRes val title: Int, @LayoutRes val layoutRes: Int) {
    ElraDor("elrador", R.string.peltedor_section_squads, R.layout.peltedor_story_group),
    FeaturedRecruit("featured_recruit", R.string.peltedor_section_featured, R.layout.peltedor_story_group),
    TheBasics("the_basics", R.string.peltedor_section_the_basics, R.layout.peltedor_story_group),
    Prepare("prepare", R.string.peltedor_section_prepare, R.layout.peltedor_story_group),
    FeaturedRecruiter("featured_recruiter", R.string.peltedor_section_featured, R.layout.peltedor_story_group),
    RecruiterBenefits("recruiter_benefits", R.string.peltedor_section_recruiter_benefits, R.layout.peltedor_story_group),
}
