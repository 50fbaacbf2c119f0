/*
 * Halves an Integer by integer division, so 7 gives 3 and −7 gives −3.
 */
package app.newsletter.addons;

public final class HalfValueMapper implements f90.l_2 {
    @Override
    public final Object invoke(Object num) {
        return ((Integer) num).intValue() / 2;
    }
}
