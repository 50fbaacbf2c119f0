/*
 * On click, tells the next-up view's controller to stop showing and sets the controller's
 * isNextUpShown flag.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.NextUpView;
import app.ui.playback.NextUpController;

public final class NextUpDismissClickListener implements View.OnClickListener {
    public final NextUpView nextUpView;

    public NextUpDismissClickListener(NextUpView nextUpView) {
        this.nextUpView = nextUpView;
    }

    @Override
    public final void onClick(View view) {
        NextUpController nextUpController = this.nextUpView.f;
        // setShowing is given Boolean.FALSE first, and isNextUpShown is set to true right after
        // it.
        nextUpController.setShowing(Boolean.FALSE);
        nextUpController.isNextUpShown = true;
    }
}
