/*
 * Checklist section whose progress counts and icon are recomputed from its tasks and title on
 * every read.
 */
package com.cymedor.android.muster.lib.models.checklist

import android.os.Parcelable
import com.cymedor.android.R
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ChecklistSection(
    val tasks: List<Task>? = null,
    val title: String? = null,
    ) : Parcelable
{
    // Only completed == true counts; a null list gives 0.
    val completed get() = tasks?.count { it.completed == true } ?: 0
    val total get() = tasks?.size ?: 0
    // A null or empty list reads as finished, as 0 equals 0.
    val isFinished get() = completed == total

    // Exact title match; null or other titles get the default icon.
    val icon get() = when (title) {
        "Financial" -> R.drawable.financial_info_icon
        "Medical History" -> R.drawable.medical_history_icon
        "Identification" -> R.drawable.identification_docs_icon
        "Education" -> R.drawable.edu_creds_icon
        "Military Service" -> R.drawable.military_service_icon
        "Legal History" -> R.drawable.legal_history_icon
        "Family Documentation" -> R.drawable.family_docs_icon

        else -> R.drawable.get_prepared_icon
    }
}
