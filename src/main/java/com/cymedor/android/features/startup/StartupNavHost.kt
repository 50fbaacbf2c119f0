/*
 * Declares the start-up navigation. StartupNavHost only forwards its arguments to
 * HandleNavigationEffect, and startupGraph returns the route table that a NavHost builds. The
 * composable routes read their view models and tracker from MainActivity. The last two routes
 * leave the Compose graph for separate activities.
 */
package com.cymedor.android.features.startup

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.composable
import app.analytics2.FirebaseEventSender
import app.navigation.transitions.PhoneVerificationContent
import app.navigation.transitions.PhoneVerificationSupportContent
import app.navigation.transitions.StartupScreenContent
import app.navigation.transitions.StartupScreenWithCarousel
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity
import com.cymedor.android.features.startup.navigation.NameEntryContent
import com.cymedor.android.features.startup.navigation.StartupDestinations
import com.cymedor.android.features.home.HomeActivity

/** Carries out the start's navigation events over the nav host that [navigator] drives. */
@Composable
fun StartupNavHost(
    context: Context,
    navigator: NavHostController,
    viewModel: StartupViewModel,
    onboardingTracker: FirebaseEventSender,
    onNavigated: () -> Unit
) {
    // Nothing is drawn here; the call only runs the navigation effect against this controller, and
    // onNavigated is passed through unchanged.
    HandleNavigationEffect(
        context,
        navigator,
        viewModel,
        onboardingTracker,
        onNavigated
    )
}

/**
 * The start's routes: the splash, the landing carousel, name entry and the phone steps, and the
 * two activities the start hands over to.
 */
internal fun startupGraph(navigator: NavHostController, activity: MainActivity): NavGraphBuilder.() -> Unit = {
    composable<StartupDestinations.SplashScreen> {
        // Splash and landing read the same activity.startupViewModel, so state set while one is
        // shown is still there for the other.
        StartupScreenContent(activity.startupViewModel)
    }
    composable<StartupDestinations.LandingScreen> {
        StartupScreenWithCarousel(activity.startupViewModel)
    }
    composable<StartupDestinations.NameEntryScreen> {
        NameEntryContent(navigator)
    }
    composable<StartupDestinations.PhoneNumberScreen> {
        // Both phone steps share the activity's phoneViewModel, so the code step sees what the
        // number step stored in it.
        PhoneVerificationContent(activity.phoneViewModel, navigator, activity.onboardingTracker)
    }
    composable<StartupDestinations.PhoneCodeScreen> {
        PhoneVerificationSupportContent(activity.phoneViewModel, navigator, activity.onboardingTracker)
    }
    activity<StartupDestinations.Onboarding> {
        // Navigating to these two destinations starts the named activity with an Intent instead of
        // swapping composables in this host.
        activityClass = OnBoardingActivity::class
    }
    activity<StartupDestinations.Home> {
        activityClass = HomeActivity::class
    }
}
