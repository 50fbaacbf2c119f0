/*
 * Copies each observed string into child K of the center controls, setting both its text and its
 * content description.
 */
package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.CenterControlsView;

import io.sentry.android.core.internal.util.o_2;

/**
 * Sets the title text.
 */
public final class CenterControlsTitleObserver2 implements Observer {
    public final CenterControlsView view;

    public CenterControlsTitleObserver2(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        String str = (String) obj;
        CenterControlsView centerControlsView = this.view;
        // Text and content description are each set from o_2.a applied to the same observed
        // string.
        centerControlsView.K.setText(o_2.a(str));
        centerControlsView.K.setContentDescription(o_2.a(str));
    }
}
