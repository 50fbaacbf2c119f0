/*
 * Returns one of four objects chosen by kind: kc0.b_2.c for 0, a role serializer for 1, the result
 * of FallbackPollingUseCase.a() for 2, and a checkpoint serializer for any other value.
 */
package app.ui5;

import com.cymedor.android.common.letter.model.LetterDetails;
import com.cymedor.android.core_library.model.CurrentUser;

import io.intercom.android.sdk.m5.conversation.usecase.FallbackPollingUseCase;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    /**
     * Fixed at construction, so one instance always returns the same kind of object.
     */
    public final int kind;

    public ProviderFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final kc0.c_2 dispatcher = dc0.z0_2.a;
                return kc0.b_2.c;
            }
            case 1: {
                return CurrentUser.getRoleSerializer();
            }
            case 2: {
                return FallbackPollingUseCase.a();
            }
            default: {
                return LetterDetails.checkpointSerializer();
            }
        }
    }
}
