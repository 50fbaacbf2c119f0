/*
 * Composable content that, when composer.r allows it, remembers a reference to the view model's
 * reload method and passes it with RetryComposables.label to p8_2.b; otherwise it calls
 * composer.H().
 */
package community;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.ui6.p8_2;

import webview.CommunityWebViewModel;

public final class RetryContent implements Function2 {
    public final CommunityWebViewModel $viewModel;

    public RetryContent(CommunityWebViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // The second argument is true unless the low two bits are exactly 2: intValue 2 gives r(0,
        // false), and intValue 3 gives r(1, true).
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            CommunityWebViewModel viewModel = this.$viewModel;
            boolean changed = composer.N(viewModel);
            Object remembered = composer.z();
            // Rebuilt when composer.N(viewModel) is true or nothing is stored yet, so the
            // reference is bound to the viewModel captured by this instance.
            if (changed || remembered == q1.p_2.a_2.a) {
                ReloadFunctionReference reference = new ReloadFunctionReference(0, viewModel, CommunityWebViewModel.class, "reload", "reload()V", 0);
                composer.s(reference);
                remembered = reference;
            }
            p8_2.b(1572864, 62, null, (Function0) (KFunction) remembered, RetryComposables.label, null, null, composer, false);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
