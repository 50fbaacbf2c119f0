/*
 * Takes the scope, composer and change flags but draws nothing. When composer.r returns false, H
 * is called; a $changed of 16, for example, passes false there.
 */
package welnerel;

public final class SkipUnchangedLambda implements f90.q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((j0.z_2) obj).getClass();
        final q1.p_2 composer = (q1.p_2) obj2;
        int $changed = ((Integer) obj3).intValue();
        int xor$iv2 = $changed & 1;
        if (composer.r(xor$iv2, ($changed & 17) != 16)) {
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
