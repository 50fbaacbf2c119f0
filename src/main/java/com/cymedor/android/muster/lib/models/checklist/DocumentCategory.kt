/*
 * Parcelable, serializable document category; progress counts derive from documents, the bundled
 * icon from id.
 */
package com.cymedor.android.muster.lib.models.checklist

import android.os.Parcelable
import com.cymedor.android.R
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DocumentCategory(
	val darkModeIcon: String? = null,
	val lightModeIcon: String? = null,
	val name: String? = null,
	val id: DocumentCategoryId? = null,
	val documents: List<ChecklistDocument>? = null,
) : Parcelable
{
	// Counts documents whose completed is exactly true; a null list gives 0.
	val completed get() = documents?.count { it.completed == true } ?: 0
	val total get() = documents?.size ?: 0
	// Also true when documents is null or empty, as 0 equals 0.
	val isFinished get() = completed == total

	// No else branch: every constant and null are listed, so a new DocumentCategoryId will not
	// compile until mapped.
	val localIcon get() = when (id) {
		DocumentCategoryId.IDENTITY -> R.drawable.identification_docs_icon
		DocumentCategoryId.EDUCATION -> R.drawable.edu_creds_icon
		DocumentCategoryId.MEDICAL -> R.drawable.medical_history_icon
		DocumentCategoryId.FINANCE -> R.drawable.financial_info_icon
		DocumentCategoryId.LEGAL -> R.drawable.legal_history_icon
		DocumentCategoryId.FAMILY -> R.drawable.family_docs_icon
		DocumentCategoryId.MILITARY -> R.drawable.military_service_icon

		null -> R.drawable.get_prepared_icon
	}
}
