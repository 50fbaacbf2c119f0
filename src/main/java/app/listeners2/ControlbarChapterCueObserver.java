/*
 * Forwards each observed list, unchanged and including null, to setChapterCueMarkers on the
 * control bar's child L. Ad cues reach that same L through ControlbarAdCueObserver.
 */
package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.ControlbarView;

import java.util.List;

/**
 * Sets the chapter cue positions.
 */
public final class ControlbarChapterCueObserver implements Observer {
    public final ControlbarView view;

    public ControlbarChapterCueObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        ControlbarView controlbarView = this.view;
        controlbarView.L.setChapterCueMarkers(list);
    }
}
