/*
 * Holds every RecipientForm argument except the composer and the flags, and invoke replays that
 * call with the composer it is given. The second argument must be a non-null Integer; its value is
 * ignored. changed is passed with bit 0 set through hm.a_2.f, while defaultFlags goes through
 * unchanged.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts RecipientForm with the captured arguments.
public final class ScaffoldLambda implements Function2 {
    public final SenderAddressUiState config;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final Function1 title;
    public final Function1 subtitle;
    public final Function1 leadingAction;
    public final Function1 trailingAction;
    public final Function1 navigation;
    public final Function1 actions;
    /**
     * Fills RecipientForm's tenth parameter; the previews in this package pass null there.
     */
    public final f2.j_2 colors;
    public final int changed;
    public final int defaultFlags;

    public ScaffoldLambda(SenderAddressUiState config, Function1 leadingIcon, Function1 trailingIcon, Function1 title, Function1 subtitle, Function1 leadingAction, Function1 trailingAction, Function1 navigation, Function1 actions, f2.j_2 colors, int changed, int defaultFlags) {
        this.config = config;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.navigation = navigation;
        this.actions = actions;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        q1.p_2 composer = (q1.p_2)o;
        ((Integer)o2).getClass();
        // Example: changed 115043760 is even, so setting bit 0 gives 115043761 before hm.a_2.f.
        final int updateChangedFlags = hm.a_2.f(changed | 0x1);
        // The argument order must match the constructor's field order. All nine Function1 fields
        // share one type, so a swap would still compile.
        RecipientFormScreen.RecipientForm(config, leadingIcon, trailingIcon, title, subtitle, leadingAction, trailingAction, navigation, actions, colors, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
