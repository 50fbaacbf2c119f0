/*
 * Forwards account and referral operations to the REST service without switching dispatcher, so
 * each call runs in whatever context the caller uses. Account deletion and install-parameter
 * posting return a terminal request status. Referral fetch, claim and redemption return Result.
 */
package com.cymedor.android.data.repo

import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.network.InstallParamsRequest
import com.cymedor.android.data.api.RestService
import com.cymedor.android.data.model.DeleteAccountResponse
import com.cymedor.android.data.remote.request.RedeemReferralCodeRequest
import com.cymedor.android.data.remote.response.RedeemReferralCodeResponse
import com.cymedor.android.data.remote.request.ClaimReferralRequest
import com.cymedor.android.data.remote.response.ClaimCodeResponse
import com.cymedor.android.data.remote.response.ReferralCodeResponse

class UserRepositoryV2(
    private val restService: RestService
) {

    /**
     * This returns NetRequestStatus.Terminal, as postBranchInstallParams does. Callers must
     * therefore handle both wrapper types that this class exposes.
     */
    suspend fun deleteAccount(): NetRequestStatus.Terminal<DeleteAccountResponse> =
        restService.deleteAccount()

    suspend fun postBranchInstallParams(request: InstallParamsRequest): NetRequestStatus.Terminal<GenericResponse> =
        restService.postBranchInstallParams(request)

    suspend fun getReferralCode(): Result<ReferralCodeResponse> = restService.getReferral()

    suspend fun claimReferralCode(claimReferralRequest: ClaimReferralRequest):
            Result<ClaimCodeResponse> = restService.claimCode(claimReferralRequest)
    /**
     * This runs on the caller's context, unlike AuthRepositoryV2.redeemReferralCode, which makes
     * the same call after switching to Dispatchers.IO.
     */
    suspend fun redeemReferralCode(request: RedeemReferralCodeRequest): Result<RedeemReferralCodeResponse> {
        return restService.redeemReferralCode(request)
    }
}
