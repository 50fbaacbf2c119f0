/*
 * No-argument function that returns HubResizeMessage.a() for field 0 and
 * ConversationBottomBarKt.a() for every other field value; the field is final, so an instance
 * always gives the same branch.
 */
package app.suppliers;

import functions.Function0;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.ConversationBottomBarKt;
import io.evdadex.android.models.HubResizeMessage;

public final class HubResizeOrComposerSupplier implements Function0 {
    public final int field;

    public HubResizeOrComposerSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return HubResizeMessage.a();
            default:
                return ConversationBottomBarKt.a();
        }
    }
}
