/*
 * Calls composer.r with the flag bits and, only when it returns false, calls composer.H. Nothing
 * else is emitted.
 */
package app.ui8;

public final class RestartableContent implements f90.p_2{
@Override
public final Object invoke(Object o, Object o2) {

    q1.p_2 composer = (q1.p_2) o;
    int flags = (Integer) o2;
    boolean shouldExecute = composer.r(flags & 1, (flags & 3) != 2);
    if (!shouldExecute) {
        composer.H();
    }
    return q80.w_2.a;
}
}
