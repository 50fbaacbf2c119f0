/*
 * invoke() uses target according to kind. Kind 0 returns the List's size boxed as an Integer. Kind
 * 1 passes the FragmentInviteSupporters to i9.c_2.a and calls j() on the result. Any other kind
 * navigates the holder to the PhoneCode screen with a new ViewFactory(1).
 */
package newsletter.ui;

import app.animation.ViewFactory;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentInviteSupporters;
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity;
import com.cymedor.android.features.phoneverification.ui.nav.VerificationNavigator$Screen;

import java.util.List;

public final class ActionDispatcher implements f90.a_2 {
    public final int kind;
    public final Object target;

    /**
     * Takes target first and kind second. target must match the type that kind's branch casts to,
     * or invoke() throws ClassCastException.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((List) this.target).size());
            case 1:
                i9.c_2.a((FragmentInviteSupporters) this.target).j();
                return q80.w_2.a;
            default:
                ((VerificationNumberActivity.ActivityNavigationHolder) this.target).navigate(VerificationNavigator$Screen.PhoneCode, new ViewFactory(1));
                return q80.w_2.a;
        }
    }
}
