/*
 * Holds the id of a newly created letter; @Keep preserves member names.
 */
package com.cymedor.android.model.letters;

import androidx.annotation.Keep;

@Keep
public final class LetterCreateResponse {

    private String letterId;

    public LetterCreateResponse() {}

    public String getLetterId() {
        return letterId;
    }

}
