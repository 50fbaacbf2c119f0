/*
 * Holds one badge's display data for its earned and unearned states, its progress toward a goal
 * and its share card details. Only id, name and earnedImageUrl must be given; every other field
 * has a default.
 */
package com.cymedor.android.core_library.model

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed when the app's code is shrunk.
 */
@Keep
data class Badge(
    val id: String,
    val name: String,
    val shortDescription: String? = null,
    val progress: Int = 0,
    val goal: Int = 0,
    val earned: Boolean = false,
    val unearnedDescription: String? = null,
    val unearnedImageUrl: String? = null,
    val unearnedCtaTitle: String? = null,
    val unearnedCta: String? = null,
    val earnedDescription: String? = null,
    val earnedImageUrl: String,
    val earnedCtaTitle: String? = null,
    val earnedCta: String? = null,
    val animationUrl: String? = null,
    val shareable: Boolean = false,
    val shareTitle: String? = null,
    val shareDescription: String? = null,
    val shareImageUrl: String? = null,
    val shareImageHeightPx: Int = 0,
    val shareImageWidthPx: Int = 0
) {
    /**
     * Replaces the generated data-class string with a quoted form, so a null text field prints as
     * 'null'.
     */
    override fun toString(): String {
        return "Badge{id='$id', name='$name', shortDescription='$shortDescription', progress=$progress, goal=$goal, " +
            "earned=$earned, unearnedDescription='$unearnedDescription', unearnedImageUrl='$unearnedImageUrl', " +
            "unearnedCtaTitle='$unearnedCtaTitle', unearnedCta=$unearnedCta, earnedDescription='$earnedDescription', " +
            "earnedImageUrl='$earnedImageUrl', earnedCtaTitle='$earnedCtaTitle', earnedCta=$earnedCta, " +
            "animationUrl='$animationUrl', shareable=$shareable, shareTitle='$shareTitle', " +
            "shareDescription='$shareDescription', shareImageUrl='$shareImageUrl', " +
            "shareImageHeightPx=$shareImageHeightPx, shareImageWidthPx=$shareImageWidthPx}"
    }
}
