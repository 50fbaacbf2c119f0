/*
 * Calls a on the stored s3_2 with a nullable selected time, display mode, formatter, modifier and
 * content color, adding the Composer given to invoke.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedRenderer implements Function2 {
    public final s3_2 defaults;
    /**
     * A boxed Long, so the field can hold null and passes it on to a as it is.
     */
    public final Long selectedDateMillis;
    public final int displayMode;
    public final a4_2 dateFormatter;
    public final f2.j_2 modifier;
    public final long contentColor;

    /**
     * The last int is not kept; flags come from the constant 199681 instead.
     */
    public TimedRenderer(s3_2 defaults, Long selectedDateMillis, int displayMode, a4_2 dateFormatter, f2.j_2 modifier, long contentColor, int i) {
        this.defaults = defaults;
        this.selectedDateMillis = selectedDateMillis;
        this.displayMode = displayMode;
        this.dateFormatter = dateFormatter;
        this.modifier = modifier;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = hm.a_2.f(199681);
        this.defaults.a(this.selectedDateMillis, this.displayMode, this.dateFormatter, this.modifier, this.contentColor, composer, flags);
        return Unit.INSTANCE;
    }
}
