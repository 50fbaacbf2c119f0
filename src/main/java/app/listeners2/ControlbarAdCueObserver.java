/*
 * Forwards each observed list, unchanged and including null, to setAdCueMarkers on the control
 * bar's child L. Chapter cues reach the same L through a separate setter.
 */
package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.ControlbarView;

import java.util.List;

/**
 * Sets the ad cue positions.
 */
public final class ControlbarAdCueObserver implements Observer {
    public final ControlbarView view;

    public ControlbarAdCueObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        ControlbarView controlbarView = this.view;
        controlbarView.L.setAdCueMarkers(list);
    }
}
