/*
 * Carries every argument of CymedorInputs.LabeledTextField, including three int flag words, and
 * repeats that call on the stored owner each time this two-argument function is invoked. The
 * constructor takes its values in the order LabeledTextField expects, and invoke passes them back
 * in that order with the p_2 argument placed before the flags. Only the first two flag words pass
 * through hm.a_2.f.
 */
package app.ui8;

import f2.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui7.p_2;
import app.ui.lambdas.v1_2;
import app.ui.lambdas.w1_2;
import v3.s0_2;

public final class SettingsSectionLambda implements Function2 {
    public final CymedorInputs owner;

    // Fields
    public final String label;
    public final String subtitle;
    /**
     * Sent as the second argument of LabeledTextField, directly after label.
     */
    public final Function1 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final j_2 modifier;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final s0_2 colors;
    public final w1_2 typography;
    public final v1_2 shape;
    public final int changed;
    public final int flags;
    public final int defaultFlags;

    // Constructor
    public SettingsSectionLambda(CymedorInputs owner, String label, Function1 onClick,
            j_2 modifier, String subtitle,
            Function2 leadingIcon, Function2 trailingIcon,
            boolean enabled, boolean selected,
            s0_2 colors, w1_2 typography,
            v1_2 shape,
            int changed, int flags, int defaultFlags) {

        this.owner = owner;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.typography = typography;
        this.shape = shape;
        this.changed = changed;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        p_2 composer = (p_2) composerObj;
        int unused = ((Integer) intObj).intValue();

        // The low bit is set only on changed, so a changed of 8 enters hm.a_2.f as 9, while flags
        // goes in as is.
        int newChanged = hm.a_2.f(changed | 1);
        int newFlags = hm.a_2.f(flags);

        // defaultFlags is forwarded untouched as the final argument.
        owner.LabeledTextField(
                label,
                onClick,
                modifier,
                subtitle,
                leadingIcon,
                trailingIcon,
                enabled,
                selected,
                colors,
                typography,
                shape,
                composer,
                newChanged,
                newFlags,
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}
