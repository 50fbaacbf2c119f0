/*
 * Click handler bound to one Graduation item: on a tap it passes that item to the activity it was
 * built with, which acts as the graduation click callback.
 */
package app.adapters;

import android.view.View;

import com.cymedor.android.common.login.model.Graduation;
import com.cymedor.android.features.graduation.GraduationListActivity;

public final class GraduationItemClickListener implements View.OnClickListener  {
    public final GraduationListAdapter.GraduationClickListener adapter;
    public final Graduation graduation;

    /**
     * The activity is stored as the click callback, so GraduationListActivity must implement
     * GraduationClickListener for this assignment to compile.
     */
    public GraduationItemClickListener(GraduationListActivity adapter, Graduation graduation) {
        this.adapter = adapter;
        this.graduation = graduation;
    }

    @Override
    public final void onClick(View view) {
        adapter.onGraduationClick(graduation);
    }
}
