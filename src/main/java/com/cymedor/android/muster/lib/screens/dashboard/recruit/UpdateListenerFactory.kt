/*
 * Each time it is invoked, builds a new embedded update handler bound to the given view model; it
 * serves as the lazy initializer.
 */
package com.cymedor.android.muster.lib.screens.dashboard.recruit

class UpdateListenerFactory(
    private val model: MusterRecruitDashboardViewModel
) : () -> RecruitDashboardEmbeddedUpdateHandler {
    override fun invoke(): RecruitDashboardEmbeddedUpdateHandler {
        return RecruitDashboardEmbeddedUpdateHandler(model)
    }
}
