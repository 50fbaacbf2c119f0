/*
 * Stores every argument of AnimatedBottomSheetKt.AnimatedBottomSheet and replays them on invoke,
 * followed by the composer and three flag ints. Only changedFlags gets its low bit set before
 * hm.a_2.f. changedFlags2 goes through hm.a_2.f unchanged, and defaultFlags is passed as is.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui6.ag_2;
import app.ui6.nb_2;

public final class AddressFieldPreviewWrapper implements Function2 {
    public final boolean enabled;
    /**
     * Held as a Function0 and passed as the second argument of AnimatedBottomSheet.
     */
    public final Function0 onValueChange;
    public final Modifier modifier;
    public final ag_2 colors;
    public final float textSize;
    public final boolean singleLine;
    public final m2.h1_2 textStyle;
    /**
     * This value and backgroundColorValue are passed through as raw longs, with no conversion.
     */
    public final long textColorValue;
    public final long backgroundColorValue;
    public final float letterSpacing;
    public final long fontSize;
    /**
     * Content lambdas passed as the twelfth and thirteenth arguments; trailingContent follows this
     * one.
     */
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final nb_2 shape;
    public final y1.h_2 contentPadding;
    /**
     * Bit 0 is forced on before use, so 8 becomes 9; changedFlags2 gets no such change.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public AddressFieldPreviewWrapper(boolean z, Function0 function0, Modifier modifier, ag_2 textFieldColors, float f, boolean z2, m2.h1_2 textStyle, long j, long j2, float f2, long j3, Function2 function2, Function2 function22, nb_2 shape, y1.h_2 contentPadding, int i, int i2, int i3) {
        this.enabled = z;
        this.onValueChange = function0;
        this.modifier = modifier;
        this.colors = textFieldColors;
        this.textSize = f;
        this.singleLine = z2;
        this.textStyle = textStyle;
        this.textColorValue = j;
        this.backgroundColorValue = j2;
        this.letterSpacing = f2;
        this.fontSize = j3;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int f = hm.a_2.f(this.changedFlags | 1);
        int f2 = hm.a_2.f(this.changedFlags2);
        // The argument order matches the field order exactly, so a new parameter needs the
        // constructor, the fields and this call updated together.
        AnimatedBottomSheetKt.AnimatedBottomSheet(this.enabled, this.onValueChange, this.modifier, this.colors, this.textSize, this.singleLine, this.textStyle, this.textColorValue, this.backgroundColorValue, this.letterSpacing, this.fontSize, this.leadingContent, this.trailingContent, this.shape, this.contentPadding, composer, f, f2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
