/*
 * Holds login credentials for a request body; platform defaults to ANDROID unless given.
 */
package com.cymedor.android.features.login.model

import androidx.annotation.Keep

@Keep
data class LoginRequest(var email: String,
                        var password: String,
                        val platform: String = "ANDROID")
