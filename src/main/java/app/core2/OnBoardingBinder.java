/*
 * A zero-argument callback chosen by id. Id 0 returns the receiver's p.e int value as a float, id
 * 1 inflates the onboarding layout into a binding, and any other id looks up vod_icon on the
 * receiver and casts it to ImageView.
 */
package app.core2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentContainerView;

import com.cymedor.android.R;
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity;
import app.core2.t2_2;
import f90.Function0;
import onboarding.ActivityOnboardingBinding;

public final class OnBoardingBinder implements Function0 {
    public final int classId;
    public final Object receiver;

    public OnBoardingBinder(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Object obj = this.receiver;
        switch (classId) {
            case 0:
                return (float) ((t2_2) obj).p.e.getIntValue();
            case 1:
                OnBoardingActivity activity = (OnBoardingActivity) obj;
                int initialCode = OnBoardingActivity.INITIAL_CODE;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ActivityOnboardingBinding binding = null;
                // Inflated without a parent. The root is the only view the binding holds and is
                // cast to FragmentContainerView, so a root of another type fails with
                // ClassCastException.
                View inflate = layoutInflater.inflate(R.layout.activity_onboarding, null, false);
                if (inflate != null) {
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) inflate;
                    binding = new ActivityOnboardingBinding(fragmentContainerView);
                } else {
                    // With no root view to wrap, the error is reported and binding stays null,
                    // which is what the caller receives.
                    b40.ErrorReporter.report("rootView");
                }
                return binding;
            default:
                return (ImageView) ((z10.b_2) obj).findViewById(R.id.vod_icon);
        }
    }
}
