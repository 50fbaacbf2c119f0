/*
 * Ways a recipient was chosen. getNameToLower returns the constant name in lower case, so KIN
 * gives kin.
 */
package com.cymedor.android.analytics.parameters;

import androidx.annotation.Keep;

@Keep
public enum RecipientType {
    NONE,
    SEARCH,
    NEW,
    KIN,
    FAVORITE;

    public String getNameToLower() {
        return this.name().toLowerCase();
    }
}
