/*
 * Returns one of three values from invoke(), chosen by the kind fixed at construction: 0 gives
 * ApiCreateDocumentRequest.createChildSerializers(), 1 gives ConversationTopAppBarKt.c(), and any
 * other kind, negatives included, gives t_2.b.
 */
package app.ui.muster;

import com.cymedor.android.muster.lib.models.request.ApiCreateDocumentRequest;

import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt;

import xc0.t_2;

public final class ApiRequestSupplier implements f90.a_2 {
    public final int kind;

    public ApiRequestSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ApiCreateDocumentRequest.createChildSerializers();
            case 1:
                return ConversationTopAppBarKt.c();
            default:
                return t_2.b;
        }
    }
}
