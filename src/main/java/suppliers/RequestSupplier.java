/*
 * Returns one of three values by kind: 0 gives LeadContactRequest.createChildSerializer(), 1
 * ConversationScreenKt.N(), and every other kind DataType.createSerializer(); kind is fixed at
 * construction, so an instance always takes the same branch.
 */
package suppliers;

import com.cymedor.android.common.address.model.DataType;
import com.cymedor.android.feature_onboarding.rest.request.LeadContactRequest;

import f90.a_2;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

public final class RequestSupplier implements a_2 {

    public final int kind;

    public RequestSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LeadContactRequest.createChildSerializer();
            case 1:
                return ConversationScreenKt.N();
            default:
                return DataType.createSerializer();
        }
    }
}
