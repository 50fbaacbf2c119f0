package com.cymedor.android.muster.lib.screens.dashboard.recruit

import com.iterable.iterableapi.IterableEmbeddedUpdateHandler

/** Shows the dashboard's embedded messages again whenever the SDK's set of them changes. */
class RecruitDashboardEmbeddedUpdateHandler(private val model: MusterRecruitDashboardViewModel) : IterableEmbeddedUpdateHandler {
    override fun onMessagesUpdated() = model.setNewEmbeddedMessages()

    override fun onEmbeddedMessagingDisabled() = model.setNewEmbeddedMessages()
}
