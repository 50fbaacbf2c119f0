/*
 * Loads a military branch's ranks from RankDAO, splits them into enlisted and officer lists, and
 * replaces each rank's image path with a download URL from CloudStorage before publishing them. It
 * also sends a chosen rank to UserRepository and reports the outcome. Both flows report progress
 * only through the shared RankScreenState flow: they set isLoading at the start and clear it when
 * they finish, and each change copies the previous state.
 */
package com.cymedor.android.features.settings.changeRank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.common.user.network.model.UpdateUserAttributeRequest
import com.cymedor.android.common.user.network.model.UserAttributes
import com.cymedor.android.data.database.DatabaseCallback
import com.cymedor.android.data.database.RankDAO
import com.cymedor.android.data.database.storage.CloudStorage
import com.cymedor.android.model.Rank
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale
import kotlin.coroutines.resume

@HiltViewModel
class ChangeRankViewModel @Inject constructor(
    private val rankDAO: RankDAO,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Immutable snapshot the screen observes. rankUpdated turns true only after a successful
     * updateRank, and errorMessage holds the latest failure text.
     */
    data class RankScreenState(
        val enlistedRanks: List<Rank> = emptyList(),
        val officerRanks: List<Rank> = emptyList(),
        val isLoading: Boolean = false,
        val rankUpdated: Boolean = false,
        val errorMessage: String? = null
    )

    private val _state = MutableStateFlow(RankScreenState())
    /**
     * Read-only view of _state, so only this class can change the state.
     */
    val state: StateFlow<RankScreenState> = _state

    private val cloudStorage = CloudStorage()

    /**
     * Resolves a Firebase storage path to a download URL, or null when it can't be resolved.
     */
    private suspend fun resolveFirebaseUrl(storagePath: String?): String? {
        // Null or empty paths skip the storage lookup and give the rank a null imageUrl.
        if (storagePath.isNullOrEmpty()) return null

        return suspendCancellableCoroutine { cont ->
            cloudStorage.getDownloadUrl(storagePath, object : DatabaseCallback<Any?>() {
                override fun onSuccess(result: Any?) {
                    // The callback's untyped result is cast to String to become the download URL.
                    cont.resume(result as String)
                }

                override fun onError(error: Throwable) {
                    Timber.w("Failed to resolve Firebase URL for $storagePath: ${error.message}")
                    // A lookup failure resumes with null instead of throwing, so one missing image
                    // cannot fail the whole list.
                    cont.resume(null)
                }
            })
        }
    }

    /**
     * Resolves all rank imageUrls from Firebase paths to actual download URLs in parallel.
     */
    private suspend fun resolveImageUrls(ranks: List<Rank>): List<Rank> {
        return ranks.map { rank ->
            viewModelScope.async {
                // copy keeps every other field of the rank and swaps only imageUrl.
                rank.copy(imageUrl = resolveFirebaseUrl(rank.imageUrl))
            }
        }.awaitAll()
    }

    fun fetchRanks(branch: MilitaryBranch) {
        // Any earlier errorMessage is left in place while loading.
        _state.value = _state.value.copy(isLoading = true)

        rankDAO.getRanks(branch, object : DatabaseCallback<Any?>() {
            override fun onSuccess(result: Any?) {
                val ranks = result as List<Rank>

                val enlisted = ArrayList<Rank>()
                val officer = ArrayList<Rank>()

                for (rank in ranks) {
                    // Ranks with a null structure are skipped. The match ignores case, so
                    // "Enlisted" becomes "ENLISTED" and joins the enlisted list. ENLISTED is
                    // tested first, so a structure containing both words counts as enlisted, and
                    // one containing neither is dropped.
                    val structure = rank.structure?.uppercase(Locale.getDefault()) ?: continue
                    if (structure.contains("ENLISTED")) {
                        enlisted.add(rank)
                    } else if (structure.contains("OFFICER")) {
                        officer.add(rank)
                    }
                }

                // Resolve Firebase storage paths to download URLs
                viewModelScope.launch {
                    // The enlisted list is resolved before the officer list, so isLoading stays
                    // true until both finish.
                    val resolvedEnlisted = resolveImageUrls(enlisted)
                    val resolvedOfficer = resolveImageUrls(officer)

                    _state.value = _state.value.copy(
                        enlistedRanks = resolvedEnlisted,
                        officerRanks = resolvedOfficer,
                        isLoading = false
                    )
                }
            }

            override fun onError(error: Throwable) {
                // On failure the rank lists keep their previous contents.
                _state.value = _state.value.copy(isLoading = false, errorMessage = error.message)
            }
        })
    }

    fun updateRank(rank: String) {
        // Clears any earlier error so the screen shows only this attempt's outcome.
        _state.value = _state.value.copy(isLoading = true, errorMessage = null)

        viewModelScope.launch {
            try {
                val request = UpdateUserAttributeRequest(rank)
                withContext(Dispatchers.IO) {
                    val result = userRepository.updateUserAttribute(UserAttributes.RANK, request)

                    when (result) {
                        is Result.Success -> {
                            // Also stores the new rank on the shared current-user object, so other
                            // code reading it sees the change.
                            CurrentUserModel.instance().mRank = rank
                            _state.value = _state.value.copy(isLoading = false, rankUpdated = true)
                        }

                        is Result.Failure -> {
                            _state.value = _state.value.copy(
                                isLoading = false,
                                errorMessage = result.error.message
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.w("Caught $e")
                // Falls back to "Error" when the exception has no message, so errorMessage is not
                // null after a failure.
                _state.value = _state.value.copy(isLoading = false, errorMessage = e.message ?: "Error")
            }
        }
    }
}
