package com.cymedor.android.common.user.network.model

import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.login.model.UserRole

/**
 * Holds the profile of the currently logged in user, copied from a [UserAccount].
 *
 * A single shared instance is kept, obtained through [instance].
 */
class CurrentUserModel private constructor() {
    var mFirstName: String? = null
    var mLastName: String? = null
    var mAddress1: String? = null
    var mAddress2: String? = null
    var mCity: String? = null
    var mState: String? = null
    var mZipcode: String? = null
    var mCountry: String? = null
    var mCode: String? = null
    var mBirthday: String? = null
    var mGender: Gender? = null
    var mMarital: MaritalStatus? = null
    var mAvatarSmallURL: String? = null
    var mRole: UserRole? = null
    var mBranch: MilitaryBranch? = null
    var mRank: String? = null
    var mDateRank: String? = null
    var mServiceEntry: String? = null
    var mServiceEnd: String? = null
    var mBasicTraining: String? = null
    var mPCS: String? = null
    var mBillet: String? = null

    /**
     * Set the shared CurrentUserModel to null
     */
    fun clear() {
        // Drops only the shared reference. Objects already fetched keep their values, and the next
        // instance() call builds an empty one.
        synchronized(Companion) {
            currentUser = null
        }
    }

    /**
     * Populate with the given `UserAccount` object
     *
     * @param userAccount The UserAccount [UserAccount] to populate from
     */
    fun populate(userAccount: UserAccount) {
        mFirstName = userAccount.firstName
        mLastName = userAccount.lastName
        // Address fields change only when an address is present. Without one, the previous address
        // values stay, while every other field here is overwritten, even with null.
        userAccount.address?.let { address: Address ->
            mAddress1 = address.line1
            mAddress2 = address.line2
            mCity = address.city
            mState = address.state
            mZipcode = address.zipcode
            mCountry = address.country
        }
        mBirthday = userAccount.birthday
        mAvatarSmallURL = userAccount.avatarUrl
        mGender = userAccount.gender
        mMarital = userAccount.maritalStatus
        mAvatarSmallURL = userAccount.avatarUrl
        mRole = userAccount.role
        mBranch = userAccount.branch
        mRank = userAccount.rank
        mDateRank = userAccount.dateOfRank
        mServiceEntry = userAccount.activeServiceStartDate
        mServiceEnd = userAccount.activeServiceEndDate
        mBasicTraining = userAccount.basicTrainingShipDate
        mPCS = userAccount.pcsShipDate
        mBillet = userAccount.billet
        // mCode is filled from the occupation.
        mCode = userAccount.occupation
    }

    companion object {
        private var currentUser: CurrentUserModel? = null

        /**
         * Get the shared instance of CurrentUserModel, creating it if needed.
         *
         * @return The instance of CurrentUserModel
         */
        @Synchronized
        fun instance(): CurrentUserModel {
            // Runs under the lock from @Synchronized, so concurrent first calls get one object
            // instead of each making its own.
            if (currentUser == null) {
                currentUser = CurrentUserModel()
            }
            // Cannot be null here, because it was set above while holding the lock.
            return currentUser as CurrentUserModel
        }
    }
}
