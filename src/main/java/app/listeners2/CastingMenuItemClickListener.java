package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import com.jwplayer.ui.views.CastingMenuView;

public final class CastingMenuItemClickListener
        implements AdapterView.OnItemClickListener {
    public final CastingMenuView view;

    public CastingMenuItemClickListener(CastingMenuView castingMenuView) {
        this.view = castingMenuView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n3, long l2) {
        int n4 = CastingMenuView.M;
        // Only the clicked position is passed to v(); the row view and the id are unused.
        this.view.v(n3);
    }
}
