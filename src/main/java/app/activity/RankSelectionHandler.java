/*
 * Selection callback that passes only the chosen rank's name to the updateRank method of the
 * activity's view model.
 */
package app.activity;

import com.cymedor.android.data.model.Rank;
import com.cymedor.android.features.settings.changeRank.ChangeRankActivity;

import q80.w_2;

public final class RankSelectionHandler implements f90.l_2 {

    public final ChangeRankActivity activity;

    public RankSelectionHandler(ChangeRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Rank rank = (Rank) obj;
        int i = ChangeRankActivity.STABILITY;
        // A null rank throws NullPointerException here, before the view model is reached.
        rank.getClass();
        activity.getViewModel().updateRank(rank.getName());
        return w_2.a;
    }
}
