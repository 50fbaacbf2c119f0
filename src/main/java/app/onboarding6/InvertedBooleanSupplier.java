/*
 * Returns cf.h_2.i applied to the negation of the captured flag, so a true flag is passed as
 * false.
 */
package app.onboarding6;

public final class InvertedBooleanSupplier implements f90.a_2 {
    public final boolean $isLandscape;

    public InvertedBooleanSupplier(boolean isLandscape) {
        this.$isLandscape = isLandscape;
    }

    @Override
    public final Object invoke() {
        return cf.h_2.i(!this.$isLandscape);
    }
}
