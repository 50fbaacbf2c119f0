/*
 * Account model for kotlinx serialization, with the "avatarS" and "branchId" keys mapped onto
 * avatarUrl and branch, plus views derived from its fields. The occupation property reads and
 * writes three private code fields, and the branch decides their priority; getOccupationCodeType
 * labels the code for the same branch groups. The persona accessors search the personas list by
 * type, ignoring case, and rootPersonaType maps the root persona's id through
 * RootPersonaType.from.
 */
package com.cymedor.android.common.user.network.model

import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.common.login.model.UserRole
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class UserAccount(
    val id: String,
    var firstName: String?,
    var lastName: String?,
    @SerialName("avatarS")
    var avatarUrl: String?,
    val role: UserRole?,
    @SerialName("branchId")
    val branch: MilitaryBranch?,
    val rank: String?,
    val address: Address?,
    val activeServiceEndDate: String?,
    val activeServiceStartDate: String?,
    private var afsCode: String?,
    val basicTrainingShipDate: String?,
    var billet: String?,
    val birthday: String?,
    val dateOfRank: String?,
    val fullName: String?,
    val gender: Gender = Gender.NA,
    val maritalStatus: MaritalStatus?,
    val personas: List<Persona>?,
    private var mosCode: String?,
    private var neCode: String?,
    val pcsShipDate: String?,
    val depLocation: UserDepLocation?,
) {

    /**
     * Single view over afsCode, mosCode and neCode, whose meaning depends on branch; reading and
     * writing go through the same branch groups.
     */
    var occupation: String
        get() {
            // Lists the three codes in the branch's priority order and returns the first that is
            // neither null nor empty. For example, on MARINES with mosCode null and afsCode "X",
            // the result is "X". An unknown or null branch, or all codes blank, gives "".
            return when (branch) {
                MilitaryBranch.AIRFORCE,
                MilitaryBranch.AIRFORCE_RESERVE,
                MilitaryBranch.AIRFORCE_GUARD,
                MilitaryBranch.SPACEFORCE,
                MilitaryBranch.ARMY,
                MilitaryBranch.ARMY_GUARD,
                MilitaryBranch.ARMY_RESERVE,
                MilitaryBranch.COASTGUARD,
                MilitaryBranch.COASTGUARD_RESERVE -> listOf(afsCode, mosCode, neCode)
                MilitaryBranch.MARINES,
                MilitaryBranch.MARINES_RESERVE -> listOf(mosCode, afsCode, neCode)
                MilitaryBranch.NAVY,
                MilitaryBranch.NAVY_RESERVE -> listOf(neCode, afsCode, mosCode)
                else -> emptyList() // There are no occupations for non-branches/unknown branches
            }.firstOrNull { !it.isNullOrEmpty() } ?: ""
        }
        set(value) {
            // Writes the branch's first-priority code plus the codes ranked after it, so the
            // getter then returns the new value. MARINES leaves afsCode unchanged, so setting ""
            // there lets the getter fall back to a stored afsCode. NAVY writes only neCode.
            when (branch) {
                MilitaryBranch.AIRFORCE,
                MilitaryBranch.AIRFORCE_RESERVE,
                MilitaryBranch.AIRFORCE_GUARD,
                MilitaryBranch.SPACEFORCE,
                MilitaryBranch.ARMY,
                MilitaryBranch.ARMY_GUARD,
                MilitaryBranch.ARMY_RESERVE,
                MilitaryBranch.COASTGUARD,
                MilitaryBranch.COASTGUARD_RESERVE -> {
                    afsCode =  value
                    mosCode = value
                    neCode = value
                }
                MilitaryBranch.MARINES,
                MilitaryBranch.MARINES_RESERVE -> {
                    mosCode = value
                    neCode = value
                }
                MilitaryBranch.NAVY,
                MilitaryBranch.NAVY_RESERVE -> neCode = value
                else -> { // There are no occupation codes for non-branches/unknown branches
                }
            }
        }

    /**
     * Gets a string representing the code type - e.g., "MOS Code": abbreviations tend to remain in
     * their original capitalization.
     */
    fun getOccupationCodeType(): String = when (branch) {
            // Uses the same branch groups as occupation, so the label matches the code that the
            // getter checks first. An unknown or null branch gives "".
            MilitaryBranch.AIRFORCE,
            MilitaryBranch.AIRFORCE_RESERVE,
            MilitaryBranch.AIRFORCE_GUARD,
            MilitaryBranch.SPACEFORCE,
            MilitaryBranch.ARMY,
            MilitaryBranch.ARMY_GUARD,
            MilitaryBranch.ARMY_RESERVE,
            MilitaryBranch.COASTGUARD,
            MilitaryBranch.COASTGUARD_RESERVE -> "AFS Code"
            MilitaryBranch.MARINES,
            MilitaryBranch.MARINES_RESERVE -> "MOS Code"
            MilitaryBranch.NAVY,
            MilitaryBranch.NAVY_RESERVE -> "NE Code"
            else -> ""
        }


    /**
     * First persona whose type equals "RootPersona", ignoring case. It is null when personas is
     * null or has no match.
     */
    private val rootPersona: Persona? get() = personas?.firstOrNull { persona ->
        persona.type?.lowercase() == PERSONA_TYPE_ROOT.lowercase() }

    // First persona whose type is "Persona", compared case-insensitively
    val persona: Persona? get() = personas?.firstOrNull { persona ->
                    persona.type?.lowercase() == PERSONA_TYPE.lowercase() }

    /**
     * Maps the root persona's id to a RootPersonaType; a missing or unmatched id gives UNKNOWN.
     */
    val rootPersonaType get() = RootPersonaType.from(rootPersona?.id)

    /**
     * Display name of the root persona, or null when there is no root persona.
     */
    val useCymedorTo get() = rootPersona?.displayName

    enum class RootPersonaType(val id: String) {
        BUILD_CAREER("CAREER"),
        SEND_LETTER("LETTER_WRITER"),
        PREP_FOR_BASIC("RECRUIT"),
        RECRUITER_ROOT("RECRUITER_ROOT"),
        UNKNOWN("");

        companion object {
            /**
             * Exact, case-sensitive match on id. A null id or an id that matches no entry falls
             * back to UNKNOWN.
             */
            fun from(personaId: String?) = entries.find { it.id == personaId } ?: UNKNOWN
        }
    }

    companion object {
        private const val PERSONA_TYPE_ROOT = "RootPersona"
        private const val PERSONA_TYPE = "Persona"
    }
}
