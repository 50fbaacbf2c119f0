/*
 * One-shot navigation effects from the home screen; only conversation navigation carries an id.
 */
package io.intercom.android.sdk.m5.home.states

sealed class HomeUiEffects {
    data object NavigateToMessages : HomeUiEffects()
    data object NavigateToNewConversation : HomeUiEffects()
    data class NavigateToConversation(val conversationId: String) : HomeUiEffects()
}
