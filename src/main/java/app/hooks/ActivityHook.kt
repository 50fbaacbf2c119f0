/*
 * Acts as a one-argument callback whose branch is fixed by the kind given at construction, with
 * receiver and argument cast to the types that branch needs, so a mismatched pairing fails with a
 * ClassCastException. The kind 0 branch builds a ViewModelProvider over the activity's store with
 * the supplied factory, saves the resulting EvdadexWebViewModel in the client's hub, and then
 * calls the client's b when a web view already exists.
 */
package app.hooks

import android.app.Activity
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import io.evdadex.android.EvdadexClient
import io.evdadex.android.views.HubPageSelector
import io.evdadex.android.views.EvdadexWebView
import io.evdadex.android.views.EvdadexWebViewModel

// Kind 0 attaches the web view model to an activity; any other kind refreshes accessibility state on resume.
class ActivityHook(private val kind: Int, private val receiver: Any?, private val argument: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val client = receiver as EvdadexClient
                val factory = argument as EvdadexWebViewModel.a_2
                val activity = value as Activity
                // Activities without a view model store are skipped, leaving the hub's model
                // unchanged.
                if (activity !is ViewModelStoreOwner) {
                    return Unit
                }
                val hub = client.i
                // Activities with no default factory get empty creation extras.
                val extras = if (activity is HasDefaultViewModelProviderFactory) {
                    activity.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                hub.f = ViewModelProvider(activity.viewModelStore, factory, extras)[EvdadexWebViewModel::class]
                val view: EvdadexWebView? = client.i.f?.webView()?.value
                if (view != null) {
                    client.b(HubPageSelector.Unknown, null)
                }
                return Unit
            }
            else -> {
                val state = receiver as n1.p1_2
                val manager = argument as AccessibilityManager
                // Every event other than ON_RESUME is ignored.
                if ((value as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    state.n(manager)
                }
                return Unit
            }
        }
    }
}
