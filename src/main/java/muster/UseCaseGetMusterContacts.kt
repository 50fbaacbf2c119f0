package muster

import app.repositories.MusterRepository
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import com.cymedor.android.muster.lib.usecases.GetMusterContactsCoroutine
import com.cymedor.android.muster.lib.usecases.UseCaseResult

/** The other side of the user's muster pairing: a recruit's recruiters, or a recruiter's recruits. */
class UseCaseGetMusterContacts(val musterRepository: MusterRepository) {
    suspend operator fun invoke(): UseCaseResult<List<ApiMusterContactResponse>> = GetMusterContactsCoroutine(this)()
}
