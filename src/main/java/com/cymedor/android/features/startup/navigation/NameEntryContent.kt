package com.cymedor.android.features.startup.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.billing.ui.BackgroundFillSection
import com.cymedor.android.feature_onboarding.ui.name_entry.NameEntryViewModel

/**
 * Name entry after an e-mail sign-up: the first and last name go to the user's account, and the
 * phone number step follows once they are saved.
 */
@Composable
internal fun NameEntryContent(navController: NavHostController) {
    val viewModel: NameEntryViewModel = hiltViewModel()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        StartupNavGraphSuspendLambda(viewModel, context, navController)()
    }
    BackgroundFillSection.Content { viewModel.onUpdateName(it) }
}
