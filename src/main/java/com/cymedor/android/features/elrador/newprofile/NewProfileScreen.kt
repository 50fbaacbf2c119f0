/*
 * Builds the profile tab's navigation. NewProfileScreen hosts a NavHost whose start route is the
 * nested graph that profileGraph registers under the same "profile_navigation" string. The two
 * strings must stay identical, because the host's start destination names that graph. profileGraph
 * adds the address book routes and one composable for each ProfileNavigator.Screen entry. Taps on
 * the home's settings rows go to a single SettingsItemClickHandler.
 */
package com.cymedor.android.features.elrador.newprofile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.hilt.navigation.compose.hiltViewModel
import app.addressbook.AddressBookRoutes
import app.attribution.AppNavigator
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel
import app.messaging.SettingsItemClickHandler
import app.profile.home.ProfileHomeContent
import com.cymedor.android.features.elrador.newprofile.navigation.ProfileNavigator

/**
 * The profile tab: a nav host whose "profile_navigation" graph starts at the profile home.
 */
@Composable
fun ProfileSettingsFragment.NewProfileScreen(
    navController: NavHostController,
    navigationProvider: AppNavigator,
    goBack: () -> Unit,
) {
    // Keyed on navController: the same deps object survives recomposition, and a new controller
    // gets new deps bound to this fragment.
    val deps = remember(navController) { ProfileSettingsFragment.ProfileNavigationDeps(navController, this) }
    // This view model is obtained outside the NavHost, so it belongs to the enclosing owner rather
    // than to a back stack entry. The same instance is handed to the address book routes.
    val addressBookViewModel = hiltViewModel<AddressBookViewModel>()
    // The system-bar insets padding keeps the whole nav host clear of the status and navigation
    // bars.
    Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
        NavHost(navController, startDestination = "profile_navigation") {
            profileGraph(this@NewProfileScreen, deps, addressBookViewModel)
        }
    }
}

/**
 * The nested graph holding the profile screens, entered at the profile home.
 */
fun NavGraphBuilder.profileGraph(
    fragment: ProfileSettingsFragment,
    navigationDeps: ProfileSettingsFragment.ProfileNavigationDeps,
    addressBookViewModel: AddressBookViewModel,
) {
    val settingsViewModel = fragment.viewModel
    // The handler is built once for each graph build and shared by every click on the profile
    // home.
    val settingsItemClickHandler = SettingsItemClickHandler(1, fragment, navigationDeps)
    navigation(startDestination = ProfileNavigator.Screen.ProfileHome.path, route = "profile_navigation") {
        // The settings' address book row opens this route.
        AddressBookRoutes.register(this, navigationDeps, addressBookViewModel, fragment.tracker, AddressBookFlow.PROFILE, { navigationDeps.popBackStack() }, null)
        // Each Screen entry needs its own branch here to get a composable.
        for (screen in ProfileNavigator.Screen.entries) {
            when (screen) {
                // ProfileHome's path is also the nested graph's start destination, so it must
                // always be registered.
                ProfileNavigator.Screen.ProfileHome -> composable(screen.path) {
                    ProfileHomeContent(settingsViewModel) { settingsItemClickHandler(it) }
                }
            }
        }
    }
}
