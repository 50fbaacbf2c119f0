/*
 * Holds the arguments for StartScreenKt.showStartScreen and passes them on, together with the p_2
 * it receives, when invoked. It returns Unit.
 */
package app.onboarding4;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui7.p_2;

public final class OptionsContent implements Function2 {
    public final Function0 content;
    public final boolean enabled;
    public final List options;
    public final ArrayList selected;

    /**
     * flags is not kept; only the other four arguments are stored.
     */
    public OptionsContent(Function0 content, boolean enabled, ArrayList selected, List options, int flags) {
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.options = options;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        p_2 composer = (p_2) arg1;
        ((Integer) arg2).intValue();
        // The last argument is always 7 passed through hm.a_2.f, whatever arg2 held.
        StartScreenKt.showStartScreen(this.content, this.enabled, this.selected, this.options, composer, hm.a_2.f(7));
        return Unit.INSTANCE;
    }
}
