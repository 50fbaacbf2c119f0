/*
 * Enumerates four authentication providers: email, Google, Facebook and phone, kept by @Keep.
 */
package com.cymedor.android.core_library.constants

import androidx.annotation.Keep

@Keep
enum class AuthProvider {
    EMAIL,
    GOOGLE,
    FACEBOOK,
    PHONE
}
