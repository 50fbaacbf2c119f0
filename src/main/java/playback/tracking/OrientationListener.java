/*
 * On each sensor callback, reads the display rotation rather than the sensor angle. This happens
 * only when the owner's context is an Activity. The rotation is turned into an orientation flag,
 * which is stored and sent through the holder's bridge only when it changes.
 */
package playback.tracking;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import app.util.DisplayUtils;

public final class OrientationListener extends OrientationEventListener {
    public final OrientationHolder owner;

    public OrientationListener(OrientationHolder owner, Context activity) {
        super(activity, SensorManager.SENSOR_DELAY_NORMAL);
        this.owner = owner;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        var orientationHolder = this.owner;
        var context = this.owner.context;

        if (context instanceof Activity) {
            var activity = (Activity) context;
            var displayRotation = DisplayUtils.getDisplayRotationCode(activity);
            var newOrientation = DisplayUtils.toOrientationFlag(displayRotation);

            // The holder is updated before sending. So a value that PlayerBridge rejects (anything
            // outside 0 to 1) is logged once, not on every callback.
            if (newOrientation != orientationHolder.orientation) {
                orientationHolder.orientation = newOrientation;
                var bridge = orientationHolder.bridge;
                bridge.sendOrientation(newOrientation);
            }
        }
    }
}
