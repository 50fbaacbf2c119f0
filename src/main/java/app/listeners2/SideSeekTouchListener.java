/*
 * Touch listener that tells double taps from single taps by the time between two ACTION_UP events.
 * A release within 300 ms of the one before counts as a double tap. On side_seek_left it shows K
 * and calls P(), on side_seek_right it shows L and calls U(); both report the double tap and
 * restart the hide timer. A slower release instead calls v() on the ControlsContainerView held in
 * J.
 */
package app.listeners2;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.jwplayer.ui.views.ControlsContainerView;
import com.jwplayer.ui.views.SideSeekView;
import com.cymedor.android.R;
import app.ui.playback.IdleTimeoutPresenter;

public final class SideSeekTouchListener implements View.OnTouchListener {
    /**
     * Event time of the previous release, compared against the event time of each new ACTION_UP.
     */
    public long lastTapTime = 0;
    public final SideSeekView sideSeekView;

    public SideSeekTouchListener(SideSeekView sideSeekView) {
        this.sideSeekView = sideSeekView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Every event is consumed, but only ACTION_UP is handled, so each tap is timed at its
        // release.
        if (event.getAction() != MotionEvent.ACTION_UP) return true;

        // With lastTapTime 1000, a release at 1250 gives 950 <= 1000 and counts as a double tap; a
        // release at 1400 gives 1100 and counts as a single tap.
        long interestingTime = event.getEventTime() - 300;
        if (interestingTime <= lastTapTime) {
            int viewId = view.getId();
            if (viewId == R.id.side_seek_left) {
                sideSeekView.K.setVisibility(View.VISIBLE);
                IdleTimeoutPresenter presenter = sideSeekView.H;
                ((com.jwplayer.b.f_2) presenter.playbackController).P();
                presenter.doubleTapListener.onDoubleTap(true);
            } else if (viewId == R.id.side_seek_right) {
                sideSeekView.L.setVisibility(View.VISIBLE);
                IdleTimeoutPresenter presenter = sideSeekView.H;
                ((com.jwplayer.b.f_2) presenter.playbackController).U();
                presenter.doubleTapListener.onDoubleTap(true);
            }
            // Restart the hide timer after a double tap
            IdleTimeoutPresenter presenter = sideSeekView.H;
            Handler handler = presenter.handler;
            Runnable hideRunnable = presenter.hideRunnable;
            // Pending callbacks are removed before posting, so only one hideRunnable stays queued,
            // 1000 ms after this tap.
            handler.removeCallbacks(hideRunnable);
            presenter.handler.postDelayed(hideRunnable, 1000L);
        } else {
            ControlsContainerView container = (ControlsContainerView) sideSeekView.J.object;
            int defaultFlag = ControlsContainerView.a0;
            container.v();
        }

        // The time is stored after every release, double taps included, so a third release within
        // 300 ms also counts as a double tap.
        lastTapTime = event.getEventTime();
        return true;
    }
}
