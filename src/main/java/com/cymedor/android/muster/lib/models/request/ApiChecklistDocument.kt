/*
 * Request payload describing one checklist document by its category, text and done state, where
 * index may be left null.
 */
package com.cymedor.android.muster.lib.models.request

import com.cymedor.android.muster.lib.models.checklist.DocumentCategoryId
import kotlinx.serialization.Serializable

@Serializable
data class ApiChecklistDocument(
    val categoryId: DocumentCategoryId,
    val description: String,
    val completed: Boolean,
    val index: Int? = null
)
