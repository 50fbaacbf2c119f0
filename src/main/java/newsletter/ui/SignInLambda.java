package newsletter.ui;

import com.cymedor.android.common.login.model.User;

import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt;
import io.evdadex.android.EvdadexSignInOptions;
import io.evdadex.android.views.HubPageSelector;

// No-op action, Intercom message list value, Evdadex sign-in request or a User value, selected by kind.
public final class SignInLambda implements f90.a_2 {
    public final int kind;

    public SignInLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return q80.w_2.a;
            case 1:
                return LazyMessageListKt.c();
            case 2: {
                // Open the Evdadex sign-in hub page with default options
                EvdadexSignInOptions options = new EvdadexSignInOptions(null, null, null, null, 15, null);
                d80.i_2 evdadex = d80.j_2.a;
                evdadex.b(HubPageSelector.SignIn, options);
                return q80.w_2.a;
            }
            // Any kind above 2 returns User.createValue().
            default:
                return User.createValue();
        }

    }
}
