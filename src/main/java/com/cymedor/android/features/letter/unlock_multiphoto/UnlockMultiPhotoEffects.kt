package com.cymedor.android.features.letter.unlock_multiphoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import app.letter.unlockmultiphoto.MultiPhotoBundleCard
import com.cymedor.android.R
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.features.letter.activities.BundleCheckoutActivity

/**
 * Runs whenever the error flag flips: with the flag set, the error is shown in the snackbar and
 * the flag cleared again.
 */
suspend fun UnlockMultiPhotoErrorHandler(
    hostState: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    activity: Context,
    viewModel: UnlockMultiPhotoViewModel,
) {
    if (hostState.value) {
        hostState.value = false
        snackbarHostState.showSnackbar(activity.getString(R.string.oops_something_went_wrong))
    }
}

/**
 * A bought bundle (checkout answering RESULT_OK) refreshes the cached user, which then reports
 * the unlock done; any other result leaves the screen as it is.
 */
fun UnlockMultiPhotoUserFetcher(state: MutableState<ActivityResult?>, viewModel: UnlockMultiPhotoViewModel) {
    if (state.value?.resultCode == Activity.RESULT_OK) {
        state.value = null
        viewModel.fetchUserDetails()
    }
}

fun UnlockMultiPhotoPriceFetcher(viewModel: UnlockMultiPhotoViewModel) {
    viewModel.fetchBundlePrices()
}

/**
 * An error in the view model's flow state sets the error flag, and the error is consumed so it
 * shows once.
 */
fun UnlockMultiPhotoFlowSync(errorState: MutableState<Boolean>, viewModel: UnlockMultiPhotoViewModel, flowState: IViewModel.FlowState) {
    if (flowState.error != null) {
        errorState.value = true
        viewModel.consumeError()
    }
}

/**
 * A bundle card goes to checkout for that bundle, logged as added to the cart; checkout's result
 * comes back through the launcher.
 */
fun onBundleCardClick(
    card: MultiPhotoBundleCard,
    navigator: FirebaseEventSender,
    launcher: ActivityResultLauncher<Intent>,
    activity: Context,
) {
    navigator.logEvents(
        arrayListOf(
            EventRequest(
                AnalyticsEvent.ContentEvent("add_to_cart", extras = FunnelEvents.creditBundleParams(card.bundle, null, false)),
                AnalyticsEvent.StandardEvent(FunnelEvents.defaultParams),
            ),
        ),
    )
    launcher.launch(Intent(activity, BundleCheckoutActivity::class.java).putExtra("credit_bundle", card.bundle))
}
