/*
 * A zero-argument action whose single target is cast by variant: 0 sets a boolean state to true, 1
 * passes a preview activity to its static T method, and any other value resolves navigation for an
 * OrderSummaryFragment.
 */
package app.misc;

import com.cymedor.android.feature_wallet.ui.fragment.OrderSummaryFragment;
import functions.Function0;
import io.intercom.android.sdk.ui.preview.ui.IntercomPreviewActivity;
import lang.Unit;
import navfragment.FragmentNavigation;
import app.ui7.MutableState;

public final class ContextSwitchAction implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * The target must match the type the variant expects, or invoke throws ClassCastException.
     */
    public ContextSwitchAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                return IntercomPreviewActivity.T((IntercomPreviewActivity) this.target);
            default:
                return FragmentNavigation.resolve((OrderSummaryFragment) this.target);
        }
    }
}
