/*
 * Builds the dashboard payload for the signed-in user, choosing the trainee or recruiter
 * repository calls by role and wrapping the outcome in UseCaseResult. A missing role or dashboard
 * gives Failure; everything else gives Success.
 */
package com.cymedor.android.muster.lib.usecases

import com.cymedor.android.core_library.model.CurrentUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repositories.MusterRepository
import app.repositories.getCurrentUserRole

class FetchDashboardDetailsCoroutine(private val useCase: UseCaseFetchDashboardDetails) {

  suspend operator fun invoke(): UseCaseResult<UseCaseFetchDashboardDetails.DashboardDetailsResponse> {
    val musterRepository: MusterRepository = useCase.musterRepository
    // The role lookup runs on the IO dispatcher. A null role fails before any repository call is
    // made.
    val role = withContext(Dispatchers.IO) { getCurrentUserRole() } ?: return UseCaseResult.Failure()
    val currentUser = CurrentUser.getCurrent()
    // A missing user or branch does not fail the call. The empty fallback name is still passed on
    // as branchId.
    val branchName = currentUser?.branch?.name ?: ""
    return if (role.isTrainee) {
      val dashboardResponse = musterRepository.getMusterRecruitDashboard()
          ?: return UseCaseResult.Failure()
      val depLocation = dashboardResponse.depLocation
      // Recruiters are fetched only after the dashboard succeeds, and the result goes into
      // contacts without a null check, unlike the dashboard call.
      val recruiters = musterRepository.getRecruiter()
      UseCaseResult.Success(
          UseCaseFetchDashboardDetails.DashboardDetailsResponse(
              recruitDetails = dashboardResponse,
              depLocation = depLocation,
              branchId = branchName,
              contacts = recruiters
          )
      )
    } else {
      // The recruiter path sets no recruitDetails or contacts, and takes depLocation straight from
      // its dashboard response.
      val dashboardResponse = musterRepository.getMusterRecruiterDashboard()
          ?: return UseCaseResult.Failure()
      UseCaseResult.Success(
          UseCaseFetchDashboardDetails.DashboardDetailsResponse(
              recruiterDetails = dashboardResponse,
              depLocation = dashboardResponse.depLocation,
              branchId = branchName
          )
      )
    }
  }
}
