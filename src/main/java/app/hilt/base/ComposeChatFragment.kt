/*
 * Hosts the chat screen in Compose inside a fragment, passing it the view model, the injected
 * event logger and a chat state, all wrapped in SubscriptionTheme.
 */
package app.hilt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.analytics2.FirebaseEventSender
import javax.inject.Inject

class ComposeChatFragment : HiltFragmentBase() {

    /**
     * Lateinit, so it must be injected before the composition first reads it.
     */
    @Inject
    lateinit var eventLogger: FirebaseEventSender

    /**
     * Created on first use inside the composition and scoped to this fragment, so it outlives
     * configuration changes while the fragment lives.
     */
    private val viewModel: ChatViewModel by lazy { ViewModelProvider(this)[ConversationViewModel::class.java] }

    /**
     * Built once per fragment instance from App's state factory and intercomStateManager, so
     * recompositions reuse the same state.
     */
    private val state by lazy { App.stateFactory.createState(App.intercomStateManager) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SubscriptionTheme {
                    ChatScreen(
                        viewModel = viewModel,
                        intercomEventLogger = eventLogger,
                        state = state
                    )
                }
            }
        }

    }
}
