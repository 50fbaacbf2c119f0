/*
 * One-argument handler over the captured view model, chosen by $switchKind. Kind 0 passes a
 * non-null discount code string to the newsletter view model. Any other kind reads an activity
 * launch result and refreshes the recruiter dashboard when it reports success.
 */
package app.newsletter.checkout;

import app.lifecycle.BaseViewModel;
import app.runtime.UnitValue;
import app.ui.state.LaunchResult;
import com.cymedor.android.muster.lib.screens.dashboard.recruiter.MusterRecruiterDashboardViewModel;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

public final class DiscountCodeHandler implements app.functions.Lambda1 {
    public final int $switchKind;
    public final BaseViewModel $viewModel;

    public DiscountCodeHandler(BaseViewModel viewModel, int i) {
        this.$switchKind = i;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switchKind) {
            case 0: {
                NewsletterSharedViewModel viewModel = (NewsletterSharedViewModel) this.$viewModel;
                String code = (String) obj;
                // A null code throws NullPointerException before the view model is touched.
                code.getClass();
                viewModel.updateDiscountCode(code);
                return UnitValue.INSTANCE;
            }
            default: {
                MusterRecruiterDashboardViewModel viewModel = (MusterRecruiterDashboardViewModel) this.$viewModel;
                LaunchResult result = (LaunchResult) obj;
                result.getClass();
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    viewModel.fetchDashboardData();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
