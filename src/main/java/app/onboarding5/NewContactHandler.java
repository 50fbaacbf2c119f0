/*
 * Renders the recipient HomeScreen for an OnBoardingActivity with the captured RecipientViewModel,
 * a FinishActivityAction and a handler bound to the activity's newContactCreated. Both callbacks
 * are kept across calls: each is read back with $composer.z(). It is rebuilt and stored with
 * $composer.s() only when $composer.B(activity) returns true or the read yields the empty marker
 * q1.p_2.a_2.a.
 */
package app.onboarding5;

import app.onboarding.recipient.RecipientHomeScreenKt;

import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import m90.g_2;

import q80.w_2;

public final class NewContactHandler implements f90.q_2 {

    public final RecipientViewModel $this_apply;
    public final OnBoardingActivity $this_HomeScreen;

    public NewContactHandler(RecipientViewModel $this_apply, OnBoardingActivity $this_HomeScreen) {
        this.$this_apply = $this_apply;
        this.$this_HomeScreen = $this_HomeScreen;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        q1.p_2 $composer = (q1.p_2) p2;
        int $changed = (Integer) p3;
        // When $composer.r returns false, the body is skipped and only $composer.H() runs. Its
        // second argument is false only when bits 0x11 of $changed equal 16 exactly: 16 gives
        // false, 17 gives 17 and so true.
        if ($composer.r($changed & 1, ($changed & 0x11) != 16)) {
            OnBoardingActivity activity = this.$this_HomeScreen;
            boolean activityChanged = $composer.B(activity);
            Object $this$r5$iv = $composer.z();
            q1.p_2.a_2.a empty = q1.p_2.a_2.a;
            if (activityChanged || $this$r5$iv == empty) {
                $this$r5$iv = new FinishActivityAction(activity);
                $composer.s($this$r5$iv);
            }
            f90.a_2 finishActivityAction$iv$iv = (f90.a_2) $this$r5$iv;
            boolean activityChanged2 = $composer.B(activity);
            Object $this$r5$iv2 = $composer.z();
            if (activityChanged2 || $this$r5$iv2 == empty) {
                // The handler targets newContactCreated on this activity, taking an
                // AddressBookContact per the descriptor string; it is cast to the one-argument
                // f90.l_2 that HomeScreen receives.
                OnBoardingActivity.ContactResultHandler handler = new OnBoardingActivity.ContactResultHandler(1, activity, OnBoardingActivity.class, "newContactCreated",
                        "newContactCreated(Lcom/cymedor/android/common/address/model/AddressBookContact;)V", 0);
                $composer.s(handler);
                $this$r5$iv2 = handler;
            }
            f90.l_2 onContactCreated = (f90.l_2) (g_2) $this$r5$iv2;
            RecipientHomeScreenKt.HomeScreen(this.$this_apply, finishActivityAction$iv$iv, false, onContactCreated, null, $composer, 0, 20);
        } else {
            $composer.H();
        }
        return w_2.a;
    }
}
