/*
 * Updates the next-up label d with the observed countdown value.
 */
package app.listeners2;

import com.jwplayer.ui.views.NextUpView;
import lifecycle.Observer;

public final class NextUpCountdownBinder implements Observer<Integer> {
    public final NextUpView nextUpView;

    public NextUpCountdownBinder(NextUpView nextUpView) {
        this.nextUpView = nextUpView;
    }

    @Override
    public final void onChanged(Integer num) {
        String str;
        // A null count becomes an empty string rather than the text "null".
        if (num != null) {
            int ignored = NextUpView.j;
            str = num.toString();
        } else {
            str = "";
        }
        // With useStaticLabel set, the fixed text i is shown and the count is ignored. Otherwise
        // the count is formatted into the pattern h, so 5 is passed in as "5".
        if (this.nextUpView.f.useStaticLabel) {
            this.nextUpView.d.setText(this.nextUpView.i);
        } else {
            this.nextUpView.d.setText(String.format(this.nextUpView.h, str));
        }
    }
}
