/*
 * Handles a result object delivered to the edit-profile screen. When the value read as resultCode
 * is -1 (Activity.RESULT_OK), it rebuilds a back stack of Home, Settings and EditProfile
 * activities, finishes the current activity and launches that stack through a PendingIntent. Any
 * other code does nothing. Anything thrown is rethrown unchecked through rethrow, including the
 * checked exception that PendingIntent.send can raise.
 */
package app.editprofile.compose;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;

import com.cymedor.android.features.home.HomeActivity;
import com.cymedor.android.features.settings.SettingsActivity;
import com.cymedor.android.features.settings.editProfile.EditProfileActivity;

public final class BackToHomeHandler implements i.b_2 {
    public final EditProfileActivity activity;

    public BackToHomeHandler(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        // The whole body sits in the try so that PendingIntent.CanceledException, which send
        // declares, can leave a method that declares no checked exceptions.
        try {
            i.a_2 result = (i.a_2) obj;
            int stable = EditProfileActivity.$stable;

            int resultCode = result.a;
            if (resultCode == -1) {
                // Rebuild the back stack Home > Settings > Edit profile and restart this screen on top of it
                Activity activity = this.activity;
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
                Intent homeIntent = new Intent(activity, HomeActivity.class);
                taskStackBuilder.addNextIntent(homeIntent);
                Intent settingsIntent = new Intent(activity, SettingsActivity.class);
                taskStackBuilder.addNextIntent(settingsIntent);
                Intent editProfileIntent = new Intent(activity, EditProfileActivity.class);
                taskStackBuilder.addNextIntent(editProfileIntent);
                // finish runs before send, so the current instance closes while the rebuilt stack,
                // which ends in a fresh EditProfileActivity, is launched.
                activity.finish();
                PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, 201326592); // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                pendingIntent.send();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the throw count as type T, which the call site infers as
        // RuntimeException, so no throws clause is needed; the RuntimeException return type only
        // lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
