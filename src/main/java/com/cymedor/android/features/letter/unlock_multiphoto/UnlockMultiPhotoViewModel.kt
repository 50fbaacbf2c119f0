/*
 * Backs the multi-photo unlock screen. It mirrors the current letter draft, loads credit bundles
 * for the draft's recipient, and marks when the user data refresh has finished. Results land in
 * one StateFlow of UnlockMultiPhotoState, and its done flag is what UnlockMultiPhotoDoneEffect
 * watches.
 */
package com.cymedor.android.features.letter.unlock_multiphoto

import androidx.lifecycle.viewModelScope

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.LetterDraftCompat
import com.cymedor.android.common.wallet.BundleRepository
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.core_library.interfaces.IViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import userdata.UserDataRepository

@HiltViewModel
class UnlockMultiPhotoViewModel @Inject constructor(
    private val bundleRepository: BundleRepository,
    private val userDataRepository: UserDataRepository,
    private val letterRepository: LetterRepository
) : IViewModel() {

    data class UnlockMultiPhotoState(
        val bundles: List<CreditBundle> = emptyList(),
        val isDoneUpdatingUserCache: Boolean = false
    )

    /**
     * Stays null until draftFlow first emits, so a price fetch before then sends a null zip code
     * and id.
     */
    var draft: LetterDraftCompat? = null
        private set

    init {
        viewModelScope.launch {
            // collectLatest keeps draft in step with each emission for as long as viewModelScope
            // lives.
            letterRepository.draftFlow.collectLatest {
                draft = it
            }
        }
    }

    private val _unlockMultiPhotoState = MutableStateFlow(UnlockMultiPhotoState())

    /**
     * Replaces the whole state, so callers copy the current value to keep the field they are not
     * changing.
     */
    private fun updateState(newState: UnlockMultiPhotoState) {
        _unlockMultiPhotoState.value = newState
    }

    val unlockMultiPhotoState: StateFlow<UnlockMultiPhotoState> get() = _unlockMultiPhotoState

    fun fetchBundlePrices() {
        runLoadingTask {
            // draft is read once, when the task runs, so a draft that arrives later does not
            // refetch on its own.
            val result = bundleRepository.getCreditBundles(draft?.recipientZipCode, draft?.recipientId)
            when (result) {
                is Result.Success -> {
                    // Only bundles that unlock multi-photo letters or include Cymedor Plus are offered
                    val filteredBundles = result.data.bundles.filter { bundle ->
                        bundle.includesCymedorPlus || bundle.multiPhotoRedemptions > 0
                    }
                    // Example: a bundle with zero multi-photo redemptions and no Plus is dropped,
                    // while one with two redemptions stays.
                    updateState(_unlockMultiPhotoState.value.copy(bundles = filteredBundles))
                }
                is Result.Failure -> {
                    updateState(IViewModel.UiState.ErrorState(IViewModel.UiError.UnknownError.UNKNOWN_ERROR))
                }
            }
        }
    }

    fun fetchUserDetails() {
        runLoadingTask {
            withContext(Dispatchers.IO) { userDataRepository.fetchCurrentUserData(false) }
            // Set only after the fetch on the IO dispatcher returns, and its return value is not
            // used.
            updateState(_unlockMultiPhotoState.value.copy(isDoneUpdatingUserCache = true))
        }
    }
}
