/*
 * No-argument action that binds one user to a one-argument click callback, so each invoke calls
 * onUserClick with that same user.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDorUser;

public final class UserActionLambda implements f90.a_2 {
    public final f90.l_2 onUserClick;
    public final ElraDorUser user;

    @Override
    public final Object invoke() {
        this.onUserClick.invoke(this.user);
        return q80.w_2.a;
    }

    public UserActionLambda(f90.l_2 onUserClick, ElraDorUser user) {
        this.onUserClick = onUserClick;
        this.user = user;
    }
}
