/*
 * Steps recorded while a letter is composed, from START, through recipient, message, photo, base
 * and address choices, to END.
 */
package com.cymedor.android.analytics.funnel;

import androidx.annotation.Keep;

@Keep
public enum LetterCompositionEvent {
    START,
    SELECT_RECIPIENT,
    ADD_NEW_RECIPIENT,
    SUBMIT_MESSAGE,
    ADD_PHOTO,
    SELECT_BASE,
    MANUAL_ADDRESS,
    END;
}
