/*
 * Returns one of three values by kind: 0 gives AllPersonasRequest.createSerializer(), 1
 * FinAnswerRowKt.g(), and any other kind w_2.a, the same value that callbacks such as
 * ConditionalAction return.
 */
package suppliers;

import com.cymedor.android.feature_onboarding.rest.request.AllPersonasRequest;

import f90.a_2;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;

import q80.w_2;

public final class PersonaSupplier implements a_2 {

    public final int kind;

    public PersonaSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AllPersonasRequest.createSerializer();
            case 1:
                return FinAnswerRowKt.g();
            default:
                return w_2.a;
        }
    }
}
