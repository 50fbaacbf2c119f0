package com.cymedor.android.features.startup.navigation

import android.content.Context

import com.cymedor.android.feature_onboarding.ui.name_entry.NameEntryViewModel

import app.navigation2.f0_2

internal class StartupNavGraphSuspendLambda(
    private val viewModel: NameEntryViewModel,
    private val context: Context,
    private val navController: f0_2
) {
    /**
     * Suspends for as long as updateState keeps emitting; UpdateStateCollector handles each value.
     */
    suspend operator fun invoke() {
        viewModel.updateState.collect(UpdateStateCollector(context, navController))
    }
}
