/*
 * Context-available callback that carries out InjectableActivity's one-time injection step. The
 * activity's constructor registers it, and a() fetches the component through s() and casts it to
 * Injector.
 */
package app.onboarding5;

import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity;

import app.ui4.n_2;

public final class ActivityContextListener implements h.b_2 {
    public final InjectableActivity $tmp0_rcvr;

    public ActivityContextListener(InjectableActivity p0) {
        this.$tmp0_rcvr = p0;
    }

    // Runs the injection once, as soon as the activity's context is available.
    @Override
    public final void a(n_2 p0) {
        InjectableActivity activity = this.$tmp0_rcvr;
        // The injected flag is set before s() is called, so any later callback skips this block.
        if (!activity.injected) {
            activity.injected = true;
            Injector injector = (Injector) activity.s();
            OnBoardingActivity onBoardingActivity = (OnBoardingActivity) activity;
            injector.getClass();
        }
        return;
    }
}
