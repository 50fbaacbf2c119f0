/*
 * Wraps the logout and referral-redemption REST calls and runs each one on the IO dispatcher, so
 * callers on the main thread can use them. Logout also wipes the locally stored data after the
 * request returns.
 */
package com.cymedor.android.data.repo

import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.data.prefs.StoreManager
import com.cymedor.android.data.api.RestService
import com.cymedor.android.data.remote.request.RedeemReferralCodeRequest
import com.cymedor.android.data.remote.response.RedeemReferralCodeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepositoryV2(
    private val restService: RestService
) {
    // Local data is cleared whatever the outcome of the logout call
    suspend fun postLogout(): Result<GenericResponse> = withContext(Dispatchers.IO) {
        restService.postLogout().also { StoreManager().clear() }
    }
    /**
     * This is the same REST call as UserRepositoryV2.redeemReferralCode, but it is moved onto
     * Dispatchers.IO first.
     */
    suspend fun redeemReferralCode(request: RedeemReferralCodeRequest): Result<RedeemReferralCodeResponse> = withContext(Dispatchers.IO) {
        restService.redeemReferralCode(request)
    }
}
