/*
 * Places a photo save can start from: letter composition or profile editing.
 */
package com.cymedor.android.analytics.funnel;

public enum SavePhotoOrigin {
    LETTER_COMPOSITION,
    EDIT_PROFILE,
}
