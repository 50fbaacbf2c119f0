/*
 * Supplier of three values chosen by kind: 0 gives CurrentUser's personas serializer, 1 the result
 * of SendMediaUseCase.a(), and any other kind LetterDraftResponse.childSerializers2(). The switch
 * runs again on every invoke.
 */
package app.session;

import com.cymedor.android.common.letter.model.LetterDraftResponse;
import com.cymedor.android.core_library.model.CurrentUser;

import io.intercom.android.sdk.m5.conversation.usecase.SendMediaUseCase;

public final class UserOrMediaOrDraftSupplier implements f90.a_2 {
    public final int kind;

    public UserOrMediaOrDraftSupplier(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CurrentUser.getPersonasSerializer();
            case 1:
                return SendMediaUseCase.a();
            default:
                return LetterDraftResponse.childSerializers2();
        }
    }
}
