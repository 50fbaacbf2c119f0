/*
 * Runs one of two no-argument actions chosen by kind. Kind 0 passes argument to target as a
 * LetterHistoryTabItem. Any other kind treats both fields as v1_2 holders, setting target to FALSE
 * and argument to TRUE.
 */
package app.letter.ui;

import com.cymedor.android.features.letter.history.composables.LetterHistoryTabItem;

import app.ui7.v1_2;

public final class TabActionCallback implements f90.a_2 {
    public final int kind;
    /**
     * target and argument are typed as Object so both kinds can share them, and what is stored
     * must match the casts that kind selects in invoke.
     */
    public final Object target;
    public final Object argument;

    public TabActionCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((f90.l_2) this.target).invoke((LetterHistoryTabItem) this.argument);
                    return q80.w_2.a;
                }
            default:
                {
                    v1_2 target = (v1_2) this.target;
                    v1_2 argument = (v1_2) this.argument;
                    target.setValue(Boolean.FALSE);
                    argument.setValue(Boolean.TRUE);
                    return q80.w_2.a;
                }
        }
    }
}
