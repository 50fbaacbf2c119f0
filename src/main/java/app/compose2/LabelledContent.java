/*
 * Composes a labelled item for a given style. The label comes from labelProvider at composition
 * time and is checked for blankness. It is then passed with content and trailing to the shared
 * MenuSingletons.labelContent bridge, with enabled fixed to true.
 */
package app.compose2;

import app.checks.PreconditionHelper;
import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;
import app.lang.Unit;
import app.text.StringUtils2;
import app.ui7.Composer;

public final class LabelledContent implements Function3 {
    public final Function2 labelProvider;
    public final DismissHandler labelState;
    public final Function3 content;
    public final Function0 trailing;

    public LabelledContent(Function2 labelProvider, DismissHandler dismissHandler, Function3 content, Function0 trailing) {
        this.labelProvider = labelProvider;
        this.labelState = dismissHandler;
        this.content = content;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object styleArg, Object composerArg, Object changedArg) {
        MenuStyle menuStyle = (MenuStyle) styleArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Only the style is tracked here; an unset slot is filled with 4 if the composer sees a
        // new style, else with 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(menuStyle) ? 4 : 2;
        }
        // Skipping is possible only when bit 0 is clear and bits 1 and 4 are both set.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            String label = (String) this.labelProvider.invoke(composer, 0);
            if (StringUtils2.isBlank(label)) {
                PreconditionHelper.fail("Label must not be blank");
            }
            // Throws NullPointerException when labelState is null, after the label check and
            // before the bridge is called.
            this.labelState.getClass();
            // The style slot bits 1-2 shift left nine to bits 10-11, which is the bridge's style
            // slot. The other slots stay clear, so the bridge asks the composer about them.
            // Example: 4 becomes 2048.
            MenuSingletons.labelContent.invoke(label, Boolean.TRUE, menuStyle, this.content, this.trailing, composer, (intValue << 9) & 7168);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
