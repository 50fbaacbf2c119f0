/*
 * Declares three fixed constants telling sign-in providers apart.
 */
package com.cymedor.android.enums;

public enum AuthProvider {
    EMAIL,
    GOOGLE,
    FACEBOOK
}
