/*
 * Handles a result returned to the edit-profile screen. A code of 6969 or -1 makes the view model
 * reload the current user. Separately, an Intent whose extra_branch_reset is true shows a snackbar
 * with the branch-reset message on the window's root view.
 */
package app.editprofile.compose;

import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;
import com.cymedor.android.R;
import com.cymedor.android.features.settings.editProfile.EditProfileActivity;

public final class BranchResetHandler implements i.b_2 {
    public final EditProfileActivity activity;

    public BranchResetHandler(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        i.a_2 result = (i.a_2) obj;
        int stable = EditProfileActivity.$stable;

        int resultCode = result.a;
        EditProfileActivity activity = this.activity;
        // Example: resultCode 0 skips the reload, but the snackbar check below still runs, because
        // the two checks are independent.
        if (resultCode == 6969 || resultCode == -1) {
            activity.getViewModel().loadCurrentUser();
        }
        // data may be null when no Intent came back; the extra defaults to false, so a missing key
        // shows no message.
        Intent data = result.b;
        if (data != null && data.getBooleanExtra("extra_branch_reset", false)) {
            Snackbar.j(activity.getWindow().getDecorView().getRootView(), activity.getString(R.string.edit_profile_branch_reset_message)).g();
        }
    }
}
