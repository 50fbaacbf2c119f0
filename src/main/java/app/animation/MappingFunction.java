/*
 * A stateless one-argument function chosen by kind. Kind 0 unpacks a PackedIntOffset into an
 * Offset. Kind 1 ignores its argument and returns Unit. Other kinds pass a ReplyOption to
 * MessageListKt.p.
 */
package app.animation;

import app.runtime.Unit;
import app.units.PackedIntOffset;

import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;
import io.intercom.android.sdk.models.ReplyOption;

public final class MappingFunction implements app.functions.Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                PackedIntOffset offset = (PackedIntOffset) obj;
                long packed;
                // high 32 bits hold x, low 32 bits hold y
                return new Offset((int) ((packed = offset.packed) >> 32), (int) (packed & 0xffffffffL));
            }
            case 1:
                return Unit.INSTANCE;
            default:
                return MessageListKt.p((ReplyOption) obj);
        }
    }
}
