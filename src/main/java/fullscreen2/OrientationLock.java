/*
 * Puts back the activity's original requested orientation once the device is physically turned to
 * a matching angle, and only while system auto-rotate is on. The constructor captures the starting
 * orientation and posts its own lifecycle step. Lifecycle events then enable and disable the
 * sensor listener. On a matching angle the listener posts restoreRunnable after 200 ms and
 * disables itself, so each enable leads to at most one restore.
 */
package fullscreen2;

import android.app.Activity;
import android.hardware.SensorManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.OrientationEventListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OrientationLock implements LifecycleEventObserver {
    public final Activity activity;
    public final Handler handler;
    public boolean portraitLocked;
    public final int originalOrientation;
    public final Runnable restoreRunnable;
    public final OrientationEventListener orientationListener;

    public OrientationLock(Activity activity, Lifecycle lifecycle, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        // Captured once here; restoreRunnable always reapplies this value.
        this.originalOrientation = activity.getRequestedOrientation();
        // Posted, so this step runs on the handler rather than inside the constructor.
        handler.post(new OrientationAttachRunnable(this, lifecycle));
        this.restoreRunnable = new Runnable() {
            @Override
            public final void run() {
                OrientationLock.this.activity.setRequestedOrientation(OrientationLock.this.originalOrientation);
            }
        };
        this.orientationListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public final void onOrientationChanged(int i) {
                OrientationEventListener orientationEventListener = OrientationLock.this.orientationListener;
                Runnable runnable = OrientationLock.this.restoreRunnable;
                Handler handler = OrientationLock.this.handler;
                // Acts only when the auto-rotate setting reads 1. A missing setting defaults to 0,
                // and the event is then ignored.
                if (Settings.System.getInt(OrientationLock.this.activity.getContentResolver(), "accelerometer_rotation", 0) == 1) {
                    if (OrientationLock.this.portraitLocked) {
                        // When portraitLocked is set, a restore happens only at angles strictly
                        // between 85 and 95 or between 265 and 275. For example, 90 restores and
                        // 100 returns.
                        if (85 >= i || i >= 95) {
                            if (265 >= i || i >= 275) {
                                return;
                            }
                        }
                        handler.postDelayed(runnable, 200);
                        orientationEventListener.disable();
                        return;
                    }
                    // Otherwise a restore happens only near zero: 0 to 4 and 356 to 359 pass. For
                    // example, 358 restores and 10 returns, and an unknown orientation never
                    // restores.
                    if (i == OrientationEventListener.ORIENTATION_UNKNOWN || ((-5 >= i || i >= 5) && (355 >= i || i >= 365))) {
                        return;
                    }
                    handler.postDelayed(runnable, 200);
                    orientationEventListener.disable();
                }
            }
        };
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        OrientationEventListener orientationEventListener = this.orientationListener;
        // Dispatch uses enum ordinals. Ordinal 2 enables sensing if the device can report
        // orientation, ordinals 3 and 5 disable it, and all others do nothing.
        switch (event.ordinal()) {
            case 2:
                if (orientationEventListener != null && orientationEventListener.canDetectOrientation()) {
                    orientationEventListener.enable();
                    return;
                }
                return;
            case 3:
            case 5:
                if (orientationEventListener != null) {
                    orientationEventListener.disable();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
