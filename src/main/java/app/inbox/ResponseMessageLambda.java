/*
 * Passes the message of the GenericResponse inside the j4_2 state's NetRequestStatus to uj_2.b as
 * a string. When r returns false, it calls H instead.
 */
package app.inbox;

import com.cymedor.android.common.data.network.GenericResponse;
import com.cymedor.android.common.data.network.NetRequestStatus;

import app.ui6.uj_2;

import app.ui7.j4_2;

public final class ResponseMessageLambda implements f90.p_2 {

    public final j4_2 responseState;

    public ResponseMessageLambda(j4_2 responseState) {
        this.responseState = responseState;
    }

    @Override
    public final Object invoke(Object param, Object param2) {
        q1.p_2 keptComposer = (q1.p_2) param;
        int flags = (Integer) param2;
        if (keptComposer.r(flags & 1, (flags & 3) != 2)) {
            // The NetRequestStatus must not be null, but its value may be; a null response skips
            // getMessage and hands null to String.valueOf.
            GenericResponse response = (GenericResponse) ((NetRequestStatus) this.responseState.getValue()).getValue();
            uj_2.b(String.valueOf(response != null ? response.getMessage() : null), null, 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, keptComposer, 0, 0, 262142);
        } else {
            keptComposer.H();
        }
        return q80.w_2.a;
    }
}
