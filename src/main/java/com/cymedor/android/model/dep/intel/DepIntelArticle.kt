/*
 * Holds an intel article with dark and light HTML and tags, matches it against categories, and
 * round-trips it through a Parcel.
 */
package com.cymedor.android.model.dep.intel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class DepIntelArticle (
	val slug: String,
	val title: String,
	val contentNumber: Int,
	val featuredImageUrl: String?,
	val darkHtml: String,
	val lightHtml: String,
	val tags: List<String>,
	var isRead: Boolean = false
): Parcelable {
	/**
	 * True when any tag equals any category name, ignoring case; an empty categories list or an
	 * empty tags list gives false.
	 */
	fun isWithinCategories(categories: List<DepIntelCategory>) = categories.any { category ->
		tags.any { tag ->
			tag.equals(category.name, ignoreCase = true)
		}
	}

	override fun writeToParcel(
		parcel: Parcel,
		flags: Int
	) = with(parcel) {
		// Fields are written in the same order that createFromParcel reads them back, so changing
		// one side alone misaligns every later field.
		writeString(slug)
		writeString(title)
		writeInt(contentNumber)
		writeString(featuredImageUrl)
		writeString(darkHtml)
		writeString(lightHtml)
		writeStringList(tags)
		writeInt(if (isRead) 1 else 0)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<DepIntelArticle> {
		override fun createFromParcel(
			parcel: Parcel
		) = DepIntelArticle(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readString(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.createStringArrayList()!!,
			parcel.readInt() != 0
		)

		override fun newArray(
			size: Int
		): Array<DepIntelArticle?> = arrayOfNulls(size)
	}
}
