/*
 * Holds one article's content, tags and read flag, and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in constructor order and CREATOR reads them back in
 * that same order, so both sides must change together. isWithinCategories matches the article
 * against categories by comparing each category name with the tags, ignoring case.
 */
package com.cymedor.android.data.model.dep.intel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DepIntelArticle(
    private val slug: String,
    private val title: String,
    val contentNumber: Int,
    val featuredImageUrl: String?,
    val darkHtml: String,
    val lightHtml: String,
    val tags: List<String>,
    var isRead: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    private fun isInCategory(term: String): Boolean {
        // True when any tag equals the term ignoring case; an empty tag list gives false.
        return tags.firstOrNull { it.equals(term, true) } != null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(slug)
            writeString(title)
            writeInt(contentNumber)
            writeString(featuredImageUrl)
            writeString(darkHtml)
            writeString(lightHtml)
            writeStringList(tags)
            // The flag is stored as an int, 1 or 0, and the reader treats any nonzero value as
            // true.
            writeInt(if (isRead) 1 else 0)
        }
    }

    companion object { // standard boilerplate to be parcelable
        @JvmField val CREATOR: Parcelable.Creator<DepIntelArticle> = object : Parcelable.Creator<DepIntelArticle> {
            override fun createFromParcel(parcel: Parcel): DepIntelArticle {
                return with(parcel) {
                    // Reads follow the write order exactly; only the image URL may come back null,
                    // while the other strings and the tag list are asserted non-null and throw if
                    // missing.
                    DepIntelArticle(
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readString(),
                        readString()!!,
                        readString()!!,
                        createStringArrayList()!!,
                        isRead = readInt() != 0
                    )
                }
            }
            override fun newArray(len: Int): Array<DepIntelArticle?> = arrayOfNulls(len)
        }
    }
  
    fun isWithinCategories(categories: List<DepIntelCategory>): Boolean {
        // An empty category list yields false, so the article then matches nothing.
        return categories.firstOrNull { isInCategory(it.name) } != null
    }

    fun getSlug() = slug
    fun getTitle() = title
}
