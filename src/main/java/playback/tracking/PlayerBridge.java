package playback.tracking;

import com.longtailvideo.jwplayer.license.z_2;

import logging.SdkLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends device state to the web player as 'mobile-sdk-lt' triggers.
 */
public final class PlayerBridge {
    public final z_2 playerApi;

    public PlayerBridge(z_2 playerApi) {
        this.playerApi = playerApi;
    }

    /**
     * Sends the current orientation of the device
     * to the player as a trigger.
     */
    public void sendOrientation(int orientation) {
        // Only 0 and 1 are sent; any other value is logged and dropped.
        if (orientation >= 0 &&
                orientation <= 1) {
            JSONObject obj = new JSONObject();

            try {
                obj.put("o", orientation);
                // Orientation 1 yields playerInstance.trigger('mobile-sdk-lt', {"o":1});
                var js = String.format(
                        "playerInstance.trigger('mobile-sdk-lt', %s);",
                        obj
                );
                playerApi.G(js);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            SdkLog.log("Invalid Orientation supplied: " +
                    String.valueOf(orientation)
            );
        }
    }

    /**
     * Sends the current connection type of the
     * device to the player as a trigger.
     */
    public void sendConnectionType(int connection) {
        // Accepts 0 through 3; out of range values are logged and dropped.
        if (connection >= 0 &&
                connection <= 3) {
            JSONObject obj = new JSONObject();

            try {
                obj.put("cx", connection);
                // Connection 2 yields playerInstance.trigger('mobile-sdk-lt', {"cx":2});
                var js = String.format(
                        "playerInstance.trigger('mobile-sdk-lt', %s);",
                        obj
                );
                playerApi.G(js);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            SdkLog.log("Invalid Connection Type supplied: " +
                    String.valueOf(connection)
            );
        }
    }
}
