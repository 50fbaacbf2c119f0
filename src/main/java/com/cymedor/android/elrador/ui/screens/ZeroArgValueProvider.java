/*
 * Zero-argument supplier chosen by kind: 0 gives Unit, 1 gives BiometricType.a(), and any other
 * kind gives Boolean.TRUE.
 */
package com.cymedor.android.elrador.ui.screens;

import io.evdadex.android.models.BiometricType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgValueProvider implements Function0 {
    public final int getArgKind;

    public ZeroArgValueProvider(int kind) {
        this.getArgKind = kind;
    }

    @Override
    public final Object invoke() {
        // Negative kinds, such as -1, also fall to the default branch and yield TRUE.
        switch (this.getArgKind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return BiometricType.a();
            default:
                {
                    q1.k4_2 compositionLocal = m1.u2_2.a;
                    return Boolean.TRUE;
                }
        }
    }
}
