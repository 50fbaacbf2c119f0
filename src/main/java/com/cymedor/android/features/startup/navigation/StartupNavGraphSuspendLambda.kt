/*
 * Collects the name entry view model's update results and hands each one to an
 * UpdateStateCollector built from the given context and nav controller.
 */
package com.cymedor.android.features.startup.navigation

import android.content.Context

import com.cymedor.android.feature_onboarding.ui.name_entry.NameEntryViewModel

import androidx.navigation.NavHostController

internal class StartupNavGraphSuspendLambda(
    private val viewModel: NameEntryViewModel,
    private val context: Context,
    private val navController: NavHostController
) {
    /**
     * Returns only when updateState completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.updateState.collect(UpdateStateCollector(context, navController))
    }
}
