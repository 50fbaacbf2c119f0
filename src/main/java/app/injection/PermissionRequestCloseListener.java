/*
 * Click listener that finishes the given PermissionRequestActivity. It sets no result, so closing
 * only ends the screen.
 */
package app.injection;

import android.view.View;

import com.cymedor.android.features.base.PermissionRequestActivity;

public final class PermissionRequestCloseListener implements View.OnClickListener {
    public final PermissionRequestActivity activity;

    public PermissionRequestCloseListener(PermissionRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
