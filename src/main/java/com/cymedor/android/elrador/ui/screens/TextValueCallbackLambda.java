/*
 * Zero-argument action that forwards text to a stored callback. The kind code decides whether the
 * held object is the text itself or a state holding a field value.
 */
package com.cymedor.android.elrador.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextValueCallbackLambda implements Function0 {

    public final int $receiver;
    public final Function1 $callback;
    public final Object $holder;

    public TextValueCallbackLambda(int arg1, Function1 arg2, Object arg3) {
        this.$receiver = arg1;
        this.$callback = arg2;
        this.$holder = arg3;
    }

    @Override
    public final Object invoke() {
        switch (this.$receiver) {
            case 0: {
                // Kind 0 passes the held String exactly as stored.
                String text = (String) this.$holder;
                this.$callback.invoke(text);
                return Unit.INSTANCE;
            }
            default: {
                // Passes the trimmed text of the held field value.
                q1.v1_2 mutableState = (q1.v1_2) this.$holder;
                // The state is read when the action runs, so the forwarded text is whatever it
                // holds at that moment.
                v3.g0_2 textFieldValue = (v3.g0_2) mutableState.getValue();
                // xb0.s_2.g0 is applied to the text reached through a.b, and toString turns its
                // result into the String the callback receives.
                String trimmed = xb0.s_2.g0(textFieldValue.a.b).toString();
                this.$callback.invoke(trimmed);
                return Unit.INSTANCE;
            }
        }
    }
}
