/*
 * Holds the arguments of ContentSheetKt.ContentSheet and calls it on invoke. The four strings, the
 * confirm and cancel callbacks and the g4.i0_2 style are passed in stored order.
 */
package app.ui8;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressFormPreview implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final g4.i0_2 style;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The four strings are taken by position, so swapping two of them still compiles but changes
     * what ContentSheet receives.
     */
    public AddressFormPreview(String str, String str2, String str3, String str4, Function0 function0, Function0 function02, g4.i0_2 style, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.hint = str4;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.style = style;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changedFlags is ORed with 1 before hm.a_2.f, so 0 becomes 1; defaultFlags follows it
        // unchanged.
        int f = hm.a_2.f(this.changedFlags | 1);
        ContentSheetKt.ContentSheet(this.title, this.subtitle, this.label, this.hint, this.onConfirm, this.onCancel, this.style, composer, f, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
