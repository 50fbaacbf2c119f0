/*
 * Holds every argument of one call to b on a qc_2 and repeats that call each time it is invoked
 * with a Composer, so the same output can be produced again from the stored values. The int passed
 * alongside the Composer is checked but unused; the flags instead come from changed with its
 * lowest bit set, run through hm.a_2.f, while defaultFlags is passed as the last argument
 * unchanged.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardRenderer implements Function2 {
    public final qc_2 fieldDefaults;
    public final String value;
    public final Function2 innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final v3.s0_2 visualTransformation;
    public final h0.k_2 interactionSource;
    public final boolean isError;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final ti_2 colors;
    public final j0.n2_2 contentPadding;
    public final y1.h_2 container;
    /**
     * Combined with 1 before use, so a stored 0 becomes 1 and 6 becomes 7; odd values stay the
     * same.
     */
    public final int changed;
    /**
     * Handed to b as it is, after the computed flags.
     */
    public final int defaultFlags;

    public CardRenderer(qc_2 fieldDefaults, String value, Function2 innerTextField, boolean enabled, boolean singleLine, v3.s0_2 visualTransformation, h0.k_2 interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, ti_2 colors, j0.n2_2 contentPadding, y1.h_2 container, int changed, int defaultFlags) {
        this.fieldDefaults = fieldDefaults;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = hm.a_2.f(this.changed | 1);
        // Arguments go in constructor order with the Composer and both int flags appended at the
        // end, so any change to b's parameters must be mirrored here.
        this.fieldDefaults.b(this.value, this.innerTextField, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText, this.colors, this.contentPadding, this.container, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
