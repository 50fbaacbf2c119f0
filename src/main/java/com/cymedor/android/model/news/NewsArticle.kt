/*
 * Models a news article that can be checked for a featured tag, matched against search text and
 * parcelled. Tags stay private and are read only through those checks and the parcel. The parcel
 * code writes and reads the fields in one fixed order, with the date handled by
 * LocalDateTimeParcel.
 */
package com.cymedor.android.model.news

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDateTime

@Keep
data class NewsArticle(
    val title: String,
    val url: String,
    val contentText: String,
    val imageUrl: String,
    val datePublished: LocalDateTime,
    private val tags: List<String>
) : NewsFeedItem(), Parcelable {

    /**
     * The match ignores case, so a "featured" tag counts, and an empty tag list gives false.
     */
    fun isFeatured(): Boolean {
        tags.forEach { tag ->
            if (tag.equals("FEATURED", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Looks for case-insensitive substrings in the title or any tag, but never in contentText; for
     * example, "war" matches the tag "Warfare".
     */
    fun satisfiesSearchTerm(searchTerm: String): Boolean {
        if (title.contains(searchTerm, true)) {
            return true
        }
        tags.forEach {
            if (it.contains(searchTerm, true)) {
                return true
            }
        }
        return false
    }

    /**
     * Appends fixed UTM parameters after any existing query, so "a?x=1" keeps x=1 first.
     */
    fun getNewsArticleUrlWithAnalyticParameters(): String {
        return Uri.parse(url).buildUpon()
            .appendQueryParameter("utm_source", "CYMEDOR")
            .appendQueryParameter("utm_medium", "INAPP")
            .appendQueryParameter("utm_referral", "SANDBOXXAPP")
            .build()
            .toString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(title)
        out.writeString(url)
        out.writeString(contentText)
        out.writeString(imageUrl)
        LocalDateTimeParcel.write(datePublished, out, i)
        out.writeStringList(tags)
    }

    companion object CREATOR : Parcelable.Creator<NewsArticle> {
        override fun createFromParcel(parcel: Parcel): NewsArticle {
            // The reads must mirror writeToParcel's order, and each !! throws if a null was read.
            return NewsArticle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                LocalDateTimeParcel.read(parcel),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<NewsArticle?> = arrayOfNulls(size)
    }
}
