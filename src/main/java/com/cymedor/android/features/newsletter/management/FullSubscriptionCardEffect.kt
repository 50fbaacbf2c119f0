package com.cymedor.android.features.newsletter.management

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * isEditing is read once at construction, so a later change takes effect only through a new
 * instance.
 */
class FullSubscriptionCardEffect(
    private val isEditing: Boolean,
    private val expandedState: MutableState<Boolean>,
    private val editingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // Outside of editing, an expanded card is collapsed and both flags are cleared.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!isEditing) {
            if (expandedState.value) {
                expandedState.value = false
                // The editing flag is cleared only with an expanded card; a collapsed card keeps
                // it unchanged.
                editingState.value = false
            }
        }
    }
}
