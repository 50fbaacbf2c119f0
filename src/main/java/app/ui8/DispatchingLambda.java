/*
 * Runs one of two actions chosen by kind. Kind 0 checks the string first against the country
 * second and returns a Boolean. Any other kind invokes item.d with the session and returns
 * q80.w_2.a.
 */
package app.ui8;

public final class DispatchingLambda implements f90.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingLambda(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                String str = (String) obj2;
                zv.a_2 country = (zv.a_2) obj;
                boolean z = false;
                // An empty string yields false without calling zv.a_2.a_3.c; otherwise that call's
                // result decides.
                if (str.length() != 0) {
                    q80.l_2 lazy = zv.a_2.d;
                    if (zv.a_2.a_3.c(str, country)) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                // Here first must be a w0.d_2 and second a w0.g_2, or the casts throw
                // ClassCastException.
                w0.d_2 item = (w0.d_2) obj2;
                w0.g_2 session = (w0.g_2) obj;
                item.d.invoke(session);
                return q80.w_2.a;
        }
    }
}
