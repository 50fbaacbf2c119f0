/*
 * Zero-argument callback whose result depends on the kind code fixed at construction.
 */
package com.cymedor.android.elrador.ui.screens;

import io.evdadex.android.models.CanTouchBackgroundToDismissMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CanDismissProvider implements Function0 {
    public final int $receiver;

    public CanDismissProvider(int n) {
        $receiver = n;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields Unit. Every other value, negatives included, yields
        // CanTouchBackgroundToDismissMessage.a().
        switch ($receiver) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                return CanTouchBackgroundToDismissMessage.a();
            }
        }
    }
}
