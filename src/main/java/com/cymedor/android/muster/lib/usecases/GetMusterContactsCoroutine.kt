/*
 * Returns the contacts on the other side of the muster relation for the signed-in user: recruiters
 * for a trainee, recruits for anyone else.
 */
package com.cymedor.android.muster.lib.usecases

import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import muster.UseCaseGetMusterContacts
import app.repositories.MusterRepository
import app.repositories.getCurrentUserRole

class GetMusterContactsCoroutine(private val useCase: UseCaseGetMusterContacts) {

  suspend operator fun invoke(): UseCaseResult<List<ApiMusterContactResponse>> {
    val musterRepository: MusterRepository = useCase.musterRepository
    // The role is read on the IO dispatcher. A null role returns Failure without touching the
    // repository.
    val role = withContext(Dispatchers.IO) { getCurrentUserRole() } ?: return UseCaseResult.Failure()
    val musterContacts = if (role.isTrainee) {
      musterRepository.getRecruiter()
    } else {
      musterRepository.getRecruit()
    }
    // Only a null list becomes Failure. An empty list is still returned as Success.
    return musterContacts?.let { UseCaseResult.Success(it) } ?: UseCaseResult.Failure()
  }
}
