/*
 * Hosts the phone verification screens in a NavHost whose graph comes from
 * VerificationNavigationLambda.
 */
package com.cymedor.android.torlenia.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel
import verification.VerificationNavigationLambda

/** The phone verification nav graph, its builder rebuilt only when its inputs change. */
@Composable
fun PhoneVerificationNavHost(activity: VerificationNumberActivity, viewModel: VerificationViewModel, navController: NavHostController) {
    val builder = remember(navController, activity, viewModel) { VerificationNavigationLambda(activity, viewModel, navController) }
    // The graph starts at the phone_verification_navigation route, which the builder's graph must
    // contain.
    NavHost(navController, "phone_verification_navigation", builder = builder)
}
