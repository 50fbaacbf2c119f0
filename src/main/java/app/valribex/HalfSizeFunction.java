/*
 * Halves an Integer argument with integer division; for example, 7 becomes 3.
 */
package app.valribex;

import f90.l_2;

public final class HalfSizeFunction implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return ((Integer) obj).intValue() / 2;
    }
}
