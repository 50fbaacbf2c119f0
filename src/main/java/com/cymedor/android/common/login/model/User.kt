/*
 * Holds a user profile that kotlinx.serialization can encode and decode, plus display values
 * derived from it. Single users and user lists are converted to and from JSON through the shared
 * APIClient.jsonConfig, so both directions use one configuration.
 */
package com.cymedor.android.common.login.model

import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.network.APIClient
import com.cymedor.android.common.user.network.model.UserDepLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class User(
    val id: String,
    val firstName: String,
    val lastName: String?,
    val fullName: String,
    @SerialName("avatarS") val avatarUrl: String,
    val role: UserRole,
    @SerialName("branchId") val branch: MilitaryBranch?,
    @SerialName("depLocation") val userDepLocation: UserDepLocation? = null,
    val rank: String,
    val connected: Boolean,
    val address: Address? = null,
    val hasAppleSignIn: Boolean,
    val hasCymedorPlus: Boolean = false,
    var phoneNumber: String? = null,
    var email: String? = null,
    val postageDetails: AddonResponse? = null,
    val personas: List<Persona>? = null,
    val communitySpaceGroups: List<Int> = emptyList(),
) {
    val cityState: String?
        get() {
            val address = this.address ?: return null
            // Whitespace-only values count as blank, so city "Austin" with state " " gives null,
            // while "Austin" and "TX" give "Austin, TX".
            if (address.city.isBlank() ||
                address.state.isBlank()
            ) {
                return null
            }
            return "${address.city}, ${address.state}"
        }

    val hasRecruiterCommandPersona: Boolean
        get() = personas?.any { it.id == "RECRUITER_COMMAND" } == true

    val nameWithRank: String
        get() = "$rank $fullName"
            .trim()

    companion object {
        val List<User>.serialized: String
            get() {
                return APIClient.jsonConfig.encodeToString(
                    serializer = ListSerializer(User.serializer()),
                    value = this
                )
            }

        val String.toUserList: List<User>
            get() {
                // Malformed or mismatched JSON makes decodeFromString throw a
                // SerializationException instead of returning a partial list.
                return APIClient.jsonConfig.decodeFromString(
                    deserializer = ListSerializer(User.serializer()),
                    string = this
                )
            }
    }

    val serialized: String
        get() = APIClient.jsonConfig.encodeToString(User.serializer(), this)
}
