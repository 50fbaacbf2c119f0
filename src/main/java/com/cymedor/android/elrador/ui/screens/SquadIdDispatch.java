/*
 * When invoked, reads the squad id from the stored ElraDor, passes it to the stored callback and
 * returns q80.w_2.a.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDor;

public final class SquadIdDispatch implements f90.a_2 {
    public final f90.l_2 callback;
    public final ElraDor squad;

    public SquadIdDispatch(f90.l_2 callback, ElraDor squad) {
        this.callback = callback;
        this.squad = squad;
    }

    @Override
    public final Object invoke() {
        // The id is read on each invocation rather than captured in the constructor.
        Long squadId = squad.getSquadId();
        callback.invoke(squadId);
        return q80.w_2.a;
    }
}
