/*
 * Passes each call straight through to UserApiService, covering profile, dashboard, letters count,
 * interstitials, subscriptions, kin associations, rewards, MEPS locations and order history. It
 * has no cache or other state. Most methods return the service result unchanged. A few first shape
 * their arguments: an attribute becomes its simpleName path segment, a screen or name becomes a
 * one-entry query map, and a campaign id becomes a request object. Three methods hand a suspend
 * call to callApi to get a Flow. Results come in two wrappers, Result and
 * NetRequestStatus.Terminal, fixed per endpoint, so callers must handle whichever type each method
 * declares.
 */
package com.cymedor.android.common.user

import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.extensions.callApi
import com.cymedor.android.common.letter.model.UserCreditState
import com.cymedor.android.common.letter.model.UserDashboard
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.rolewizard.models.network.UpdateShipDateRequest
import com.cymedor.android.common.user.network.UserApiService
import com.cymedor.android.common.user.network.model.CountResponse
import com.cymedor.android.common.user.network.model.CreditCampaignRequest
import com.cymedor.android.common.user.network.model.DepLocationRequest
import com.cymedor.android.common.user.network.model.InterstitialData
import com.cymedor.android.common.user.network.model.MeResponse
import com.cymedor.android.common.user.network.model.MepsLocation
import com.cymedor.android.common.user.network.model.MepsLocationRequest
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import com.cymedor.android.common.user.network.model.OrderHistoryResponse
import com.cymedor.android.common.user.network.model.ReferralRewardsInfo
import com.cymedor.android.common.user.network.model.Subscription
import com.cymedor.android.common.user.network.model.SubscriptionAddress
import com.cymedor.android.common.user.network.model.SubscriptionResponse
import com.cymedor.android.common.user.network.model.UpdateAvatarRequest
import com.cymedor.android.common.user.network.model.UpdateUserAttributeRequest
import com.cymedor.android.common.user.network.model.UpdateUserGraduationJointRequest
import com.cymedor.android.common.user.network.model.UserAccount
import com.cymedor.android.common.user.network.model.UserAttributes
import com.cymedor.android.common.user.network.model.WeeklyUpdateConsumptionRequest
import com.cymedor.android.common.user.network.model.WeeklyUpdateConsumptionResponse
import kotlinx.coroutines.flow.Flow
import java.util.Collections

/**
 * Holds only the injected service, and no method reads or writes any other state, so calls can be
 * made in any order.
 */
class UserRepository(
    private val userApiService: UserApiService,
) {
    suspend fun getAllBaseLocations(): Result<List<MilitaryBaseLocation>> {
        return userApiService.getAllBaseLocationsApi()
    }

    suspend fun getGraduationList(): Result<List<Graduation>> {
        return userApiService.getGraduationListApi()
    }

    suspend fun getWeeklyUpdateConsumption(): Result<List<WeeklyUpdateConsumptionResponse>> {
        return userApiService.getWeeklyUpdateConsumptionApi()
    }

    suspend fun getUserAccount(): Result<UserAccount> {
        return userApiService.getUserAccountApi()
    }

    suspend fun updateUserAvatarUrl(updateAvatarRequest: UpdateAvatarRequest): Result<Unit> {
        return userApiService.updateUserAvatarUrlApi(updateAvatarRequest)
    }

    suspend fun updateDepLocation(depLocationRequest: DepLocationRequest): Result<Unit> {
        return userApiService.updateDepLocationApi(depLocationRequest)
    }

    suspend fun updateConsumeWeeklyUpdate(request: WeeklyUpdateConsumptionRequest): Result<Unit> {
        return userApiService.updateConsumeWeeklyUpdateApi(request)
    }

    /**
     * The attribute's simpleName fills the {attribute} segment of PUT users/{attribute}, with
     * updateRequest as the body; a simpleName of X sends the request to users/X.
     */
    suspend fun updateUserAttribute(
        attribute: UserAttributes,
        updateRequest: UpdateUserAttributeRequest
    ): Result<Unit> {
        return userApiService.updateUserAttributeApi(attribute.simpleName, updateRequest)
    }

    suspend fun getUserCredits(): Result<UserCreditState> {
        return userApiService.getUserCreditsApi()
    }

    /**
     * Unlike the other updates, this returns the User sent back by PUT users/address/v2 rather
     * than Unit.
     */
    suspend fun updateUserAddress(addressRequest: Address): Result<User> =
        userApiService.updateUserAddressApi(addressRequest)

    suspend fun getUserDashboard(): Result<UserDashboard> {
        return userApiService.getUserDashboardApi()
    }

    /**
     * Same request as getUserDashboard, passed to callApi as a block; it is declared suspend,
     * unlike the other two Flow methods, so it can only be called from a coroutine.
     */
    suspend fun getUserDashboardFlow(): Flow<Result<UserDashboard>> = callApi {
        getUserDashboard()
    }

    suspend fun getLettersCount(): Result<CountResponse> {
        return userApiService.getLettersCountApi()
    }

    /**
     * Not suspend, so it can be called outside a coroutine; the request itself is made by the
     * block given to callApi, so when it runs depends on callApi.
     */
    fun getLettersCountFlow(): Flow<Result<CountResponse>> = callApi {
        getLettersCount()
    }

    suspend fun getMeUser(forceRemoteData: Boolean = false): Result<MeResponse> {
        return userApiService.getMeUserApi()
    }

    /**
     * Hits the same users/meV2 URL as getMeUser but returns NetRequestStatus.Terminal, so callers
     * pick between the two by the wrapper they handle.
     */
    suspend fun getMeUserV2(forceRemoteData: Boolean = false): NetRequestStatus.Terminal<MeResponse> {
        return userApiService.getMeUserApiV2()
    }

    /**
     * Calls getMeUser with its default argument.
     */
    fun getMeUserFlow(): Flow<Result<MeResponse>> = callApi {
        getMeUser()
    }

    suspend fun updateUserShipDate(request: UpdateShipDateRequest): Result<Unit> {
        return userApiService.updateUserShipDateApi(request)
    }

    suspend fun updateUserGraduationJoint(request: UpdateUserGraduationJointRequest): Result<Unit> {
        return userApiService.updateUserGraduationJointApi(request)
    }

    /**
     * Sends exactly one query parameter named screen; for screen "home" the request becomes GET
     * interstitial?screen=home.
     */
    suspend fun getInterstitialByScreen(screen: String): Result<InterstitialData> {
        return userApiService.getInterstitial(Collections.singletonMap("screen", screen))
    }

    /**
     * Same endpoint as getInterstitialByScreen, keyed by name instead, so the two keys are never
     * sent in one request.
     */
    suspend fun getInterstitialByName(name: String): Result<InterstitialData> {
        return userApiService.getInterstitial(Collections.singletonMap("name", name))
    }

    suspend fun downloadSubscriptions(): Result<SubscriptionResponse> =
        userApiService.downloadSubscriptionsApi()

    /**
     * The id fills the path of PATCH users/subscriptions/{id}/address; this and the stop, pause
     * and resume calls all return the Subscription the server sends back.
     */
    suspend fun updateSubscriptionAddress(
        id: Long,
        address: SubscriptionAddress
    ): Result<Subscription> = userApiService.updateSubscriptionAddress(id, address)

    suspend fun stopSubscription(id: Long): Result<Subscription> =
        userApiService.stopSubscription(id)

    suspend fun resumeSubscription(id: Long): Result<Subscription> =
        userApiService.resumeSubscription(id)

    suspend fun pauseSubscription(id: Long): Result<Subscription> =
        userApiService.pauseSubscription(id)

    suspend fun getKinAssociations(): Result<List<User>> =
        userApiService.getKinAssociationsApi()

    /**
     * Same result type as getKinAssociations but requested from associations/kin/skip_onboard.
     */
    suspend fun getKinAssociationsForOnboarding(): Result<List<User>> =
        userApiService.getKinAssociationsForOnboardingApi()

    suspend fun getReferralRewardsInfo(): Result<ReferralRewardsInfo> =
        userApiService.getReferralRewardsInfoApi()

    suspend fun getMepsLocations(): NetRequestStatus.Terminal<List<MepsLocation>> =
        userApiService.getMepsLocationsApi()

    /**
     * Wraps the bare Int in CreditCampaignRequest, so campaignId 7 is sent as the body
     * CreditCampaignRequest(7).
     */
    suspend fun redeemIterableCreditCampaign(campaignId: Int): NetRequestStatus.Terminal<GenericResponse> =
        userApiService.redeemIterableCreditCampaign(CreditCampaignRequest(campaignId))

    /**
     * A null nextPageCursor sends no cursor parameter at all; any other value is sent as the
     * cursor query parameter.
     */
    suspend fun getOrderHistory(
        userId: Long,
        nextPageCursor: String?
    ): NetRequestStatus.Terminal<OrderHistoryResponse> {
        return userApiService.getOrderHistory(
            userId = userId,
            cursor = nextPageCursor
        )
    }

    /**
     * The return type is inferred from the service call, NetRequestStatus.Terminal<Unit>.
     */
    suspend fun updateMepsLocation(mepsLocationRequest: MepsLocationRequest) =
        userApiService.updateMepsLocationApi(mepsLocationRequest)
}
