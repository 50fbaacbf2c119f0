package com.cymedor.android.features.startup

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.NavHostController
import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import com.cymedor.android.features.startup.navigation.StartupDestinations
import com.cymedor.android.features.home.HomeActivity

/**
 * Handles all side effects from [StartupViewModel.navigationEvents].
 *
 * This composable is responsible for:
 * - Collecting navigation events and executing them
 * - Showing error toasts when appropriate
 *
 * @param context Activity context for starting activities
 * @param navigator Navigation controller for screen transitions
 * @param viewModel StartupViewModel providing navigation events and state
 * @param onboardingTracker Event sender notified when onboarding starts
 * @param onNavigated Callback invoked after starting HomeActivity for a deep link
 */
@Composable
fun HandleNavigationEffect(
    context: Context,
    navigator: NavHostController,
    viewModel: StartupViewModel,
    onboardingTracker: FirebaseEventSender,
    onNavigated: () -> Unit
) {
    // One collector serves the whole composition. Every event goes through exactly one branch
    // before it is cleared.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.collect { event ->
            when (event) {
                is StartupViewModel.NavigationEvent.NavigateToHome -> {
                    // NEW_TASK | CLEAR_TASK makes the destination the root of a fresh task, so
                    // Back cannot return to the startup screens.
                    navigator.navigate(
                        StartupDestinations.Home,
                        navigatorExtras = ActivityNavigatorExtras(
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                }
                is StartupViewModel.NavigationEvent.NavigateToOnboarding -> {
                    // Only the onboarding path logs the funnel start. It is logged before
                    // navigating.
                    onboardingTracker.logEvent(FunnelEvents.onboardingStartEvent())
                    navigator.navigate(
                        StartupDestinations.Onboarding,
                        navigatorExtras = ActivityNavigatorExtras(
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                }
                is StartupViewModel.NavigationEvent.NavigateToLanding -> {
                    // Popping first makes the new screen replace the current entry instead of
                    // stacking on it.
                    navigator.popBackStack()
                    navigator.navigate(StartupDestinations.LandingScreen)
                }
                is StartupViewModel.NavigationEvent.NavigateToNameEntry -> {
                    // Pop the current entry before showing name entry.
                    navigator.popBackStack()
                    navigator.navigate(StartupDestinations.NameEntryScreen)
                }
                is StartupViewModel.NavigationEvent.NavigateToDeepLink -> {
                    val intent = event.intent
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // The original data and extras are kept, but the target is always
                    // HomeActivity, whatever component the intent named.
                    intent.setClass(context, HomeActivity::class.java)
                    // This replaces the flags set above, so the intent starts with NEW_TASK |
                    // CLEAR_TOP only.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(intent)
                    // Runs only after the deep link's HomeActivity has been started.
                    onNavigated()
                }
            }
            // Runs after every handled event, whichever branch handled it.
            viewModel.clearNavigationEvent()
        }
    }

    // Show errors as a toast
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The effect restarts only when errorMessage changes. A null message shows nothing.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            viewModel.clearError()
        }
    }
}
