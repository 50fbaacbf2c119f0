/*
 * Enumerates the checklist categories, pairing each with a drawable icon, a title string and an
 * optional subtitle string, so UI code can render a category from the constant alone.
 */
package com.cymedor.android.muster.lib.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cymedor.android.R

enum class ChecklistType(
    @DrawableRes
    val icon: Int,
    @StringRes
    val title: Int,
    @StringRes
    val subtitle: Int? = null,
) {
    /**
     * Only this constant supplies a subtitle; every other constant leaves it null through the
     * default.
     */
    GetPrepared(
        icon = R.drawable.get_prepared_icon,
        title = R.string.get_prepared,
        subtitle = R.string.get_started_subtitle,
    ),
    IdentificationDocs(
        icon = R.drawable.identification_docs_icon,
        title = R.string.id_docs,
    ),
    EducationCreds(
        icon = R.drawable.edu_creds_icon,
        title = R.string.educational_creds,
    ),
    MedicalHistory(
        icon = R.drawable.medical_history_icon,
        title = R.string.medical_history,
    ),
    FinancialInfo(
        icon = R.drawable.financial_info_icon,
        title = R.string.financial_info,
    ),
    LegalHistory(
        icon = R.drawable.legal_history_icon,
        title = R.string.legal_history,
    ),
    FamilyDocs(
        icon = R.drawable.family_docs_icon,
        title = R.string.family_docs,
    ),
    MilitaryService(
        icon = R.drawable.military_service_icon,
        title = R.string.military_service,
    );

    /**
     * The empty companion object lets extension functions be declared on ChecklistType.Companion
     * and called through the type name.
     */
    companion object
}
