/*
 * Builds a user-agent string from the app's version name, the Android release, the device model
 * and the base OS build, followed by a fixed player library token.
 */
package app.playback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class UserAgent {
    public static String buildUserAgent(Context context) {
        String versionName;
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            // If the package cannot be found the version becomes "?"; a null versionName is
            // appended by StringBuilder as the text "null".
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }

        String release = Build.VERSION.RELEASE;

        StringBuilder sb = new StringBuilder();
        sb.append("JW Player SDK for Android/");
        sb.append(versionName);

        sb.append(" (Linux; Android ");
        sb.append(release);
        sb.append("; ");
        sb.append(Build.MODEL);
        sb.append(" Build/");
        sb.append(Build.VERSION.BASE_OS);
        sb.append(") ExoPlayerLib/1.5.1");

        return sb.toString();
    }
}
