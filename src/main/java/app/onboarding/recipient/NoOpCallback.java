/*
 * Zero-argument callback whose invoke does nothing but return q80.w_2.a.
 */
package app.onboarding.recipient;

public final class NoOpCallback implements f90.a_2 {
    @Override
    public final Object invoke() {
        return q80.w_2.a;
    }
}
