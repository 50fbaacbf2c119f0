/*
 * No-argument callback dispatched on kind. Kind 0 calls onCancel on an m2_2 target. Any other kind
 * calls onRetry on the target fragment's inbox view model. Both return q80.w_2.a.
 */
package app.ui.lambdas;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

public final class ActionCallback implements f90.a_2 {
    public final int kind;
    public final Object target;

    public ActionCallback(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((m2_2) target).onCancel();
                return q80.w_2.a;
            default:
                ((wy.o_2) ((LetterDashboardFragment) target).inboxViewModel.getValue()).onRetry();
                return q80.w_2.a;
        }
    }
}
