/*
 * Receives the recruit dashboard states collected in the view model's init and logs each one
 * through Timber at error level.
 */
package com.cymedor.android.muster.lib.screens.dashboard.recruit

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

object RecruitStateLogger :
    FlowCollector<MusterRecruitDashboardViewModel.RecruitDashboardState> {
    override suspend fun emit(value: MusterRecruitDashboardViewModel.RecruitDashboardState) {
        Timber.e("RecruitDashboardState: $value")
    }
}
