/*
 * Card view that inflates its own layout and shows a title, a countdown text and a circular
 * progress indicator that is animated up to 100. startCountdown builds a ValueAnimator and gives
 * its values to a NextUpProgressListener, which writes each one into the indicator.
 * cancelCountdown stops the animator, hides the countdown text and sets the progress back to zero.
 * The child views are looked up once, in initViews, which the constructor calls.
 */
package app.listeners2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cymedor.android.R;

public class NextUpCardView extends ConstraintLayout {
    public static final int INITIAL_PROGRESS = 0;
    public TextView countdownText;
    public ValueAnimator progressAnimator;
    public CircularProgressIndicator progressIndicator;
    public TextView titleText;

    public NextUpCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NextUpCardView(Context context, AttributeSet attributeSet, int i) {
        // The superclass always gets 0 as its default style attribute, whatever value i holds.
        super(context, attributeSet, 0);
        initViews();
    }

    public void setNextUpText(String str) {
        countdownText.setText(str);
    }

    public void setNextUpVisibility(int i) {
        countdownText.setVisibility(i);
    }

    public void setTitle(String str) {
        // A null title becomes an empty string, which clears the text.
        if (str == null) {
            str = "";
        }
        titleText.setText(str);
    }

    /**
     * The layout is inflated into this view, so the ids are found among its own children;
     * findViewById gives null for any id the layout lacks.
     */
    public void initViews() {
        inflate(getContext(), R.layout.components_playlist_next_up_card_view, this);
        this.countdownText = (TextView) findViewById(R.id.playlist_nextup_card_countdown_txt);
        this.titleText = (TextView) findViewById(R.id.playlist_nextup_card_title_txt);
        this.progressIndicator = (CircularProgressIndicator) findViewById(R.id.playlist_nextup_card_progress);
    }

    // Animates the progress from the already elapsed share of the countdown up to 100
    public final void startCountdown(int i, int i2) {
        // A running countdown is cancelled first, so only one animator drives the indicator at a
        // time.
        cancelCountdown();
        // i is the total and i2 the time left, in seconds, as the duration of i2 * 1000 ms shows.
        // With integer division, i = 10 and i2 = 4 give a start of 100 - 40 = 60, animated to 100
        // over 4000 ms. An i of 0 throws ArithmeticException.
        ValueAnimator ofInt = ValueAnimator.ofInt(100 - i2 * 100 / i, 100);
        this.progressAnimator = ofInt;
        ofInt.setDuration(i2 * 1000);
        this.progressAnimator.start();
        this.progressAnimator.addUpdateListener(new NextUpProgressListener(this));
        setNextUpVisibility(View.VISIBLE);
    }

    public final void cancelCountdown() {
        ValueAnimator valueAnimator = this.progressAnimator;
        // Before the first startCountdown there is no animator, so nothing happens. After that,
        // the text is hidden and the progress reset even if the animation has already ended.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            setNextUpVisibility(View.GONE);
            this.progressIndicator.setProgress(INITIAL_PROGRESS);
        }
    }
}
