/*
 * Declares one callback that binds something to a given ChangeRankActivity.
 */
package app.activity;

import com.cymedor.android.features.settings.changeRank.ChangeRankActivity;

public interface ChangeRankBinder {

    void bindTo(ChangeRankActivity activity);
}
