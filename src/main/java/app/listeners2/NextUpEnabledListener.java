/*
 * Shows the next-up view only when the observed flag is true and the f model's enabled value is
 * not false.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.NextUpView;

public final class NextUpEnabledListener implements Observer {

    private final NextUpView view;

    public NextUpEnabledListener(NextUpView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean show = (Boolean) newValue;
        int i = NextUpView.j;
        // A null flag hides the view but a null enabled does not, so flag true with enabled null
        // gives VISIBLE.
        boolean nextUpActive = show != null ? show : false;

        Boolean enabled = this.view.f.enabled.getValue();
        boolean disabled = enabled != null ? !enabled : false;
        int visibility = (disabled || !nextUpActive) ? View.GONE : View.VISIBLE;
        this.view.setVisibility(visibility);
    }
}
