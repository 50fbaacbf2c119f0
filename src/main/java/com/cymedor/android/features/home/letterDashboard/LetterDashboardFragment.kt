/*
 * Hosts the Compose letter dashboard in a fragment and ties Iterable embedded tracking to its
 * lifecycle. The embedded session is started in onCreate or onCreateView when not already tracking
 * and ended in onDestroyView. The view model's embedded messaging listener is set up on each
 * resume and removed on each pause. The compose button logs a funnel event and then opens either
 * the start destination or the letter-message destination.
 */
package com.cymedor.android.features.home.letterDashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.analytics2.FunnelEvents
import app.inbox.InboxListener
import app.inbox.LetterDashboardContent
import app.news.feed.NewsArticleClickHandler
import app.letter.navigation.LetterAction
import app.letter.navigation.LetterNavigator
import com.iterable.iterableapi.EmbeddedSessionManager
import com.cymedor.android.common.data.network.GenericResponse
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.core_library.analytics.parameters.LetterComposeCta
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.data.persistence.preferences.PreferenceStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class LetterDashboardFragment : Hilt_LetterDashboardFragment() {
    val letterDashboardViewModel by viewModels<LetterDashboardScreenViewModel>()

    @Inject
    lateinit var letterNavigator: LetterNavigator

    @Inject
    lateinit var embeddedSessionManager: EmbeddedSessionManager

    @Inject
    lateinit var preferenceStore: PreferenceStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start an Iterable embedded session
        if (!embeddedSessionManager.isTracking()) {
            embeddedSessionManager.startSession()
        }
    }

    /**
     * Because onDestroyView ends the session, a view rebuilt from the back stack without a new
     * onCreate needs this restart; on first creation the check skips a second start.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Start the Iterable embedded session again when only the view is recreated
        if (!embeddedSessionManager.isTracking()) {
            embeddedSessionManager.startSession()
        }
        return ComposeView(requireContext()).apply {
            setContent {
                LetterDashboardContent(fragment = this@LetterDashboardFragment, composeView = this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // End Iterable embedded session
        embeddedSessionManager.endSession()
    }

    /**
     * Pairs with onResume so the listener is attached only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()

        letterDashboardViewModel.removeIterableEmbeddedMessagingListener()
    }

    override fun onResume() {
        super.onResume()

        letterDashboardViewModel.setupIterableEmbeddedMessaging()
    }

    /** The host activity, which handles the inbox and the dashboard's links. */
    val inboxListener: InboxListener
        get() = requireActivity() as InboxListener

    /**
     * Creates a fresh handler on each call, built with the view model's event logger.
     */
    fun openNewsArticle(article: NewsArticle) =
        NewsArticleClickHandler(letterDashboardViewModel.getEventLogger(), requireContext()).invoke(article)

    fun onComposeFabClick() {
        letterDashboardViewModel.getEventLogger().logEvents(
            FunnelEvents.letterComposeEvents(
                FunnelOrigin(FunnelOrigin.Origin.LETTER_DASHBOARD),
                LetterComposeCta.FAB,
                false,
            ),
        )
        navigateToComposeScreen()
    }

    /**
     * Defaults to the start destination and switches to the letter-message destination when the
     * active draft has a recipient. With no dashboard, no draft or no recipient it stays on start.
     * The !! requires the chosen destination to be non-null.
     */
    fun navigateToComposeScreen() {
        var destination = letterNavigator.destinationFor(LetterAction.start)?.createIntent(requireContext())
        val draftRecipient = letterDashboardViewModel.letterDashboardState.value.userDashboard?.activeDraft?.draftRecipient
        draftRecipient?.let {
            destination = letterNavigator.destinationFor(LetterAction.letterMessage)?.createIntent(requireContext())
        }
        startActivity(destination!!)
    }

    /** Marks the request as finished once it has either succeeded or failed. */
    class RequestStatusCollector(
        private val status: State<NetRequestStatus<GenericResponse>>,
        private val requestCompleted: MutableState<Boolean>,
    ) {
        /**
         * Success and Error both mark completion. Any other status leaves the flag as it is, so it
         * is never reset to false here.
         */
        fun update() {
            when (status.value) {
                is NetRequestStatus.Success -> requestCompleted.value = true
                is NetRequestStatus.Error -> {
                    requestCompleted.value = true
                }

                else -> {}
            }
        }
    }
}
