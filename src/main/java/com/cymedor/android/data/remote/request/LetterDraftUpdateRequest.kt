/*
 * Describes a partial draft update in which every field defaults to null. The timestamp defaults
 * to StringUtils.currentTimestamp(), evaluated each time an instance is constructed.
 */
package com.cymedor.android.data.remote.request

import utils.StringUtils

data class LetterDraftUpdateRequest(
    val customMessage: String? = null,
    val customPhotoUrl: String? = null,
    val recipientId: String? = null,
    val abContactId: String? = null,
    val timestamp: Long = StringUtils.currentTimestamp()
)
