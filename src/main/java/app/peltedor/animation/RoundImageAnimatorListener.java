/*
 * Drives a RoundImageView's animationProgress from a ValueAnimator and asks the view to redraw on
 * each frame.
 */
package app.peltedor.animation;

import android.animation.ValueAnimator;

import com.cymedor.android.muster.lib.screens.peltedor.utils.RoundImageView;

public final class RoundImageAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RoundImageView view;

    public RoundImageAnimatorListener(RoundImageView roundImageView) {
        this.view = roundImageView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        Object animatedValue = it.getAnimatedValue();
        // The animator must produce Float values, as from ofFloat, or this cast throws. A value of
        // 0.25 sets animationProgress to 0.25.
        float floatValue = ((Float) animatedValue).floatValue();
        RoundImageView roundImageView = this.view;
        roundImageView.animationProgress = floatValue;
        roundImageView.invalidate();
    }
}
