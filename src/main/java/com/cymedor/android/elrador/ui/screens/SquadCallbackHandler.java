/*
 * One-argument callback chosen by variant. With 0, obj is cast to String and
 * TimeAgoFormatter.format of it is returned. Any other variant reads field a of a q1.y1_2.a_2,
 * invokes it only when it is non-null, and returns q80.w_2.a.
 */
package com.cymedor.android.elrador.ui.screens;

import app.ui.listeners.TimeAgoFormatter;

public final class SquadCallbackHandler implements f90.l_2 {

    public final int variant;

    public SquadCallbackHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String dateTimeString = (String) obj;
                return TimeAgoFormatter.format(dateTimeString);
            default:
                androidx.compose.ui.platform.b_2 callback = ((q1.y1_2.a_2) obj).a;
                if (callback != null) {
                    callback.invoke();
                }
                return q80.w_2.a;
        }
    }
}
