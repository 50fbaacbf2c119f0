/*
 * No-argument function returning, by the field fixed at construction, an OpenEmailAppMessage value
 * for 0, a ConversationBottomBarKt value for 1, or Unit.INSTANCE for any other value, negatives
 * included.
 */
package app.suppliers;

import core.Unit;

import functions.Function0;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.ConversationBottomBarKt;
import io.evdadex.android.models.OpenEmailAppMessage;

public final class OpenEmailAppSupplier implements Function0 {
    public final int field;

    public OpenEmailAppSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return OpenEmailAppMessage.a();
            case 1:
                return ConversationBottomBarKt.f();
            default:
                return Unit.INSTANCE;
        }
    }
}
