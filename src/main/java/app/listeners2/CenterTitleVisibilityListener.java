/*
 * Shows the J title widget only when the observed flag is true, J already holds non-empty text and
 * the c0 widget is not visible.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterTitleVisibilityListener implements Observer {

    private final CenterControlsView view;

    public CenterTitleVisibilityListener(CenterControlsView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean show = (Boolean) newValue;
        final CenterControlsView centerControlsView = this.view;
        // The text length is read at this moment, so the title must be set before this flag
        // arrives. For example, flag true with text "Intro" and c0 GONE gives VISIBLE.
        centerControlsView.J.setVisibility(
                (!show || centerControlsView.J.getText().length() <= 0 || centerControlsView.c0.getVisibility() == View.VISIBLE
                        ? View.GONE
                        : View.VISIBLE)
        );
    }
}
