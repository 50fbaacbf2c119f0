/*
 * Fixed category keys; DocumentCategory.localIcon maps each one to a drawable.
 */
package com.cymedor.android.muster.lib.models.checklist

enum class DocumentCategoryId
{
	IDENTITY, EDUCATION, MEDICAL, FINANCE, LEGAL, FAMILY, MILITARY
}
