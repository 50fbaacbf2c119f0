/*
 * Animator update listener that copies each animated value into the NextUpCardView's
 * progressIndicator, so the indicator follows the animator that startCountdown creates, frame by
 * frame. The value is cast to Integer, which fits the ValueAnimator.ofInt source.
 */
package app.listeners2;

import android.animation.ValueAnimator;

public final class NextUpProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final NextUpCardView owner;

    public NextUpProgressListener(NextUpCardView nextUpCardView) {
        this.owner = nextUpCardView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int defaultFlag = NextUpCardView.INITIAL_PROGRESS;
        NextUpCardView card = this.owner;
        int progress = (Integer) valueAnimator.getAnimatedValue();
        card.getClass();
        card.progressIndicator.setProgress(progress);
    }
}
