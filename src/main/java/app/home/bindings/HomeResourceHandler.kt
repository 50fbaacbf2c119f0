/*
 * Reacts to each resource state update on the home screen: it shows the progress bar while
 * loading, and on error it hides the bar and shows a warning snackbar with a refresh action. On
 * success it hides the bar and, in a coroutine, picks a starting tab and handles any deep link
 * from the launching intent. All of that success work runs only when an auth token is present.
 * Tabs are selected in sequence: first the intent's tab or a default, then tab 3 for a pending
 * squad invite or join result, then tab 3 again when muster is enabled and a magic link key is
 * stored. Deep links and the review and referral extras are handled only when there is neither a
 * pending invite nor a join result.
 */
package app.home.bindings

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cymedor.android.R
import com.cymedor.android.common.data.prefs.AuthTokenManager
import com.cymedor.android.common.data.prefs.getSettings
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.cymedor.android.features.home.HomeActivity
import io.branch.referral.Branch
import kotlinx.coroutines.launch

/**
 * Used as a function value, so each call handles one emitted Resource.
 */
class HomeResourceHandler(private val activity: HomeActivity) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource.isLoading) {
            activity.contentProgressBar.visibility = View.VISIBLE
        } else if (resource.isError) {
            val errorMsg = resource.message
            activity.contentProgressBar.visibility = View.GONE
            // The factory result is nullable, so no snackbar is shown when it returns null.
            CymedorSnackbar.SnackbarFactory.create(
                activity.contentFrame,
                errorMsg.orEmpty(),
                BaseTransientBottomBar.LENGTH_LONG,
                LoginClickListener(activity),
                activity.getString(R.string.action_refresh),
                CymedorSnackbar.Style.WARNING
            )?.show()
        } else if (resource.isSuccess) {
            activity.contentProgressBar.visibility = View.GONE
            // Work in lifecycleScope is cancelled when the activity's lifecycle is destroyed.
            activity.lifecycleScope.launch {
                // Without a token, success only hides the progress bar.
                AuthTokenManager.getAuthToken()?.let {
                    CurrentUser.getCurrent()?.id?.let {
                        Branch.getInstance().setRequestMetadata(
                            "\$google_analytics_user_id",
                            it
                        )
                    }
                    // Both flags lead to tab 3, and -1 otherwise; for example, with muster
                    // disabled and isRecruiterCommand null, the default is -1.
                    val defaultTab =
                        if (activity.viewModel.isMusterEnabled()) 3 else if (CurrentUser.getCurrent()?.isRecruiterCommand == true) 3 else -1
                    // An explicit tab extra on the intent wins over the computed default.
                    val tabPosition =
                        activity.intent.getIntExtra("extraTabPosition", defaultTab)
                    val startSquadCreation =
                        activity.intent.getBooleanExtra("extraStartSquadCreation", false)
                    // Arguments are set only while the fragment is not yet added, so they are in
                    // place before it is created.
                    if (startSquadCreation && !activity.squadsFragment.isAdded) {
                        activity.squadsFragment.arguments =
                            bundleOf("arg_start_squad_creation" to startSquadCreation)
                    }

                    activity.selectTabAt(tabPosition)

                    // A pending invite and a join result both open tab 3 and skip deep link,
                    // review and referral handling.
                    if (activity.pendingSquadInviteStore.hasPendingInvite()) {
                        activity.selectTabAt(3)
                    } else if (activity.pendingSquadInviteStore.hasJoinResult()) {
                        activity.selectTabAt(3)
                    } else {
                        // For the app's own scheme, only the path segments are routed and the host
                        // is ignored, so a link with path /a/b gives [a, b].
                        if (activity.getString(R.string.scheme) == activity.intent.scheme) {
                            // Branch links are not routed through the path segments
                            val isBranchHost = activity.intent.data?.host?.let { host ->
                                host.equals(activity.getString(R.string.branch_host)) || host.equals(
                                    activity.getString(R.string.branch_host_alternate)
                                ) || host.equals(
                                    activity.getString(R.string.branch_host_custom)
                                )
                            } == true
                            if (!isBranchHost) {
                                // The first segment must be non-empty for anything to be routed.
                                activity.intent.data?.pathSegments?.let { paths ->
                                    if (paths.isNotEmpty() && paths[0].isNotEmpty()) {
                                        activity.handleDeepLink(paths)
                                    }
                                }
                            }
                        } else if (activity.intent.dataString != null) {
                            // For other schemes the host is put in front of the path segments, so
                            // host h with path /a/b gives [h, a, b].
                            val data: Uri? = Uri.parse(activity.intent.dataString)
                            if (data != null && data.host != null) {
                                val host = data.host ?: ""
                                val pathExtras = arrayListOf<String>().apply {
                                    add(host)
                                    addAll(data.pathSegments)
                                }
                                activity.handleDeepLink(pathExtras.toList())
                            }
                        }
                        if (activity.intent.getBooleanExtra("extraShowAppReview", false)) {
                            activity.viewModel.checkShouldShowAppReviewRequest()
                        }
                        if (activity.intent.getBooleanExtra("showReferrals", false)) {
                            activity.onAction()
                        }
                    }
                    // This check runs whatever the invite state is, after the other tab
                    // selections.
                    if (activity.viewModel.isMusterEnabled() && getSettings().getStringOrNull("muster_magic_link_key") != null) {
                        activity.selectTabAt(3)
                    }
                }
            }
        }
    }
}
