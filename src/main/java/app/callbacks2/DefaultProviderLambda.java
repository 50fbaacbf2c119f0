/*
 * Provider whose result depends on kind: 0 gives cf.h_2.i(Boolean.FALSE), 1 gives
 * ConversationScreenKt.o0(), and every other value, negatives included, gives the
 * DepLocationResponse child serializers.
 */
package app.callbacks2;

import com.cymedor.android.feature_onboarding.rest.response.DepLocationResponse;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import kotlin.jvm.functions.Function0;

public final class DefaultProviderLambda implements Function0 {
    public final int kind;

    public DefaultProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return cf.h_2.i(Boolean.FALSE);
            case 1:
                return ConversationScreenKt.o0();
            default:
                return DepLocationResponse.createChildSerializers();
        }
    }
}
