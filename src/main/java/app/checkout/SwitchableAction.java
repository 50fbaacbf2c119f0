/*
 * Zero-argument action whose behaviour depends on mode and on the type that target is cast to.
 * Mode 0 runs target as an action, mode 1 adjusts a kl_2 value, and mode 2 and every other value
 * return the result of a static helper on EvdadexBottomSheetActivity or
 * Answer.MediaAnswer.MediaItem. A target of the wrong type for its mode throws ClassCastException.
 */
package app.checkout;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.evdadex.android.views.EvdadexBottomSheetActivity;

import app.ui6.kl_2;
import app.ui6.zk_2;

public final class SwitchableAction implements f90.a_2 {
    public final int mode;
    public final Object target;

    public SwitchableAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((f90.a_2) this.target).invoke();
                return q80.w_2.a;
            case 1:
                kl_2 state = (kl_2) this.target;
                // When zk_2.r(state) is true, nothing changes. Otherwise the value from state.g()
                // is raised by 12 and written back with c; for example, 30 becomes 42.
                if (zk_2.r(state)) {
                    return q80.w_2.a;
                }
                state.c(state.g() + 12);
                return q80.w_2.a;
            case 2:
                return EvdadexBottomSheetActivity.T((EvdadexBottomSheetActivity) this.target);
            default:
                return Answer.MediaAnswer.MediaItem.a((Answer.MediaAnswer.MediaItem) this.target);
        }
    }
}
