/*
 * Variant 0 maps an ElraDor to its squad id; every other variant casts the argument to a0.v_2 and
 * returns TicketDetailDestinationKt.c of it.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.elrador.data.models.ElraDor;

import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;

public final class SquadIdMapper implements f90.l_2 {
    public final int variant;

    public SquadIdMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    // An argument that is not an ElraDor fails this cast with ClassCastException.
                    ElraDor squad = (ElraDor) obj;
                    return squad.getSquadId();
                }
            default:
                return TicketDetailDestinationKt.c((a0.v_2) obj);
        }
    }
}
