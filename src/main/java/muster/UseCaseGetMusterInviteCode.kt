/*
 * Fetches the recruiter's invite code and magic link by building GetMusterInviteCodeCoroutine
 * around this use case.
 */
package muster

import app.repositories.MusterRepository
import com.cymedor.android.muster.lib.models.response.MusterMagicLinkResponse
import com.cymedor.android.muster.lib.usecases.GetMusterInviteCodeCoroutine
import com.cymedor.android.muster.lib.usecases.UseCaseResult

/** The recruiter's invite code and magic link. */
class UseCaseGetMusterInviteCode(val musterRepository: MusterRepository) {
    /**
     * Each call builds a new coroutine object, handing it this instance and its public
     * musterRepository.
     */
    suspend operator fun invoke(): UseCaseResult<MusterMagicLinkResponse> = GetMusterInviteCodeCoroutine(this)()
}
