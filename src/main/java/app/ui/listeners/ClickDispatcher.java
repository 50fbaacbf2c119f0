/*
 * Click listener that serves two screens, selected by kind. Kind 0 treats target as a
 * CameraImagePicker and opens the app's details page in system settings. Any other kind treats
 * target as a BuyGiftCardFragment: it persists the selected response for the fragment's counter
 * and then navigates to the recipient step.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment;


public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View v) {
        // target must match the type that kind expects, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Opens the app's system settings page.
                CameraImagePicker picker = (CameraImagePicker) target;
                // Uri.fromParts("package", name, null) builds a package URI, which the settings
                // action uses to pick this app.
                Intent intent = new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", picker.activity.getPackageName(), null));
                picker.activity.startActivity(intent);
                return;
            default:
                BuyGiftCardFragment fragment = (BuyGiftCardFragment) target;
                // The selection is persisted before navigation starts.
                fragment.getViewModel().persistSelectedResponse(fragment.counter);
                // An empty bundle, so the navigation carries no arguments.
                Bundle bundle = new Bundle();
                ((NavController) fragment.navControllerLazy.getValue()).navigate(R.id.buy_gift_card_to_recipient, bundle);
                return;
        }
    }
}
