/*
 * Returns a value from invoke() chosen by kind. Kind 1 gives HeaderMenuItemRowKt.c(), 2 gives
 * AppConfigState.b(), and 3 gives Addon.stateSerializer(). Kind 0 and every other kind give
 * q80.w_2.a.
 */
package newsletter.ui;

import com.cymedor.android.common.login.model.Addon;

import io.intercom.android.sdk.m5.conversation.ui.components.HeaderMenuItemRowKt;
import io.evdadex.android.models.domain.AppConfigState;

public final class DefaultValueSupplier implements f90.a_2 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return q80.w_2.a;
            case 1:
                return HeaderMenuItemRowKt.c();
            case 2:
                return AppConfigState.b();
            case 3:
                return Addon.stateSerializer();
            // This branch covers every kind outside 0–3, negatives included, and returns the same
            // value as case 0.
            default:
                return q80.w_2.a;
        }
    }
}
