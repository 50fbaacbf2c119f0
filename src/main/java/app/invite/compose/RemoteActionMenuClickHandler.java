/*
 * Fires the PendingIntent of a RemoteAction when its menu item is clicked, and reports the click
 * as handled.
 */
package app.invite.compose;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

public final class RemoteActionMenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction remoteAction;

    public RemoteActionMenuClickHandler(RemoteAction remoteAction) {
        this.remoteAction = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        try {
            PendingIntent actionIntent = this.remoteAction.getActionIntent();
            // From API 34 the send goes through PendingIntentSender.send; earlier versions call
            // PendingIntent.send directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(actionIntent);
            } else {
                actionIntent.send();
            }
            return true;
        } catch (Throwable throwable) {
            // Any failure, including the checked exception PendingIntent.send throws for a
            // cancelled intent, propagates to the caller instead of returning a value.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause; the method
        // never returns, so its return type only allows callers to write throw.
        throw (T) thrown;
    }
}
