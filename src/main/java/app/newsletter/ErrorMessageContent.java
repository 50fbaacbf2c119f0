/*
 * Shows NewsletterButton.showButton with the stored errorCode and onRetry callback. It uses the
 * same r bit test as the other content classes here, and calls H instead when r returns false.
 */
package app.newsletter;

import newsletter.ui.NewsletterButton;

public final class ErrorMessageContent implements f90.p_2 {
    public final int errorCode;
    public final f90.a_2 onRetry;

    public ErrorMessageContent(int errorCode, f90.a_2 onRetry) {
        this.errorCode = errorCode;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        q1.p_2 composerState = (q1.p_2) composer;
        int changedValue = (Integer) changed;

        if (composerState.r(changedValue & 1, (changedValue & 3) != 2)) {
            NewsletterButton.showButton(errorCode, onRetry, null, composerState, 0);
        } else {
            composerState.H();
        }
        return q80.w_2.a;
    }
}
