/*
 * Holds every argument of one DatePickerField call so that the call can be repeated later with
 * only a composer. The second invoke argument is ignored, and the stored flags are used instead.
 */
package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContent implements Function2 {
    public final Function1 onDateSelected;
    public final Function0 navigateToFinish;
    public final Function0 secondaryAction;
    public final int step;
    public final int stepCount;
    public final boolean showPicker;
    public final Long initialDate;
    /**
     * Flag words of the captured call, kept as they were at capture time.
     */
    public final int changed;
    public final int defaults;

    public ParameterizedContent(Function1 onDateSelected, Function0 navigateToFinish, Function0 secondaryAction,
            int step, int stepCount, boolean showPicker, Long initialDate, int changed, int defaults) {
        this.onDateSelected = onDateSelected;
        this.navigateToFinish = navigateToFinish;
        this.secondaryAction = secondaryAction;
        this.step = step;
        this.stepCount = stepCount;
        this.showPicker = showPicker;
        this.initialDate = initialDate;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Bit 0 of the stored changed word is forced on before hm.a_2.f adjusts it; defaults goes
        // through unchanged.
        int updatedFlags = hm.a_2.f(changed | 1);
        DatePickerScreensKt.DatePickerField(onDateSelected, navigateToFinish, secondaryAction, step, stepCount,
                showPicker, initialDate, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
