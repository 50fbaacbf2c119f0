/*
 * Runs a repository lookup of the current user inside runLoadingTask and publishes the result to
 * observers of musterPeltedorState. The state gets a value only when fetchData runs, and
 * FetchState has a single success case.
 */
package com.cymedor.android.muster.lib.screens.peltedor.viewmodel

import com.cymedor.android.core_library.interfaces.IViewModel
import app.repositories.MusterRepository
import state.ObservableState

class MusterPeltedorViewModel(
    private val musterRepository: MusterRepository
): IViewModel() {

    val musterPeltedorState = ObservableState<FetchState>()

    private fun updateState(newValue: FetchState) {
        musterPeltedorState.update(newValue)
    }

    fun fetchData() {
        runLoadingTask {
            val user = musterRepository.getCurrentUser()
            updateState(
                FetchState.SuccessfullyFetchedUserData(
                    isRecruit = user?.role?.isTrainee() == true,
                    isInTheArmy = user?.isArmy() == true
                )
            )
        }
    }

    sealed class FetchState {
        data class SuccessfullyFetchedUserData(val isRecruit: Boolean, val isInTheArmy: Boolean) : FetchState()
    }

}
