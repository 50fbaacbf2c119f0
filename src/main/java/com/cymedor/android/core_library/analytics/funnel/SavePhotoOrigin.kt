/*
 * Lists the two origins a photo save can be recorded from.
 */
package com.cymedor.android.core_library.analytics.funnel

enum class SavePhotoOrigin {
    LETTER_COMPOSITION,
    EDIT_PROFILE
}
