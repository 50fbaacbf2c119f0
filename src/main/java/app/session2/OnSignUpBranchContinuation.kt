/*
 * Sends Branch attribution data gathered at sign-up to the user repository. Two independent checks
 * run in order: params with a FAC card user post install params, and params with referral code
 * data claim that code. Both may run for the same params, and null params run neither.
 */
package app.session2

import com.cymedor.android.common.login.model.network.AuthBranch
import com.cymedor.android.common.login.model.network.BranchInstallParams
import com.cymedor.android.common.login.model.network.InstallParamsRequest
import com.cymedor.android.core_library.analytics.parameters.BranchParams
import com.cymedor.android.data.remote.request.ClaimReferralRequest

internal suspend fun LoginSessionHandler.onSignUpBranch(params: BranchParams?) {
    // The request's depsShortCode is filled from delayedEntryProgramShortCode.
    params?.takeIf { it.hasFacCardUser() }?.let { branchParams ->
        val installParamsRequest = InstallParamsRequest(
            AuthBranch(
                BranchInstallParams(
                    referringId = branchParams.referringId,
                    referringRecruitId = branchParams.referringRecruitId,
                    depsShortCode = branchParams.delayedEntryProgramShortCode,
                    facCardUser = branchParams.facCardUser
                )
            )
        )

        userRepository.postBranchInstallParams(request = installParamsRequest)
    }

    params?.takeIf { it.hasReferralCodeParams() }?.let { branchParams ->
        userRepository.claimReferralCode(
            ClaimReferralRequest(
                referralCode = branchParams.referralCode
            )
        )
    }
}
