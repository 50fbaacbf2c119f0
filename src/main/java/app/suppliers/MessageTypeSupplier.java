/*
 * No-argument function picking, by its final field, a MessageType value, a ConversationBottomBarKt
 * value, or an IntValue of 0.
 */
package app.suppliers;

import functions.Function0;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.ConversationBottomBarKt;
import io.evdadex.android.models.MessageType;

import values.IntValue;

public final class MessageTypeSupplier implements Function0 {
    public final int field;

    public MessageTypeSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return MessageType.a();
            case 1:
                return ConversationBottomBarKt.g();
            default:
                // A new IntValue is built on every call for fields other than 0 and 1.
                return new IntValue(0);
        }
    }
}
