/*
 * Runs on cancellation and unregisters the view model's embedded update listener, reading the same
 * lazy instance that was registered. The cause is ignored.
 */
package com.cymedor.android.muster.lib.screens.dashboard.recruit

import com.iterable.iterableapi.IterableEmbeddedUpdateHandler

internal class UpdateListenerRemover(
    private val model: MusterRecruitDashboardViewModel,
    private val listener: Lazy<IterableEmbeddedUpdateHandler>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        model.iterableEmbeddedManager.removeUpdateListener(listener.value)
    }
}
