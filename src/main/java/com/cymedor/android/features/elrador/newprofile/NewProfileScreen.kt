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
import app.attribution.AppNavigator
import app.messaging.SettingsItemClickHandler
import app.profile.home.ProfileHomeContent
import com.cymedor.android.features.elrador.newprofile.navigation.ProfileNavigator

/**
 * The profile tab: a nav host whose "profile_navigation" graph starts at the profile home.
 */
@Composable
fun ProfileSettingsFragment.NewProfileScreen(
    presenter: NavHostController,
    navigationProvider: AppNavigator,
    goBack: () -> Unit,
) {
    val deps = remember(presenter) { ProfileSettingsFragment.ProfileNavigationDeps(presenter, this) }
    Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
        NavHost(presenter, startDestination = "profile_navigation") {
            profileGraph(this@NewProfileScreen, deps)
        }
    }
}

/**
 * The nested graph holding the profile screens, entered at the profile home.
 */
fun NavGraphBuilder.profileGraph(
    fragment: ProfileSettingsFragment,
    navigationDeps: ProfileSettingsFragment.ProfileNavigationDeps,
) {
    val settingsViewModel = fragment.viewModel
    val settingsItemClickHandler = SettingsItemClickHandler(1, fragment, navigationDeps)
    navigation(startDestination = ProfileNavigator.Screen.ProfileHome.path, route = "profile_navigation") {
        for (screen in ProfileNavigator.Screen.entries) {
            when (screen) {
                ProfileNavigator.Screen.ProfileHome -> composable(screen.path) {
                    ProfileHomeContent(settingsViewModel) { settingsItemClickHandler(it) }
                }
            }
        }
    }
}
