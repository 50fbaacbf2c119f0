/*
 * Captures every argument of one x2_2.a call so it can be replayed later with a new composer.
 * invoke forwards the seventeen stored values in constructor order, then the composer argument,
 * then flags from $changed with bit 1 set, then $default run through hm.a_2.f.
 */
package app.callbacks3;

import h0.k_2;
import j0.n2_2;
import app.ui6.ij_2;
import app.ui6.ti_2;
import app.callbacks3.x2_2;
import app.callbacks3.y2_2;

public final class OutlinedTextFieldContent implements f90.p_2 {
    /**
     * Kept raw and converted with hm.a_2.f only at call time. Unlike $changed, it gets no bit 1
     * set.
     */
    public final int $default;
    public final int $changed;
    public final ij_2.b_2 colors;
    public final boolean enabled;
    public final k_2 interaction;
    public final f90.p_2 label;
    public final n2_2 keyboardOptions;
    public final f90.p_2 leadingIcon;
    /**
     * The only f90.q_2 slot. It is passed fifth, between colors and placeholder.
     */
    public final f90.q_2 decorationBox;
    public final f90.p_2 suffix;
    public final f90.p_2 placeholder;
    public final boolean singleLine;
    public final f90.p_2 trailingIcon;
    public final f90.p_2 prefix;
    public final boolean readOnly;
    public final ti_2 visualTransform;
    public final f90.p_2 supportingText;
    public final y2_2 state;
    public final CharSequence text;

    /**
     * Parameter order matches the order in which invoke passes values to x2_2.a. Seven f90.p_2
     * slots share a type, and so do three booleans, so swapping two of them on either side still
     * compiles and silently misroutes arguments.
     */
    public OutlinedTextFieldContent(y2_2 type, CharSequence charSequence, f90.p_2 function2, ij_2.b_2 textFieldColors, f90.q_2 function3, f90.p_2 function22, f90.p_2 function23, f90.p_2 function24, f90.p_2 function25, f90.p_2 function26, boolean singleLine, boolean enabled, boolean readOnly, k_2 interactionSource, n2_2 options, ti_2 transformation, f90.p_2 function27, int changed, int defaults) {
        this.state = type;
        this.text = charSequence;
        this.label = function2;
        this.colors = textFieldColors;
        this.decorationBox = function3;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.prefix = function25;
        this.suffix = function26;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interaction = interactionSource;
        this.keyboardOptions = options;
        this.visualTransform = transformation;
        this.supportingText = function27;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        // For example, $changed 0 becomes 1 before conversion, and 6 becomes 7.
        int flags = hm.a_2.f(this.$changed | 1);
        x2_2.a(this.state, this.text, this.label, this.colors, this.decorationBox, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.singleLine, this.enabled, this.readOnly, this.interaction, this.keyboardOptions, this.visualTransform, this.supportingText, (q1.p_2) obj, flags, hm.a_2.f(this.$default));
        return q80.w_2.a;
    }
}
