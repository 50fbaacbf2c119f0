/*
 * Holds one value and runs one of four actions on the call's argument, chosen by the type code.
 * Code 0 deletes SystemIdInfo rows for a work spec id. Code 1 copies a client's default request
 * timeout into a request state. Code 2 returns a stored view. Other codes call L1 on a scrollable
 * state when a boolean state is true.
 */
package work;

import app.ui7.j4_2;
import app.ui7.v1_2;

public final class WorkSpecActionFunction implements f90.l_2 {
    public final int type;
    public final Object value;

    public WorkSpecActionFunction(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    String str = (String) this.value;
                    ja.b_2 connection = (ja.b_2) obj;
                    ja.d_2 statement = connection.B2("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.f0(1, str);
                        // One step runs the delete; the filter has no generation, so rows for
                        // every generation of that id are removed.
                        statement.u2();
                        return q80.w_2.a;
                    } finally {
                        statement.close();
                    }
                case 1:
                    m80.k_2 clientConfig = (m80.k_2) this.value;
                    z40.u0_2 httpRequestState = (z40.u0_2) obj;
                    // The timeout goes to z40.u0_2.a before it is stored, so an exception from
                    // that call leaves httpRequestState.a unchanged.
                    Long timeout = clientConfig.a.getDefaultRequestTimeout();
                    z40.u0_2.a(timeout);
                    httpRequestState.a = timeout;
                    return q80.w_2.a;
                case 2:
                    gs.b_2 view = (gs.b_2) this.value;
                    // The argument is ignored; the same stored view is returned on each call.
                    return view;
                default:
                    j4_2 mutableState = (v1_2) this.value;
                    o2.c_2 scrollableState = (o2.c_2) obj;
                    // The state must hold a non-null Boolean; L1 runs only when it is true.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        scrollableState.L1();
                    }
                    return q80.w_2.a;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
