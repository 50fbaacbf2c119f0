/*
 * One Function0 class serves four lambdas, chosen by lambdaId. They return the ProductFeatures
 * string list serializer, a cf.h_2 value built from Boolean.FALSE, an n_2 value built with
 * Restart, and the RecruiterState serializer.
 */
package app.provider;

import app.animation.i1_2;
import app.animation.n_2;

import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;
import com.cymedor.android.muster.lib.screens.dashboard.recruiter.MusterRecruiterDashboardViewModel;
import com.cymedor.android.store.data.models.ProductFeatures;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagProvider implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int lambdaId;

    public FeatureFlagProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return ProductFeatures.stringListSerializer();
            case 1:
                {
                    // Reading this field forces PaymentMethodSelectActivity's static initialization.
                    int initMarker = PaymentMethodSelectActivity.initMarker;
                    // The local read above happens first so that the activity class is initialized
                    // before this value is built.
                    return cf.h_2.i(Boolean.FALSE);
                }
            case 2:
                // The arguments 1700 and 200 go to n_2.d, and its result is wrapped by n_2.a
                // together with the Restart mode.
                return n_2.a(n_2.d(1700, 200, null, 4), i1_2.Restart, 4);
            // Ids of 3 and above, as well as negative ids, reach this branch.
            default:
                return MusterRecruiterDashboardViewModel.RecruiterState.createSerializer();
        }
    }
}
