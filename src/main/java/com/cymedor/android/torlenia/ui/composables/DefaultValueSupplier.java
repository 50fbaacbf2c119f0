/*
 * Produces one of three values picked by kind: Unit for 0, a default conversation state from
 * ConversationScreenKt for 1, and a SizeValue of 48 for anything else.
 */
package com.cymedor.android.torlenia.ui.composables;

import functions.Function0;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import lang.Unit;
import units.SizeValue;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ConversationScreenKt.createDefaultState();
            default:
                // Negative kinds and kinds above 1 also land here.
                return new SizeValue(48);
        }
    }
}
