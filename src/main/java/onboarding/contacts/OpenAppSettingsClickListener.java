/*
 * Dialog button handler that opens this app's system details settings page through the fragment's
 * app-settings launcher, then dismisses the dialog. The clicked button index is not read, so every
 * button that uses this listener behaves the same.
 */
package onboarding.contacts;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.net.Uri;
import android.provider.Settings;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.AskFragmentInviteSupporters;

public final class OpenAppSettingsClickListener implements DialogInterface.OnClickListener {
    public final AskFragmentInviteSupporters fragment;

    public OpenAppSettingsClickListener(AskFragmentInviteSupporters askFragmentInviteSupporters) {
        this.fragment = askFragmentInviteSupporters;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AskFragmentInviteSupporters askFragmentInviteSupporters = this.fragment;
        ActivityResultLauncher<Intent> launcher = askFragmentInviteSupporters.getAppSettingsLauncher();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI uses the running context's package name, so the settings page opened is
        // this app's. requireContext throws IllegalStateException if the fragment is not attached.
        intent.setData(Uri.fromParts("package", askFragmentInviteSupporters.requireContext().getPackageName(), null));
        launcher.launch(intent);
        // Dismiss runs only after launch returns; if launch throws, the dialog stays open.
        dialogInterface.dismiss();
    }
}
