/*
 * Shows the result of loading the dashboard on the checkout screen. While loading, the activity's
 * loading dialog is shown. On an error, the dialog closes and a warning snackbar appears. On
 * success, the dialog closes and the intent's "credit_bundle" goes to the view model. The second
 * class gives a Compose node a fixed content description and a traversal index of zero.
 */
package com.cymedor.android.features.letter.activities

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.common.letter.model.UserDashboard
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.data.enums.sealed.FlowOrigination
import com.cymedor.android.features.letter.viewmodels.BundleCheckoutViewModel
import timber.log.Timber

class CheckoutStateHandler(private val activity: BundleCheckoutActivity) : Function1<Resource<UserDashboard>, Unit> {

    override operator fun invoke(resource: Resource<UserDashboard>) {
        // The states are checked in this order, so a resource flagged with more than one state
        // takes the first branch that matches, and a resource that matches none changes nothing.
        if (resource.isLoading) {
            activity.loadingDialog.show()
        } else if (resource.isError) {
            activity.loadingDialog.dismiss()
            val recyclerView: RecyclerView = activity.recyclerView
            CymedorSnackbar.createWarning(recyclerView, resource.message.orEmpty())?.show()
        } else if (resource.isSuccess) {
            activity.loadingDialog.dismiss()
            if (activity.intent.hasExtra("credit_bundle")) {
                val model: BundleCheckoutViewModel = activity.viewModel
                val bundle = activity.intent.getParcelableExtra<CreditBundle>("credit_bundle")
                val dashboard = resource.data
                // The tax flag is true only when the dashboard data is non-null and its
                // taxIdentity is true, so a missing dashboard counts as false.
                model.setCreditBundle(bundle, dashboard != null && dashboard.taxIdentity)
            } else if (activity.flowOrigination != FlowOrigination.DigitalWallet) {
                Timber.w("No CreditBundle was given to activity")
                val recyclerView: RecyclerView = activity.recyclerView
                CymedorSnackbar.createWarning(recyclerView, "No Token Bundle selected")?.show()
            }
        }
    }
}

internal class SemanticsLabelFunction(
    private val label: String
) : Function1<SemanticsPropertyReceiver, Unit> {

    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
        receiver.traversalIndex = 0.0f
    }
}
