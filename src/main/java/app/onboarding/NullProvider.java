/*
 * Returns cf.h_2.i applied to null on each call.
 */
package app.onboarding;

public final class NullProvider implements f90.a_2 {
    @Override
    public final Object invoke() {
        return cf.h_2.i(null);
    }
}
