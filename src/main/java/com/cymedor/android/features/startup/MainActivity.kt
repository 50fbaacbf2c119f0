package com.cymedor.android.features.startup

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore
import com.cymedor.android.core_library.analytics.parameters.BranchParams
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel
import app.analytics2.FirebaseEventSender
import dagger.hilt.android.AndroidEntryPoint
import app.analytics2.FunnelEvents
import io.branch.referral.Branch
import io.evdadex.android.Evdadex
import io.evdadex.android.EvdadexSignInUserType
import io.evdadex.android.util.EvdadexEvent
import io.evdadex.android.util.EvdadexEventType
import javax.inject.Inject
import startup.StartupScreen
import timber.log.Timber
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import inappmessage.InAppMessageManager

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    internal val startupViewModel: StartupViewModel by viewModels()

    internal val phoneViewModel: VerificationViewModel by viewModels()

    @Inject
    lateinit var pendingSquadInviteStore: PendingSquadInviteStore

    // The link data of each Branch session: its referral parameters go with the sign-up, and a
    // squad invite in it waits for the sign-in.
    private val branchReferralListener = Branch.BranchReferralInitListener { referringParams, error ->
        if (error == null && referringParams != null) {
            val params = BranchParams.fromJson(referringParams)
            startupViewModel.saveReferralParams(params)
            if (params.squadInviteCode.isNotBlank()) {
                pendingSquadInviteStore.setPendingInviteCode(params.squadInviteCode)
            }
        }
    }

    private val evdadexListener: (EvdadexEvent) -> Any? = { onEvdadexEvent(it) }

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
        // The sign-in SDK's events reach this activity's view model; the matching remove in
        // onDestroy stops the SDK from keeping the listener afterwards. As a set, the SDK's
        // registry holds it once at most.
        Evdadex.addEventListener(evdadexListener)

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
        Evdadex.removeEventListener(evdadexListener)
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
        startupViewModel.uiState
            .map { state ->
                state.isReady
            }
            .filter { it }
            .first()
        startupViewModel.navigate(
            intent
        )
    }

    /** Hands the sign-in SDK's result to the view model, which routes the signed-in user. */
    internal fun onEvdadexEvent(evdadexEvent: EvdadexEvent) {
        Timber.d("EvdadexEvent: $evdadexEvent")
        when (evdadexEvent.event) {
            EvdadexEventType.SignInCompleted -> {
                // A missing key yields null; a present non-String value would throw
                // ClassCastException.
                val userType = evdadexEvent.data["app_variant_user_type"] as String?
                val method = evdadexEvent.data["method"] as String?
                startupViewModel.onEvdadexSignInCompleted(userType, method)
                // Only new users record a sign-up method, and a null method is stored as
                // an empty string.
                if (userType == EvdadexSignInUserType.NewUser.value) {
                    FunnelEvents.signUpMethod = method.orEmpty()
                }
            }

            EvdadexEventType.SignInFailed -> {
                val reason = evdadexEvent.data["reason"] as String?
                startupViewModel.onEvdadexSignInFailed(reason)
            }

            else -> {
                // do nothing
            }
        }
    }
}
