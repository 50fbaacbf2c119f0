/*
 * Renders the fragment's action content: invoke casts its four arguments, builds a flags word from
 * the change bits and two composer.B results, then either calls ElraDorUi.actionContent with both
 * callbacks or calls composer.H().
 */
package hilt.fragment;

import f90.r_2;

import app.ui7.p_2;

import q80.w_2;

import app.peltedor.reelslist.ElraDorUi;

public final class ActionHandler implements r_2 {
    public final ElraDorFragment $fragment;

    public ActionHandler(ElraDorFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object dismissValue, Object zendeskValue, Object composerValue, Object changedValue) {
        int flags;
        f90.a_2 onDismiss = (f90.a_2) dismissValue;
        f90.a_2 onZendeskClicked = (f90.a_2) zendeskValue;
        p_2 composer = (p_2) composerValue;
        int intValue = (Integer) changedValue;
        if ((intValue & 6) == 0) {
            flags = (composer.B(onDismiss) ? 4 : 2) | intValue;
        } else {
            flags = intValue;
        }
        // Example: input 0, with composer.B true for onDismiss and false for onZendeskClicked,
        // gives 4 and then 4 | 16 = 20; 20 & 0x93 is 16, not 146, so r gets true and actionContent
        // receives 20 & 0x7e = 20.
        if ((intValue & 0x30) == 0) {
            flags |= composer.B(onZendeskClicked) ? 32 : 16;
        }
        if (composer.r(flags & 1, (flags & 0x93) != 146)) {
            ((ElraDorUi) this.$fragment.elraDorUi.getValue()).actionContent(onDismiss, onZendeskClicked, composer, flags & 0x7e);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
