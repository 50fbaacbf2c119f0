/*
 * Click handler that passes the ElraDorUser it captured to the selection callback, once per
 * invocation, so each row's click reports its own user.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDorUser;

public final class UserClickAction implements f90.a_2 {
    public final f90.l_2 onSelect;
    public final ElraDorUser user;

    public UserClickAction(f90.l_2 function1, ElraDorUser elraDorUser) {
        this.onSelect = function1;
        this.user = elraDorUser;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.user);
        return q80.w_2.a;
    }
}
