/*
 * Observer that sets the SideSeekView's K and L to View.GONE on every change, whatever the value
 * is, null included.
 */
package app.listeners2;

import android.view.View;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.SideSeekView;

public final class SideSeekHideObserver implements Observer {
    public final SideSeekView view;

    public SideSeekHideObserver(SideSeekView sideSeekView) {
        this.view = sideSeekView;
    }

    @Override
    public final void onChanged(Object value) {
        SideSeekView owner = this.view;
        owner.K.setVisibility(View.GONE);
        owner.L.setVisibility(View.GONE);
    }
}
