/*
 * Serializable wrapper whose category list stays null when input omits it.
 */
package com.cymedor.android.data.database.document

import kotlinx.serialization.Serializable

@Serializable
data class DepIntelCategoriesDocument(
    val categories: List<String>? = null
)
