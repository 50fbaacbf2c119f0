/*
 * Captures a callback, a message and an int, and on invoke replays one of two calls chosen by
 * $switching: ActionButtons with two Function0 values, or WelcomeHeader.showHeader with a String.
 * $message holds either a Function0 or a String, so the constructor used decides which cast in
 * invoke succeeds.
 */
package com.cymedor.android.torlenia.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.torlenia.ui.WelcomeHeader;

public final class CallbackLambda implements Function2 {
    public final int $$changed;
    public final Function0 $callback;
    public final Object $message;
    public final int $switching;

    /**
     * Selects the showHeader branch; the second int is not stored.
     */
    public CallbackLambda(int changed, int unused, Function0 callback, String message) {
        this.$switching = 1;
        this.$message = message;
        this.$$changed = changed;
        this.$callback = callback;
    }

    public CallbackLambda(int changed, Function0 callback, Function0 message) {
        this.$switching = 0;
        this.$callback = callback;
        this.$message = message;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.$switching) {
            case 0: {
                Function0 secondary = (Function0) this.$message;
                q1.p_2 composer2 = (q1.p_2) composer;
                ((Integer) num).intValue();
                WeeklyUpdateComposablesKt.ActionButtons(this.$callback, secondary, composer2, hm.a_2.f(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) this.$message;
                q1.p_2 composer2 = (q1.p_2) composer;
                ((Integer) num).intValue();
                // Unlike the ActionButtons branch, $$changed is passed unmodified as the third
                // argument, and the last argument is a fixed hm.a_2.f(1).
                WelcomeHeader.showHeader(message, this.$callback, this.$$changed, composer2, hm.a_2.f(1));
                return Unit.INSTANCE;
            }
        }
    }
}
