/*
 * Adapts a seven-argument item call into ProductGroup.labelledItem for the composer. It unboxes
 * the arguments, works out which of them changed, and then either composes the item with a
 * repacked flag word or skips the group. The modifier is always the empty Modifier2 companion.
 */
package app.compose2;

import app.functions.Function0;
import app.functions.Function3;
import app.functions.ItemContentFunction;
import app.lang.Unit;
import app.modifiers.Modifier2;
import app.ui7.Composer;

public final class LabelContentBridge implements ItemContentFunction {
    @Override
    public final Object invoke(Object labelArg, Boolean enabledArg, Object styleArg, Object iconArg, Object onClickArg, Composer composer, Integer changed) {
        String label = (String) labelArg;
        boolean booleanValue = enabledArg.booleanValue();
        MenuStyle menuStyle = (MenuStyle) styleArg;
        Function3 icon = (Function3) iconArg;
        Function0 onClick = (Function0) onClickArg;
        int intValue = changed.intValue();
        Modifier2.ModifierCompanion modifierCompanion = Modifier2.ModifierCompanion.INSTANCE;
        // Records in the flag bits which arguments changed since the last composition.
        int flags = intValue;
        // Each argument owns a three-bit slot. A clear slot means the caller gave no answer, so
        // the composer is asked, and 4 (changed) or 2 (same) is set. The slots are: modifier bits
        // 1-2, label 4-5, enabled 7-8, style 10-11, icon 13-14 and onClick 16-17.
        if ((intValue & 6) == 0) {
            if (composer.changed(modifierCompanion)) {
                flags = intValue | 4;
            } else {
                intValue |= 2;
                flags = intValue;
            }
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(label) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags |= composer.changedFlag(booleanValue) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            flags |= composer.changed(menuStyle) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            flags |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            flags |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // The comparison is false only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16 and 19 are
        // all set, and bit 19 can come only from the caller's value; only then may the composer
        // skip.
        if (composer.shouldExecute(flags & 1, (flags & 599187) != 599186)) {
            // Repacks the slots into labelledItem's argument order. Label, enabled and style shift
            // down three bits into bits 1-9, modifier shifts up nine bits into bits 10-12, and
            // icon and onClick stay in place. Example: label changed (32) becomes 4.
            ProductGroup.labelledItem(label, booleanValue, menuStyle, modifierCompanion, icon, onClick, composer, ((flags >> 3) & 1022) | ((flags << 9) & 7168) | (flags & 57344) | (flags & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
