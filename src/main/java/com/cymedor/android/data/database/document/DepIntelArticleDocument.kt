/*
 * Serializable form of an intel article. Every field is nullable and defaults to null, so partial
 * input still decodes, and domainModel later turns it into a DepIntelArticle.
 */
package com.cymedor.android.data.database.document

import com.cymedor.android.data.model.dep.intel.DepIntelArticle
import kotlinx.serialization.Serializable

@Serializable
data class DepIntelArticleDocument(
    val slug: String? = null,
    val title: String? = null,
    val contentNumber: Int? = null,
    val featuredImageUrl: String? = null,
    val androidDarkHtml: String? = null,
    val androidLightHtml: String? = null,
    val tags: List<String>? = null,
) {
    /**
     * Returns null as soon as slug, title, contentNumber or either HTML body is missing; for
     * example, a document with only tags set yields null. featuredImageUrl passes through even
     * when null, and each access builds a new object.
     */
    val domainModel: DepIntelArticle?
        get() {
            val slug = this.slug ?: return null
            val title = this.title ?: return null
            val contentNumber = this.contentNumber ?: return null
            val androidDarkHtml = this.androidDarkHtml ?: return null
            val androidLightHtml = this.androidLightHtml ?: return null
            // Missing tags are not a reason to reject the article; they become an empty list.
            val tags = this.tags ?: ArrayList()

            return DepIntelArticle(
                slug = slug,
                title = title,
                contentNumber = contentNumber,
                featuredImageUrl = featuredImageUrl,
                darkHtml = androidDarkHtml,
                lightHtml = androidLightHtml,
                tags = tags
            )
        }
}
