/*
 * Request body with one branch field; @Keep stops shrinking from renaming it.
 */
package com.cymedor.android.features.rolewizard

import androidx.annotation.Keep

@Keep
data class UpdateBranchRequest(val branch: String)
