/*
 * Converts a stored weekly update template, in which any field may be missing, into its domain
 * model.
 */
package com.cymedor.android.data.database.document

data class WeeklyUpdateTemplate(
    val slug: String? = null,
    val title: String? = null,
    val week: Int? = null,
    val featuredImageUrl: String? = null,
    val androidDarkHtml: String? = null,
    val androidLightHtml: String? = null
) {

    /**
     * Returns null as soon as slug, title, week or either HTML body is null; only featuredImageUrl
     * may stay null.
     */
    fun domainModel(): com.cymedor.android.model.torlenia.WeeklyUpdateTemplate? {
        return com.cymedor.android.model.torlenia.WeeklyUpdateTemplate(
            slug = slug ?: return null,
            title = title ?: return null,
            week = week ?: return null,
            featuredImageUrl = featuredImageUrl,
            androidDarkHtml = androidDarkHtml ?: return null,
            androidLightHtml = androidLightHtml ?: return null
        )
    }
}
