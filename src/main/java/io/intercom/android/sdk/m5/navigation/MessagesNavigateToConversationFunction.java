/*
 * Binds a navigation controller and a boolean at construction. For each
 * InboxUiEffects.NavigateToConversation it receives, it passes the flag, the controller and the
 * effect to MessagesDestinationKt$messagesDestination$7.a and returns that result.
 */
package io.intercom.android.sdk.m5.navigation;

import app.navigation2.z0_2;

import f90.l_2;

import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects;

public final class MessagesNavigateToConversationFunction implements l_2 {
    public final z0_2 navController;
    public final boolean flag;

    public MessagesNavigateToConversationFunction(z0_2 navController, boolean flag) {
        this.flag = flag;
        this.navController = navController;
    }

    @Override // f90.l_2
    public final Object invoke(Object obj) {
        z0_2 navController = this.navController;
        boolean flag = this.flag;
        InboxUiEffects.NavigateToConversation conversation = (InboxUiEffects.NavigateToConversation) obj;
        // The flag goes first and the controller second, the reverse of the constructor's order.
        return MessagesDestinationKt$messagesDestination$7.a(flag, navController, conversation);
    }
}
