/*
 * Keeps all arguments of SelectionHandle.dateField so it can be recomposed under any Composer
 * passed in. The field is built from a nullable Long value, a change callback, a number parser,
 * two ComposableHost bounds, a formatting object, a NumberFormatSpec, a Locale, colors and a
 * shape. Two flag words are replayed. Unlike the other invokers here, both go through
 * updateChangedFlags.
 */
package app.ui6;

import app.callbacks3.NumberFormatSpec;
import app.callbacks3.NumberParser;
import app.compose.util.ComposableHost;
import app.ui7.Composer;
import composition.ChangedFlags;
import core.Unit;
import functions.Function1;
import functions.Function2;
import graphics.DialogController;
import java.util.Locale;
import modifier.Modifier2;

public final class DateFieldBinder implements Function2 {
    public final Modifier2 modifier;
    public final Long value;
    public final Function1 onChange;
    public final NumberParser formatter;
    public final ComposableHost minBound;
    public final ComposableHost maxBound;
    public final TextLayoutResult alignment;
    public final NumberFormatSpec textSpec;
    public final Locale locale;
    public final BlockColors colors;
    public final DialogController shape;
    public final int changedFlags;
    public final int defaultFlags;

    public DateFieldBinder(Modifier2 modifier, Long value, Function1 onChange, NumberParser formatter, ComposableHost minBound, ComposableHost maxBound, TextLayoutResult alignment, NumberFormatSpec textSpec, Locale locale, BlockColors colors, DialogController shape, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.onChange = onChange;
        this.formatter = formatter;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.alignment = alignment;
        this.textSpec = textSpec;
        this.locale = locale;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the changed flags before conversion.
        int changed = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        // The default flags are converted as stored, with no bit added.
        int changed2 = ChangedFlags.updateChangedFlags(this.defaultFlags);
        SelectionHandle.dateField(this.modifier, this.value, this.onChange, this.formatter, this.minBound, this.maxBound, this.alignment, this.textSpec, this.locale, this.colors, this.shape, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
