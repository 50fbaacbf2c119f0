/*
 * Maps one argument according to variant. Variant 0 negates an Integer, for example 120 becomes
 * -120, which IntRangeTransition uses as a slide-in offset. Any other variant passes a DrawScope
 * to ConversationItemKt.e and returns the result.
 */
package newsletter.ui;

import drawing.DrawScope;

import functions.Function1;

import io.intercom.android.sdk.m5.components.ConversationItemKt;

public final class NegateOrConversationMapper implements Function1 {
    public final int variant;

    public NegateOrConversationMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0:
                return -((Integer) p0).intValue();
            default:
                return ConversationItemKt.e((DrawScope) p0);
        }
    }
}
