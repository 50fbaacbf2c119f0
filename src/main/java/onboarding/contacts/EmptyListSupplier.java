package onboarding.contacts;

/**
 * Returns cf.h_2.i applied to r80.w_2.a on each call; it holds no fields.
 */
public final class EmptyListSupplier implements f90.a_2 {
    @Override
    public final Object invoke() {
        return cf.h_2.i(r80.w_2.a);
    }
}
