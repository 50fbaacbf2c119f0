/*
 * Supplier of three values chosen by kind: 0 gives CurrentUser's community space groups
 * serializer, 1 the result of PushNotificationsBannerUseCase.a(), and any other kind the
 * LetterDraftCompat string list serializer. Nothing is cached here; each invoke calls the source
 * again.
 */
package app.session;

import com.cymedor.android.common.letter.model.LetterDraftCompat;
import com.cymedor.android.core_library.model.CurrentUser;

import io.intercom.android.sdk.m5.conversation.usecase.PushNotificationsBannerUseCase;

public final class UserOrBannerOrDraftSupplier implements f90.a_2 {
    public final int kind;

    public UserOrBannerOrDraftSupplier(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CurrentUser.getCommunitySpaceGroupsSerializer();
            case 1:
                return PushNotificationsBannerUseCase.a();
            default:
                return LetterDraftCompat.createStringListSerializer();
        }
    }
}
