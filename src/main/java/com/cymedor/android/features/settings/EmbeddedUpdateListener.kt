/*
 * Implements the Iterable embedded update callback, forwarding a message refresh to the view model
 * or clearing its resources when embedded messaging is disabled.
 */
package com.cymedor.android.features.settings

import com.iterable.iterableapi.IterableEmbeddedUpdateHandler

class EmbeddedUpdateListener(private val viewModel: SettingsViewModel) : IterableEmbeddedUpdateHandler {
    override fun onMessagesUpdated() {
        viewModel.setNewEmbeddedMessages()
    }

    override fun onEmbeddedMessagingDisabled() {
        viewModel.updateState(viewModel.settingsState.value.copy(resources = emptyList()))
    }
}
