/*
 * Names the steps of the letter composition funnel, from START through END.
 */
package com.cymedor.android.core_library.analytics.funnel

import androidx.annotation.Keep

/**
 * All Letter composition events
 */
@Keep
enum class LetterCompositionEvent {
    START,
    SELECT_RECIPIENT,
    ADD_NEW_RECIPIENT,
    SUBMIT_MESSAGE,
    ADD_PHOTO,
    SELECT_BASE,
    MANUAL_ADDRESS,
    END
}
