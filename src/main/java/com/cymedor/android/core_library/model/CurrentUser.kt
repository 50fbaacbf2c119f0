/*
 * Holds the signed-in user's profile and keeps one shared copy of it in memory, backed by a
 * private SharedPreferences file. setCurrent replaces the memory copy and then writes it out as a
 * serialized string. getCurrent refills memory from that string when the copy is empty. Computed
 * properties derive the display name and persona-based access from the stored fields.
 */
package com.cymedor.android.core_library.model

import android.content.Context
import android.content.SharedPreferences
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.common.login.model.UserRole
import com.cymedor.android.common.user.network.model.UserDepLocation
import com.cymedor.android.common.utils.AndroidBuildConfig
import kotlinx.serialization.Serializable
import preferences.putString
import serialization.lazyInstance

@Serializable
data class CurrentUser(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val avatarUrl: String?,
    val hasCymedorPlus: Boolean,
    var role: UserRole?,
    var branch: MilitaryBranch?,
    val phoneNumber: String?,
    val isRecruiterCommand: Boolean,
    val intercomHash: String?,
    val userDepLocation: UserDepLocation?,
    val id: String? = null,
    val address: Address? = null,
    val onboardingRequired: Boolean = false,
    val communitySpaceGroups: List<Int> = listOf(),
    val personas: List<Persona> = listOf(),
) {
    val fullName get() = "$firstName $lastName"
    /**
     * False for a null, empty or whitespace-only hash.
     */
    val hasIntercomHash: Boolean
        get() = !intercomHash.isNullOrBlank()

    /**
     * A null branch is not in the list, so this returns false.
     */
    fun isArmy(): Boolean = (branch in listOf(MilitaryBranch.ARMY,MilitaryBranch.ARMY_GUARD,MilitaryBranch.ARMY_RESERVE))
    fun isDepper(): Boolean = (userDepLocation != null)

    /**
     * Checks run in order, so a user holding both RECRUIT and RECRUITER_COMMAND is Recruit. With
     * no matching persona the result still falls back to Recruiter, so check hasMusterAccess
     * first.
     */
    val musterUserType
        get() = when {
            hasRecruitPersona -> MusterUserType.Recruit
            hasRecruiterCommandPersona -> MusterUserType.Command
            else -> MusterUserType.Recruiter
        }

    val hasMusterAccess
        get() = hasRecruitPersona || hasRecruiterPersona || hasRecruiterCommandPersona

    private val hasRecruitPersona: Boolean
        get() = personas.any { it.id == "RECRUIT" }

    private val hasRecruiterPersona: Boolean
        get() = personas.any { it.id == "RECRUITER" }

    private val hasRecruiterCommandPersona: Boolean
        get() = personas.any { it.id == "RECRUITER_COMMAND" }

    enum class MusterUserType{
        Recruit, Recruiter, Command
    }

    /**
     * Serializes whatever getCurrent returns rather than this instance, and writes nothing when no
     * user is cached or stored.
     */
    fun save(){
        getCurrent()?.let { currentUser ->
            val newsString = lazyInstance.encodeToString(serializer(), currentUser)
            putString(prefs, cacheName, newsString)
        }
    }

    companion object {
        // We add a cache in memory so we don't have to reload it from disk every time.
        // Make sure that you can always safely delete this cache, just need to reload afterwards.
        private const val prefFileName = "current_user_cache"
        private const val cacheName = "current_user_data"
        private val prefs: SharedPreferences = AndroidBuildConfig.applicationContext
            // Sets the name for PrefFileName
            .getSharedPreferences(prefFileName, Context.MODE_PRIVATE)

        private var cachedCurrent: CurrentUser? = null

        fun setCurrent(user: CurrentUser?) {
            cachedCurrent = user
            // Runs after the assignment so that save serializes this user; a null user is not
            // written.
            user?.save()
        }

        fun getCurrent(): CurrentUser? {
            // Storage is read only while memory is empty, so later calls return the same object
            // without decoding again.
            if (cachedCurrent == null) {
                val newsString = prefs.getString(cacheName, "") ?: ""
                // A missing entry falls back to an empty string, so nothing is decoded and null is
                // returned.
                if (newsString.isNotEmpty()) {
                    cachedCurrent = lazyInstance.decodeFromString(serializer(), newsString)
                }
            }
            return cachedCurrent
        }
    }
}
