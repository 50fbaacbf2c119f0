/*
 * Request payload for creating a document, carrying only its category and description.
 */
package com.cymedor.android.muster.lib.models.request

import com.cymedor.android.muster.lib.models.checklist.DocumentCategoryId
import kotlinx.serialization.Serializable

@Serializable
data class ApiCreateDocumentRequest (
    val categoryId: DocumentCategoryId,
    val description: String
)
