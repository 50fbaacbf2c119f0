/*
 * Shows the e0 widget only when the H model's isAutoplay field is true and the observed flag is
 * true; a null flag hides it.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

public final class ControlbarSecondaryVisibilityListener implements Observer {

    private final ControlbarView view;

    public ControlbarSecondaryVisibilityListener(ControlbarView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean showLive = (Boolean) newValue;
        final ControlbarView controlbarView = this.view;
        // isAutoplay is read only when the flag changes, so a later change to it alone does not
        // update e0.
        controlbarView.e0.setVisibility(
                controlbarView.H.isAutoplay && (showLive != null && showLive) ? View.VISIBLE : View.GONE
        );
    }
}
