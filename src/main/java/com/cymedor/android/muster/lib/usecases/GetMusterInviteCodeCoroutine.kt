/*
 * Fetches the muster invite code from the use case's repository, mapping a null result to Failure
 * and any other value to Success.
 */
package com.cymedor.android.muster.lib.usecases

import com.cymedor.android.muster.lib.models.response.MusterMagicLinkResponse
import muster.UseCaseGetMusterInviteCode

class GetMusterInviteCodeCoroutine(private val useCase: UseCaseGetMusterInviteCode) {

  suspend operator fun invoke(): UseCaseResult<MusterMagicLinkResponse> {
    return useCase.musterRepository.retrieveMusterInviteCode()?.let {
      UseCaseResult.Success(it)
    } ?: UseCaseResult.Failure()
  }
}
