/*
 * Writes the observed title into the next-up view's c text. Non-null strings pass through o_2.a
 * first, and null shows an empty string.
 */
package app.listeners2;

import com.jwplayer.ui.views.NextUpView;
import io.sentry.android.core.internal.util.o_2;
import lifecycle.Observer;

public final class NextUpTextBinder implements Observer<String> {
    public final NextUpView nextUpView;

    public NextUpTextBinder(NextUpView nextUpView) {
        this.nextUpView = nextUpView;
    }

    @Override
    public final void onChanged(String str) {
        this.nextUpView.c.setText(str != null ? o_2.a(str) : "");
    }
}
