/*
 * Observes the title string and, after passing it through o_2.a, sets the result as both the J
 * widget's text and its content description.
 */
package app.listeners2;

import lifecycle.Observer;

import com.jwplayer.ui.views.CenterControlsView;

import io.sentry.android.core.internal.util.o_2;

public final class CenterControlsTitleListener implements Observer {

    private final CenterControlsView view;

    public CenterControlsTitleListener(CenterControlsView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        String titleText = (String) newValue;
        view.J.setText(o_2.a(titleText));
        // Keeping the description equal to the text means accessibility services announce the same
        // title.
        view.J.setContentDescription(o_2.a(titleText));
    }
}
