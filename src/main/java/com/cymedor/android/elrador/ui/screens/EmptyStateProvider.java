/*
 * Zero-argument supplier: kinds 0 and 1 return Unit, and any other kind constructs an o1.x_2.
 */
package com.cymedor.android.elrador.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyStateProvider implements Function0 {
    public final int $receiver;

    public EmptyStateProvider(int n) {
        $receiver = n;
    }

    @Override
    public final Object invoke() {
        switch ($receiver) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                // A new instance is created on every call, so two calls never return the same
                // object.
                return new o1.x_2();
            }
        }
    }
}
