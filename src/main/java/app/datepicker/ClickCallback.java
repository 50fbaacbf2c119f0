/*
 * Parameterless click handler that hands one stored value to a Function1. Variant 0 reads the
 * picked date from a date-picker state, variant 1 passes a DocumentCategory, and any other variant
 * passes a Graduation.
 */
package app.datepicker;

import android.os.Parcelable;

import com.cymedor.android.common.login.model.Graduation;
import com.cymedor.android.muster.lib.models.checklist.DocumentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui6.t5_2;

public final class ClickCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Object value;

    /**
     * Date-picker form, fixed to variant 0.
     */
    public ClickCallback(t5_2 datePickerState, Function1 function1) {
        this.variant = 0;
        this.value = datePickerState;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Long selectedDate = ((t5_2) this.value).c();
                    // With no date chosen the click does nothing; ContinueBackButtons passes the
                    // same null check to its primary button.
                    if (selectedDate != null) {
                        callback.invoke(selectedDate);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DocumentCategory category = (DocumentCategory) this.value;
                    callback.invoke(category);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Graduation graduation = (Graduation) this.value;
                    callback.invoke(graduation);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The value is cast only on click, so a Parcelable of the wrong type for the variant fails
     * then, not here.
     */
    public ClickCallback(Function1 function1, Parcelable parcelable, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.value = parcelable;
    }
}
