/*
 * Click listener that sets the CastingMenuView's H to Boolean.FALSE on any click; the clicked view
 * is ignored.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.CastingMenuView;

public final class CastingMenuCloseListener implements View.OnClickListener {
    public final CastingMenuView view;

    public CastingMenuCloseListener(CastingMenuView castingMenuView) {
        this.view = castingMenuView;
    }

    @Override
    public final void onClick(View v) {
        this.view.H.setValue(Boolean.FALSE);
    }
}
