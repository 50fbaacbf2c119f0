/*
 * No-argument action chosen by variant. Variants 0 and 1 return q80.w_2.a, 2 returns
 * AuthenticationMessage.a(), and any other value returns null after reading t0.a0_2.a.
 */
package com.cymedor.android.elrador.ui.screens;

import io.evdadex.android.models.AuthenticationMessage;

public final class SquadDefaultAction implements f90.a_2 {

    public final int variant;

    public SquadDefaultAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return q80.w_2.a;
            case 1:
                return q80.w_2.a;
            case 2:
                return AuthenticationMessage.a();
            default:
                q1.k4_2 compositionLocal = t0.a0_2.a;
                return null;
        }
    }
}
