/*
 * Acts as a one-argument callback whose branch is fixed by the kind given at construction. Kind 0
 * runs for an activity only while the global auth state is unauthenticated. A VIEW intent whose
 * host passes the evdadex.link check goes to the sign-in link handler and ends the call.
 * Otherwise, when paste behavior is enabled, the client's c runs for the activity once it has
 * focus or its content is laid out. Kind 1 calls f(6) on its target, and any other kind returns a
 * cart item's recipient name.
 */
package app.hooks

import android.app.Activity
import android.view.View
import com.cymedor.android.store.data.models.NewsletterCartItem
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import io.evdadex.android.EvdadexClient
import io.evdadex.android.models.EvdadexConfig
import io.evdadex.android.models.repos.GlobalState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeepLinkHandler(private val receiver: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val client = receiver as EvdadexClient
                val activity = value as Activity
                val smartLinks = client.h
                // Authenticated users skip all link handling, so the callback only returns Unit.
                if (!(d80.j_2.a.e().b() as GlobalState).auth.isAuthenticated) {
                    // Only VIEW intents whose data host passes the evdadex.link check are sent to
                    // the sign-in link handler.
                    if (activity.intent?.action == "android.intent.action.VIEW") {
                        val data = activity.intent?.data
                        if (data != null) {
                            val host = data.host
                            if (host != null && xb0.p_2.t(host, "evdadex.link", false)) {
                                val linkData = activity.intent?.data
                                if (linkData != null) {
                                    val linkHost = linkData.host
                                    if (linkHost != null && xb0.p_2.t(linkHost, "evdadex.link", false)) {
                                        // Sign-in links opened through a VIEW intent are handled off the main thread.
                                        CoroutineScope(Dispatchers.IO).launch {
                                            smartLinks.handleSignInLink(linkData)
                                        }
                                    }
                                }
                                // A VIEW intent with a matching host returns here, so the paste
                                // check below never runs for it.
                                return Unit
                            }
                        }
                    }
                    val config: EvdadexConfig = smartLinks.config
                    if (config.enableSmartLinkPasteBehavior) {
                        // With window focus already held, the paste check runs at once without
                        // looking at layout.
                        if (activity.hasWindowFocus()) {
                            smartLinks.c(activity)
                        } else {
                            val view: View = activity.findViewById(android.R.id.content)
                            // Wait for the first layout before checking for a pasted link.
                            if (view.isLaidOut && !view.isLayoutRequested) {
                                smartLinks.c(activity)
                            } else {
                                // Before the first layout, a listener built from the smart link
                                // object and the activity is registered instead of calling c now.
                                view.addOnLayoutChangeListener(k80.h_2(smartLinks, activity))
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val target = receiver as k2.r_2
                // The value is cast only as a type check, and its contents are not read.
                value as t0.u1_2
                target.f(6)
                return Unit
            }
            else -> {
                val model = receiver as NewsletterSharedViewModel
                val item = value as NewsletterCartItem
                // Unlike the other branches, this one returns a computed value rather than Unit.
                return model.recipientName(item)
            }
        }
    }
}
