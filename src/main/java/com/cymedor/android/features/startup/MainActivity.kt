package com.cymedor.android.features.startup

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore
import com.cymedor.android.data.database.firestore.CallbackForwarder
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel
import app.analytics2.FirebaseEventSender
import dagger.hilt.android.AndroidEntryPoint
import hooks.DismissHandlers
import io.branch.referral.Branch
import javax.inject.Inject
import listeners.ActivityListener
import startup.HiltActivity
import startup.StartupScreen
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import inappmessage.InAppMessageManager

@AndroidEntryPoint
class MainActivity : HiltActivity() {

    private val viewModel: StartupViewModel by viewModels()

    private val phoneViewModel: VerificationViewModel by viewModels()

    @Inject
    lateinit var pendingSquadInviteStore: PendingSquadInviteStore

    private val branchReferralListener = CallbackForwarder(this)

    private val configChangeListener = ActivityListener(this, 2)

    @Inject
    lateinit var inAppMessageManager: InAppMessageManager

    @Inject
    lateinit var onboardingTracker: FirebaseEventSender

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is switched on before super.onCreate, so the window is already set up that
        // way when the content is attached.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        inAppMessageManager.register()
        // The listener is built with this activity, and the matching remove in onDestroy stops the
        // shared registry from keeping it afterwards. As a set, the registry holds it once at
        // most.
        val registry = DismissHandlers.instance.listenerRegistry
        (registry.a as LinkedHashSet<Any?>).add(configChangeListener)

        val startupScreen = StartupScreen(this)
        setContent {
            // The Unit key runs this once when the composition starts, not on every recomposition.
            LaunchedEffect(Unit) {
                observeUiState()
            }
            startupScreen.Content()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val registry = DismissHandlers.instance.listenerRegistry
        (registry.a as LinkedHashSet<Any?>).remove(configChangeListener)
        inAppMessageManager.unregister()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // observeUiState reads `intent` only after the state is ready, so a newer intent arriving
        // before then is the one that gets routed.
        setIntent(intent)
        // Re-initialise the Branch session for the new intent.
        Branch.sessionBuilder(this)
            .withCallback(branchReferralListener)
            .reInit()
    }

    override fun onStart() {
        // This runs on every start, including a return from the background, each time with the
        // current intent's data.
        super.onStart()

        // Initialise the Branch session with the launch intent's data.
        Branch.sessionBuilder(this)
            .withCallback(branchReferralListener)
            .withData(intent?.data)
            .init()
    }

    /** Waits until the UI state is ready, then routes the current intent once. */
    private suspend fun observeUiState() {
        // first() suspends until a ready state is emitted, then stops collecting, so navigation
        // happens once.
        viewModel.uiState
            .map { state ->
                state.isReady
            }
            .filter { it }
            .first()
        viewModel.navigate(
            intent
        )
    }

}
