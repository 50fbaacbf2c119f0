/*
 * Wraps the user, address book and onboarding APIs for onboarding screens, turning each network
 * result into a plain value: data on success, and an empty list, null or false on failure,
 * depending on the call. Contact upload is a two-step sequence in which lead contacts are posted
 * only after the address book upload succeeds. Several fetches and submits delegate to top-level
 * continuation functions or suspend lambda objects constructed with this repository.
 */
package app.onboarding3

import app.invite.contacts.DeviceContactRelationshipWrapper
import com.cymedor.android.common.address.AddressBookRepository
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.feature_onboarding.rest.response.RankResponse
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.MepsLocation
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import com.cymedor.android.feature_onboarding.rest.request.LeadContactRequest
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationResponse
import java.util.Date
import javax.inject.Inject
import onboarding.api.PersonasApi

/**
 * Repository for the data used during onboarding and sign up.
 */
class OnBoardingRepository @Inject constructor(
    val userRepository: UserRepository,
    private val addressBookRepository: AddressBookRepository,
    private val onboardingApi: PersonasApi
) {

    /**
     * Fetch the recruiting regions for the given branch; an empty list when the request fails.
     * @param branch military branch of the candidate
     */
    suspend fun fetchRecruitingRegions(branch: MilitaryBranch): List<DepRecruitingStationResponse>? {
        // Each branch and its reserve variant share a path, and guard variants add a
        // national_guard segment; for example ARMY_RESERVE maps to "army" and AIRFORCE_GUARD to
        // "airforce/national_guard". UNKNOWN maps to an empty string, which is still sent to
        // getDepLocations.
        val apiBranch = when (branch) {
            MilitaryBranch.ARMY, MilitaryBranch.ARMY_RESERVE -> "army"
            MilitaryBranch.ARMY_GUARD -> "army/national_guard"
            MilitaryBranch.AIR_FORCE, MilitaryBranch.AIRFORCE, MilitaryBranch.AIRFORCE_RESERVE -> "airforce"
            MilitaryBranch.AIR_GUARD, MilitaryBranch.AIRFORCE_GUARD -> "airforce/national_guard"
            MilitaryBranch.MARINES, MilitaryBranch.MARINES_RESERVE -> "marines"
            MilitaryBranch.NAVY, MilitaryBranch.NAVY_RESERVE -> "navy"
            MilitaryBranch.COAST_GUARD, MilitaryBranch.COASTGUARD, MilitaryBranch.COASTGUARD_RESERVE -> "coastguard"
            MilitaryBranch.SPACE_FORCE, MilitaryBranch.SPACEFORCE -> "spaceforce"
            MilitaryBranch.UNKNOWN -> ""
        }
        // A successful response whose recruitingRegions is null also yields an empty list, so
        // callers see the same value for failure and for no data.
        return when (val result = onboardingApi.getDepLocations(apiBranch)) {
            is Result.Failure -> listOf()
            is Result.Success -> result.data.recruitingRegions ?: listOf()
        }
    }

    /**
     * Fetch the recommended letter titles, or null when the request fails.
     */
    suspend fun fetchLetterTitles(): List<RankResponse>? {
        return when (val result = onboardingApi.getRecommendedLetterTitles()) {
            is Result.Failure -> null
            is Result.Success -> result.data
        }
    }

    /**
     * Fetch all base locations, or null when the request fails.
     */
    suspend fun fetchBaseLocations(): List<MilitaryBaseLocation>? {
        return when (val result = userRepository.getAllBaseLocations()) {
            is Result.Failure -> null
            is Result.Success -> result.data
        }
    }


    suspend fun uploadDeviceContacts(
        deviceContacts: List<DeviceContactRelationshipWrapper>,
    ): Boolean {
        // Only contacts with a relationship are sent, which is what lets the relationship be
        // dereferenced with !! when building lead requests below.
        val wrappers = deviceContacts.filter { it.relationship != null }

        // Missing name and address parts become empty strings, while fullName is passed through as
        // is; the first four constructor arguments are left null.
        val addressBookContacts = wrappers.map { it.contact }.map {
            AddressBookContact(
                null,
                null,
                null,
                null,
                firstName = it.firstName ?: "",
                lastName = it.lastName ?: "",
                fullName = it.fullName,
                address = Address(
                    line1 = it.addressLine1 ?: "",
                    line2 = it.addressLine2 ?: "",
                    zipcode = it.addressZipCode ?: "",
                    city = it.addressCity ?: "",
                    state = it.addressState ?: ""
                )
            )
        }

        // The address book upload counts as done only for Result.Success; any other result makes
        // the method return false without posting leads.
        val addressBookUploaded = addressBookRepository.uploadAddressBookContacts(
            addressBookContacts = ArrayList(addressBookContacts)
        ) is Result.Success

        // Lead requests are built from the same filtered list even when the upload failed, but
        // they are sent only in the branch below.
        val leadContactRequests = wrappers.map {
            LeadContactRequest(
                emailAddresses = it.contact.emailAddresses,
                leadType = "E_SAC_LEAD",
                phoneNumbers = it.contact.phoneNumber,
                relationship = it.relationship!!.stringValue,
                name = it.contact.fullName
            )
        }

        // True only when both the upload and the lead post succeed; for example, a successful
        // upload followed by a failed post returns false.
        if (addressBookUploaded) {
            return when (onboardingApi.postLeadContacts(leadContactRequests)) {
                is Result.Failure -> false
                is Result.Success -> true
            }
        }
        return false
    }

    suspend fun fetchCurrentUser(): User? = fetchCurrentUserContinuation(userRepository)

    suspend fun fetchKinRecruitAssociations(): List<User> = fetchKinAssociationsContinuation(userRepository)

    /**
     * orEmpty turns a null result into an empty list, so this always returns a non-null list.
     */
    suspend fun fetchMepsLocations(): List<MepsLocation> = fetchMepsLocationsContinuation(userRepository).orEmpty()

    suspend fun saveBirthday(birthday: String): Boolean = SaveBirthdaySuspendLambda(this, birthday)()

    suspend fun submitMilitaryDepLocation(depLocation: String): Boolean =
        SubmitMilitaryDepLocationSuspendLambda(this, depLocation)()

    /**
     * The lambda's result is cast to NetRequestStatus.Terminal, so any other result type throws
     * ClassCastException here.
     */
    suspend fun submitMepsLocation(mepsLocation: Long) =
        SubmitMepsLocationSuspendLambda(this, mepsLocation)() as NetRequestStatus.Terminal<*>

    suspend fun submitShippingDate(shippingDate: Date): Boolean = SubmitShippingDateSuspendLambda(this, shippingDate)()
}
