/*
 * A callback that, given an a2_2 scope, reads registry data from d2.h_2 and then calls scope.a for
 * consecutive indices starting at startIndex.
 */
package app.onboarding.screens;

import app.compose.bindings.a2_2;

public final class BoundsReporter implements f90.l_2 {
    public final ScreenViewModel viewModel;
    public final int startIndex;

    public BoundsReporter(ScreenViewModel viewModel, int startIndex) {
        this.viewModel = viewModel;
        this.startIndex = startIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        a2_2 scope = (a2_2) obj;
        ViewModelState state = viewModel.a;
        d2.h_2 registry = d2.h_2.a_2.a();
        f90.l_2 callback = null;
        // The registry may be null, and the callback then stays null and is passed on as null.
        if (registry != null) {
            callback = registry.e();
        }
        d2.h_2.a_2.d(registry, d2.h_2.a_2.b(registry), callback);
        state.getClass();
        // An unknown count (-1) falls back to two.
        int count = scope.b() == -1 ? 2 : scope.b();
        // With startIndex 5 and a count of 3, indices 5, 6 and 7 are passed; with a count of -1,
        // indices 5 and 6.
        for (int index = 0; index < count; index++) {
            scope.a(startIndex + index);
        }
        return q80.w_2.a;
    }
}
