/*
 * Passes a fixed 40-character error message to uj_2.b when composer.r returns true, and otherwise
 * calls composer.H. All other arguments are null, zero or false defaults.
 */
package app.ui8;

import app.ui6.uj_2;

public final class AddressLine1Error implements f90.p_2{
@Override
public final Object invoke(Object o, Object o2) {
    q1.p_2 composer = (q1.p_2) o;
    int flags = (Integer) o2;
    boolean shouldExecute = composer.r(flags & 1, (flags & 3) != 2);
    if (shouldExecute) {
        uj_2.b("Address line 1 must be 40 characters or fewer.", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
    } else {
        composer.H();
    }
    return q80.w_2.a;
}
}
