/*
 * Returns null for any Integer, and a non-Integer or null argument throws.
 */
package app.onboarding.screens;

public final class NullIntegerProvider implements f90.l_2 {
    @Override
    public final Object invoke(Object o) {
        ((Integer) o).getClass();
        return null;
    }
}
