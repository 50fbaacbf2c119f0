/*
 * Zero-argument callback whose constructor fixes kind. The ElraDorUser form always hands its user
 * to onValueChanged; the q1.v1_2 form passes the state's current text only when that text is
 * non-empty.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDorUser;

public final class ValueChangeAction implements f90.a_2 {
    public final int kind;

    public final Object value;
    public final f90.l_2 onValueChanged;

    public ValueChangeAction(f90.l_2 onValueChanged, ElraDorUser elraDorUser) {
        this.kind = 0;
        this.onValueChanged = onValueChanged;
        this.value = elraDorUser;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ElraDorUser elraDorUser = (ElraDorUser) this.value;
                this.onValueChanged.invoke(elraDorUser);
                return q80.w_2.a;
            }
            default: {
                // getValue is read twice, so the text checked for length and the text passed on
                // come from separate reads.
                q1.j4_2 state = (q1.v1_2) this.value;
                // Only non-empty text is passed on
                if (((CharSequence) state.getValue()).length() > 0) {
                    Object currentValue = state.getValue();
                    this.onValueChanged.invoke(currentValue);
                }
                return q80.w_2.a;
            }
        }
    }

    /**
     * Sets kind 1, so invoke casts value to q1.v1_2 and treats its getValue result as a
     * CharSequence.
     */
    public ValueChangeAction(f90.l_2 onValueChanged, q1.v1_2 mutableState) {
        this.kind = 1;
        this.value = mutableState;
        this.onValueChanged = onValueChanged;
    }
}
