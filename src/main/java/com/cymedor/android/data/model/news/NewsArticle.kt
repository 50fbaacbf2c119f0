/*
 * Models a news article as one feed entry. It can be checked for a featured tag, matched against a
 * search string, given tracking query parameters on its URL, and sent through a Parcel.
 * writeToParcel and CREATOR must handle the six fields in the same order.
 */
package com.cymedor.android.data.model.news

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NewsArticle(
    val title: String,
    val url: String,
    val contentText: String,
    val image: String,
    val tags: List<String>,
    val datePublished: String
) : NewsFeedItem(), Parcelable {

    /**
     * Tag case is ignored, so "featured" or "Featured" also count.
     */
    fun isFeatured() = tags.any { it.equals(other = "FEATURED", ignoreCase = true) }

    fun getNewsArticleUrlWithAnalyticParameters(): String {
        // Parameters are appended after any query the URL already has, so "a?id=1" becomes
        // "a?id=1&utm_source=CYMEDOR&…".
        return Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("utm_source", "CYMEDOR")
            .appendQueryParameter("utm_medium", "INAPP")
            .appendQueryParameter("utm_referral", "SANDBOXXAPP")
            .build()
            .toString()
    }

    /**
     * Case-insensitive substring match, checking the title first and then each tag; contentText is
     * not searched, and an empty term matches every article.
     */
    fun satisfiesSearchTerm(searchTerm: String): Boolean {
        if (title.contains(searchTerm, ignoreCase = true)) return true

        if (tags.any { it.contains(searchTerm, ignoreCase = true) }) return true

        return false
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(contentText)
        dest.writeString(image)
        dest.writeStringList(tags)
        dest.writeString(datePublished)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NewsArticle> = object : Parcelable.Creator<NewsArticle> {
            // Reads in the exact order writeToParcel wrote; each !! throws if a null was read.
            override fun createFromParcel(source: Parcel) = NewsArticle(
                title = source.readString()!!,
                url = source.readString()!!,
                contentText = source.readString()!!,
                image = source.readString()!!,
                tags = source.createStringArrayList()!!,
                datePublished = source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<NewsArticle>(size)
        }
    }
}
