/*
 * Activity content body that collects the view model state and reacts to it. It then draws the
 * themed rank screen through RankScreenLambda mode 0, passing the same collected state.
 */
package app.activity;

import android.widget.Toast;

import com.cymedor.android.features.settings.changeRank.ChangeRankActivity;
import com.cymedor.android.features.settings.changeRank.ChangeRankViewModel;

import app.ui7.j4_2;

import q80.w_2;

public final class RankUpdateHandler implements f90.p_2 {

    public final ChangeRankActivity activity;

    public RankUpdateHandler(ChangeRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        int i = ChangeRankActivity.STABILITY;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            ChangeRankActivity activity2 = this.activity;
            j4_2 collectAsState = cf.h_2.b(((ChangeRankViewModel) activity2.getViewModel()).getState(), composer, 0);
            // When rankUpdated is set, a short toast appears, the activity's exit animation is set
            // and finish is called; the themed content below is still emitted in the same pass.
            if (((ChangeRankViewModel.RankScreenState) collectAsState.getValue()).rankUpdated) {
                Toast.makeText(activity2, "Rank updated", 0).show();
                activity2.overridePendingTransition(com.cymedor.android.R.anim.ks_fade_in_slide_in_left,
                        com.cymedor.android.R.anim.ks_slide_out_right);
                activity2.finish();
            }
            // An error message is shown as its own short toast regardless of the update flag, so
            // both toasts can appear together.
            String str = ((ChangeRankViewModel.RankScreenState) collectAsState.getValue()).errorMessage;
            if (str != null) {
                Toast.makeText(activity2, str, 0).show();
            }
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(538016225, new RankScreenLambda(0, activity2, collectAsState), composer), composer, 48);
            return w_2.a;
        }
        composer.H();
        return w_2.a;
    }
}
