package com.cymedor.android.feature_onboarding.feature.rootpersonas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding2.PersonasRepository
import app.ui.modifiers.ArrayUtils
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.PersonasResponse
import kotlinx.coroutines.launch
import media.SingleLiveEvent

class OnBoardingSelectionViewModel(
    private val onBoardingRepository: PersonasRepository
) : ViewModel() {

    val state = SingleLiveEvent<ViewState>()

    fun getPersonasRoot() {
        // Set synchronously before launching, so observers see Loading before any result posted
        // from the coroutine; setValue must be called on the main thread.
        state.value = ViewState.Loading()
        viewModelScope.launch {

            // Either outcome replaces Loading; there is no separate "done loading" state.
            when (val respRoot = onBoardingRepository.api.getPersonas()) {
                is Result.Failure -> {
                    state.postValue(
                        ViewState.PersonasRootFetchFailure(
                            respRoot.error.message.toString()
                        )
                    )
                }
                is Result.Success -> {

                    state.postValue(
                        ViewState.PersonasRootFetchSuccess(
                            respRoot.data
                        )
                    )

                }
            }
        }
    }


    fun setAllPersonas(root: String) {
        state.value = ViewState.Loading()

        viewModelScope.launch {

            // The repository takes a list, but the caller passes one string that is converted
            // here.
            when (val respRoot = ArrayUtils.toList(root).let {
                onBoardingRepository.setPersonas(it)
            }) {
                is Result.Failure -> {
                    state.postValue(
                        ViewState.RootPersonaSetFailure(
                            respRoot.error.message.toString()
                        )
                    )
                }
                is Result.Success -> {

                    // Reports the string the caller passed in, not the converted list.
                    state.postValue(
                        ViewState.RootPersonaSetSuccess(
                            root
                        )
                    )

                }
            }
        }
    }

    sealed class ViewState {
        /**
         * Only ever built with the default true here.
         */
        data class Loading(val isLoading: Boolean = true) : ViewState()

        data class RootPersonaSetSuccess(
            val personaId: String
        ) : ViewState()

        data class RootPersonaSetFailure(
            val msg: String
        ) : ViewState()

        data class PersonasRootFetchSuccess(
            val personasRoot: PersonasResponse
        ) : ViewState()

        data class PersonasRootFetchFailure(
            val msg: String
        ) : ViewState()
    }

}
