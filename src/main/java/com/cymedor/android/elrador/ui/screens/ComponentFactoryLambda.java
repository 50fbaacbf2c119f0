/*
 * Zero-argument factory that returns one of five results, chosen by the int passed to the
 * constructor.
 */
package com.cymedor.android.elrador.ui.screens;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;
import io.evdadex.android.models.CloseHubViewMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentFactoryLambda implements Function0 {
    public final int $receiver;

    public ComponentFactoryLambda(int n) {
        $receiver = n;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 give Unit, CloseHubViewMessage.a(), IntercomPrimaryButton.a() and a
        // cf.h_2.i result. Any other kind, such as 4 or -1, returns Integer.MAX_VALUE boxed.
        switch ($receiver) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return CloseHubViewMessage.a();
            }
            case 2: {
                return IntercomPrimaryButton.a();
            }
            case 3: {
                return cf.h_2.i(new v3.g0_2(null, 0L, 7));
            }
            default: {
                return Integer.MAX_VALUE;
            }
        }
    }
}
