/*
 * Holds a checklist reply as a list of DocumentCategory values, which is null when the field is
 * absent rather than empty.
 */
package com.cymedor.android.muster.lib.models.response

import com.cymedor.android.muster.lib.models.checklist.DocumentCategory
import kotlinx.serialization.Serializable

@Serializable
data class DocumentChecklistResponse(
    val documentCategories: List<DocumentCategory>? = null
)
