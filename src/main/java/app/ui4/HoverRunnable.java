/*
 * Runs one of two deferred steps chosen by kind: kind 0 runs an executor's pending runnable, and
 * any other kind finishes a pending hover exit on a compose view.
 */
package app.ui4;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import app.diagnostics.ErrorHelper;

public final class HoverRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HoverRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SystemIdInfo.TaskExecutor executor = (SystemIdInfo.TaskExecutor) this.target;
                Runnable runnable = executor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    // The field is cleared only after run returns, so if the runnable throws, it
                    // stays set.
                    executor.pendingRunnable = null;
                    return;
                }
                return;
            default:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                // T0 is reset before the event check, so it is false even when the failure path
                // runs.
                androidComposeView.T0 = false;
                MotionEvent motionEvent = androidComposeView.L0;
                motionEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT. Only that stored event is passed to Y; any
                // other action in L0 goes to ErrorHelper.fail.
                if (motionEvent.getActionMasked() == 10) {
                    androidComposeView.Y(motionEvent);
                    return;
                } else {
                    ErrorHelper.fail("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
        }
    }
}
