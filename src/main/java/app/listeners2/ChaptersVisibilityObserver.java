/*
 * Shows ChaptersView when the observed Boolean is true and sets it GONE (8) when false. A null
 * value would throw when unboxed.
 */
package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.ChaptersView;

public final class ChaptersVisibilityObserver implements Observer {
    public final ChaptersView view;

    public ChaptersVisibilityObserver(ChaptersView chaptersView) {
        this.view = chaptersView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = ChaptersView.N;
        this.view.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
