/*
 * Invoked with a j0.a3_2 scope, a composer and an int, runs the captured content with the composer
 * and 0 when composer.r returns true, and otherwise calls composer.H.
 */
package app.ui8;

public final class ConditionalIntContent implements f90.q_2{
public final f90.p_2 content;

public ConditionalIntContent(f90.p_2 function2) {
    this.content = function2;
}

@Override
public final Object invoke(Object o, Object o2, Object o3) {

    j0.a3_2 scope = (j0.a3_2)o;
    q1.p_2 c = (q1.p_2)o2;
    int i = (Integer) o3;
    scope.getClass();
    boolean shouldExecute = c.r(i & 1, (i & 0x11) != 16);
    if (shouldExecute) {
        content.invoke(c, 0);
    } else {
        c.H();
    }
    return q80.w_2.a;
}
}
