/*
 * Rebuilds the captions submenu whenever the observed caption list changes.
 */
package app.listeners2;

import captions.Caption;
import com.jwplayer.ui.views.CaptionsSubmenuView;
import lifecycle.Observer;

import java.util.List;

public final class CaptionsListBinder implements Observer<List<Caption>> {
    public final CaptionsSubmenuView captionsSubmenuView;

    public CaptionsListBinder(CaptionsSubmenuView captionsSubmenuView) {
        this.captionsSubmenuView = captionsSubmenuView;
    }

    @Override
    public final void onChanged(List<Caption> list) {
        // A null list takes the c() path and returns before any listener is attached.
        if (list == null) {
            int ignored = CaptionsSubmenuView.f;
            this.captionsSubmenuView.c();
            return;
        }
        // g gets the new list and the presenter's currently selected caption. The checked-change
        // listener e is attached only after g has run.
        this.captionsSubmenuView.g(list, this.captionsSubmenuView.c.selectedCaption.getValue());
        CaptionsSubmenuView captionsSubmenuView = this.captionsSubmenuView;
        captionsSubmenuView.setOnCheckedChangeListener(captionsSubmenuView.e);
    }
}
