/*
 * Returns one of four values by kind: 0 gives h_2.i(Boolean.FALSE), 1 ConversationScreenKt.r(), 2
 * Form.fieldListSerializer(), and any other kind the CreateName serializer from
 * createSerializer21.
 */
package app.callbacks2;

import cf.h_2;

import com.cymedor.android.common.address.model.Form;
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import f90.a_2;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

public final class SupportFormSupplier implements a_2 {

    public final int kind;

    public SupportFormSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return h_2.i(Boolean.FALSE);
            case 1:
                return ConversationScreenKt.r();
            case 2:
                return Form.fieldListSerializer();
            // Kinds above 2 and negative kinds all land here.
            default:
                return ElraDorDestinations.CreateName.createSerializer21();
        }
    }
}
