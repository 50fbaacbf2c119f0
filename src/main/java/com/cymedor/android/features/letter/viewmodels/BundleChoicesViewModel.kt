/*
 * Loads credit bundles for one recipient and exposes them as a StateFlow, split into plus and
 * plain credit bundles with one selected id. Callers set the zipcode and user id before
 * fetchBundles, which reads them when the request runs. Discount code, discount bundles and funnel
 * origin are only stored and returned by their getters. Each fetch moves the state from LOADING to
 * SUCCESS or ERROR.
 */
package com.cymedor.android.features.letter.viewmodels

import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.payment.ui.ErrorMessages
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.wallet.BundleRepository
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.common.wallet.network.model.CreditBundles
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.core_library.model.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BundleChoicesViewModel
@Inject constructor(
  private val bundleRepository: BundleRepository,
  private val eventLogger: FirebaseEventSender,
) : ViewModel() {

  private val _bundleChoicesState = MutableStateFlow(BundleChoicesState())
  val bundleChoicesState: StateFlow<BundleChoicesState> = _bundleChoicesState

  private var recipientUserId: String? = null
  private var recipientZipcode: String? = null
  private var discountCode: String? = null
  private var discountBundles: ArrayList<String>? = null
  private var funnelOrigin: FunnelOrigin? = null

  // Read afresh on each access, so auto-selection uses the plus status when the response arrives;
  // a missing user counts as no plus.
  val hasCymedorPlus: Boolean
    get() = CurrentUser.getCurrent()?.hasCymedorPlus == true

  private fun updateState(newState: BundleChoicesState) {
    _bundleChoicesState.value = newState
  }

  fun setRecipientUserId(userId: String?) {
    this.recipientUserId = userId
  }

  fun setRecipientZipcode(zipcode: String?) {
    this.recipientZipcode = zipcode
  }

  fun setDiscountCode(code: String?) {
    this.discountCode = code
  }

  fun setDiscountBundles(bundles: ArrayList<String>?) {
    this.discountBundles = bundles
  }

  fun setFunnelOrigin(origin: FunnelOrigin?) {
    this.funnelOrigin = origin
  }

  fun getDiscountCode(): String? = discountCode
  fun getDiscountBundles(): ArrayList<String>? = discountBundles
  fun getFunnelOrigin(): FunnelOrigin? = funnelOrigin

  fun fetchBundles() {
    // Only the resource is replaced, so the previous lists and selection stay visible while
    // loading.
    updateState(
      _bundleChoicesState.value.copy(
        bundles = Resource(Resource.Status.LOADING, null, "")
      )
    )
    // Turns anything thrown in the coroutine into an ERROR with the throwable's message, or
    // "Error" when it has none.
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
      _bundleChoicesState.update {
        it.copy(
          bundles = Resource(Resource.Status.ERROR, null, throwable.message ?: "Error"),
        )
      }
    }
    viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
      val response = bundleRepository.getCreditBundles(recipientZipcode, recipientUserId)
      when (response) {
        is Result.Success -> {
          // Bundles with zero or fewer credits are dropped before splitting, so they are neither
          // listed nor auto-selected.
          val bundles = response.data.bundles.filter { it.credits > 0 }
          val plusBundles = bundles.filter { it.includesCymedorPlus }
          val creditBundles = bundles.filter { !it.includesCymedorPlus }

          // Auto-select: user with plus picks credit bundle, user without picks plus bundle
          val autoSelectedId = if (hasCymedorPlus) {
            // Example: with plus, credit bundles [c1, c2] and plus bundles [p1] give c1. With no
            // credit bundles the result is p1, and it is null only when both lists are empty.
            creditBundles.firstOrNull()?.id ?: plusBundles.firstOrNull()?.id
          } else {
            plusBundles.firstOrNull()?.id ?: creditBundles.firstOrNull()?.id
          }

          // Preserve current selection if still valid across refetches
          _bundleChoicesState.update { current ->
            val currentSelectedId = current.selectedBundleId
            // Valid means the id survived filtering; otherwise the auto choice replaces it.
            val selectionStillValid = currentSelectedId != null &&
              (plusBundles.any { it.id == currentSelectedId } || creditBundles.any { it.id == currentSelectedId })
            val selectedBundleId = if (selectionStillValid) currentSelectedId else autoSelectedId

            // Built from scratch rather than copied, so every field comes from this response.
            BundleChoicesState(
              bundles = Resource(Resource.Status.SUCCESS, response.data, ""),
              bundleOptions = creditBundles,
              cymedorPlusBundles = plusBundles,
              selectedBundleId = selectedBundleId,
            )
          }
        }
        is Result.Failure -> {
          // Lists and selection from earlier are kept; only the resource switches to ERROR.
          _bundleChoicesState.update {
            it.copy(
              bundles = Resource(Resource.Status.ERROR, null, ErrorMessages.failureMessage(response)),
            )
          }
        }
      }
    }
  }

  // The id is not checked against the loaded lists; the next fetch keeps it only if it reappears.
  fun selectBundle(bundle: CreditBundle) {
    updateState(
      _bundleChoicesState.value.copy(
        selectedBundleId = bundle.id,
      )
    )
  }

  fun logEvent(event: EventRequest) {
    eventLogger.logEvent(event)
  }

  // bundles is null until the first fetch.
  data class BundleChoicesState(
    val bundles: Resource<CreditBundles?>? = null,
    val bundleOptions: List<CreditBundle> = emptyList(),
    val cymedorPlusBundles: List<CreditBundle> = emptyList(),
    val selectedBundleId: String? = null,
  )
}
