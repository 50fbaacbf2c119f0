/*
 * Picks between signing in and signing up.
 */
package io.evdadex.android

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class EvdadexSignInIntent {
    /**
     * Serialized values use these snake_case names, not the Kotlin constant names.
     */
    @SerialName("sign_in")
    SignIn,

    @SerialName("sign_up")
    SignUp
}
