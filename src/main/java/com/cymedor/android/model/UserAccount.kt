/*
 * Holds a user's account and service details and resolves which occupation code applies to their
 * branch. getOccupation and getOccupationCodeType use the same branch grouping: AFS for Air Force,
 * Space Force, Army and Coast Guard values, MOS for Marines, and NE for Navy. The three code
 * fields are private, so callers read and change them only through these methods.
 */
package com.cymedor.android.model

import com.cymedor.android.enums.military.UserRole
import com.cymedor.android.enums.settings.Gender
import com.cymedor.android.enums.settings.MaritalStatus
import com.cymedor.android.model.dep.location.UserDepLocation

/**
 * Only firstName, lastName, avatarUrl, billet and the three code fields can change after
 * construction; the code fields are reached only through the occupation methods and toString.
 */
class UserAccount(
    val id: String,
    var firstName: String?,
    var lastName: String?,
    var avatarUrl: String?,
    val role: UserRole?,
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
    val gender: Gender?,
    val maritalStatus: MaritalStatus?,
    private var mosCode: String?,
    private var neCode: String?,
    val pcsShipDate: String?,
    val depLocation: UserDepLocation?,

    ) {

    /**
     * Returns an empty string rather than null when the branch is null or UNKNOWN, or when the
     * matching code is unset. For example, a NAVY_RESERVE user whose neCode is null gets an empty
     * string.
     */
    fun getOccupation(): String {
        return when (branch) {
            MilitaryBranch.AIRFORCE,
            MilitaryBranch.AIRFORCE_RESERVE,
            MilitaryBranch.AIRFORCE_GUARD,
            MilitaryBranch.SPACEFORCE,
            MilitaryBranch.ARMY,
            MilitaryBranch.ARMY_GUARD,
            MilitaryBranch.ARMY_RESERVE,
            MilitaryBranch.COASTGUARD,
            MilitaryBranch.COASTGUARD_RESERVE -> afsCode
            MilitaryBranch.MARINES,
            MilitaryBranch.MARINES_RESERVE -> mosCode
            MilitaryBranch.NAVY,
            MilitaryBranch.NAVY_RESERVE -> neCode
            else -> null
        } ?: ""
    }

    /**
     * Uses the same grouping as getOccupation, so the label always names the field that method
     * reads for the same branch; null or UNKNOWN gives an empty string.
     */
    fun getOccupationCodeType(): String {
        return when (branch) {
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
    }

    // Writes the occupation into the branch's own code field and every code field after it
    fun setOccupation(occupation: String) {
        // For example, for an ARMY user setOccupation("X") sets afsCode, mosCode and neCode to X,
        // and getOccupation then reads afsCode. For a NAVY user only neCode changes. A null or
        // UNKNOWN branch leaves all three untouched.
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
                afsCode = occupation
                mosCode = occupation
                neCode = occupation
            }
            MilitaryBranch.MARINES,
            MilitaryBranch.MARINES_RESERVE -> {
                mosCode = occupation
                neCode = occupation
            }
            MilitaryBranch.NAVY,
            MilitaryBranch.NAVY_RESERVE -> {
                neCode = occupation
            }
            else -> {}
        }
    }

    /**
     * The private code fields appear here with their current values; depLocation is not part of
     * the output.
     */
    override fun toString(): String {
        return "UserAccount{" +
                "id='" + id + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", role=" + role + '\'' +
                ", branch=" + branch + '\'' +
                ", rank='" + rank + '\'' +
                ", address=" + address + '\'' +
                ", activeServiceEndDate=" + activeServiceEndDate + '\'' +
                ", activeServiceStartDate=" + activeServiceStartDate + '\'' +
                ", afsCode=" + afsCode + '\'' +
                ", basicTrainingShipDate=" + basicTrainingShipDate + '\'' +
                ", billet=" + billet + '\'' +
                ", birthday=" + birthday + '\'' +
                ", dateOfRank=" + dateOfRank + '\'' +
                ", fullName=" + fullName + '\'' +
                ", gender=" + gender + '\'' +
                ", maritalStatus=" + maritalStatus + '\'' +
                ", mosCode=" + mosCode + '\'' +
                ", neCode=" + neCode + '\'' +
                ", pcsShipDate=" + pcsShipDate + '\'' +
                '}'.toString()
    }
}
