/*
 * Zero-argument supplier whose result is selected by the constructor's kind code.
 */
package com.cymedor.android.elrador.ui.screens;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyListProvider implements Function0 {
    public final int $receiver;

    public EmptyListProvider(int n) {
        $receiver = n;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both return Unit. Every other kind returns a new, empty ArrayList, so each
        // call gets its own list.
        switch ($receiver) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                return new ArrayList<>();
            }
        }
    }
}
