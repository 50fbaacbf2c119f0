/*
 * Builds the community tab's nested navigation graph and its landing screen. buttonContent hosts a
 * NavHost whose destinations sit under CommunityRoute. communityViewModel resolves the view model
 * from that parent graph's back stack entry, so it outlives any single child screen. The landing
 * collects the view model's flows, turns one-off events into navigation with their payloads, and
 * passes remembered actions to landingContent.
 */
package com.cymedor.android.community.ui

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.compose.events.ObserveAsEvents
import com.cymedor.android.R
import com.cymedor.android.common.data.network.isSuccess
import community.CtaTapAction
import community.FetchStatusAction
import community.LayoutSpec
import community.ProfileFormRoute
import community.WebViewRoute
import community.landingContent

/**
 * The community tab: its nav graph (CommunityRoute) with the landing, the profile form and the
 * community's web view, whose destinations share the graph's CommunityViewModel.
 */
object CommunityComposables {
    val buttonContent: @Composable () -> Unit = {
        AppTheme(false) {
            val navController = rememberNavController()
            // Giving the NavHost a route class makes this a nested graph. That graph is the parent
            // destination that communityViewModel looks up for each child entry.
            NavHost(
                navController = navController,
                startDestination = CommunityDestinations.LandingScreen,
                route = CommunityDestinations.CommunityRoute::class
            ) {
                composable<CommunityDestinations.LandingScreen> { LandingRoute(navController, it) }
                composable<CommunityDestinations.ProfileFormScreen>(enterTransition = LayoutSpec) { ProfileFormRoute(navController, it) }
                composable<CommunityDestinations.WebViewScreen>(enterTransition = LayoutSpec) { WebViewRoute(navController, it) }
            }
        }
    }

    /** The community view model of the enclosing graph's entry, or of the nearest owner. */
    @Composable
    fun communityViewModel(navController: NavHostController, entry: NavBackStackEntry): CommunityViewModel {
        // A destination with no parent graph route falls back to the view model of whatever owner
        // is nearest in composition, so it is not shared with the other screens.
        val parentRoute = entry.destination.parent?.route ?: return hiltViewModel()
        // Keyed on entry, the parent lookup runs once per entry rather than on every
        // recomposition. NavController.getBackStackEntry throws if that route is not on the back
        // stack.
        val parentEntry = remember(entry) { navController.getBackStackEntry(parentRoute) }
        // The graph entry's store lives as long as the graph stays on the back stack. Popping back
        // from the profile form or web view therefore keeps the same view model.
        return hiltViewModel(parentEntry)
    }

    @Composable
    private fun LandingRoute(navController: NavHostController, entry: NavBackStackEntry) {
        val viewModel = communityViewModel(navController, entry)
        val status by viewModel.statusState.collectAsStateWithLifecycle()
        val ctaTitle by viewModel.ctaTitle.collectAsStateWithLifecycle()
        val isLoadingToken by viewModel.isLoadingToken.collectAsStateWithLifecycle()
        val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
        // Each event navigates with its own payload: the completion flag goes to the profile form,
        // the access token to the web view.
        viewModel.eventChannel.ObserveAsEvents { event ->
            when (event) {
                is CommunityViewModel.Event.NavigateToProfileForm ->
                    navController.navigate(CommunityDestinations.ProfileFormScreen(event.isCompletingProfile))
                is CommunityViewModel.Event.NavigateToWebView ->
                    navController.navigate(CommunityDestinations.WebViewScreen(event.accessToken))
            }
        }
        // remember(viewModel) keeps the same action objects across recompositions until the view
        // model changes. The join button is enabled only while the status reports success.
        landingContent(
            onJoin = remember(viewModel) { CtaTapAction(viewModel) },
            title = ctaTitle,
            enabled = status.isSuccess(),
            isLoading = isLoadingToken,
            errorMessage = errorMessage,
            onRetry = remember(viewModel) { FetchStatusAction(viewModel) },
            images = listOf(R.drawable.community_hero),
            carouselItems = emptyList()
        )
    }
}
