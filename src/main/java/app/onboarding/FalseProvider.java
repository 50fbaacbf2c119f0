/*
 * Returns cf.h_2.i applied to Boolean.FALSE on each call.
 */
package app.onboarding;

public final class FalseProvider implements f90.a_2 {
    @Override
    public final Object invoke() {
        return cf.h_2.i(Boolean.FALSE);
    }
}
