/*
 * Builds a two-element array from the view model's h and i values, in that order, and passes it to
 * dy.f_2.i.
 */
package app.onboarding.screens;

public final class PairOfHeights implements f90.p_2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        c2.e0_2 scope = (c2.e0_2) o;
        Integer[] values = new Integer[2];
        ScreenViewModel viewModel = (ScreenViewModel) o2;
        values[0] = viewModel.h();
        values[1] = viewModel.i();
        return dy.f_2.i(values);
    }
}
