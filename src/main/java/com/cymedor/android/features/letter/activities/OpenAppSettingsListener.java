/*
 * On click, opens the system app details settings page for the app that owns
 * LetterRecipientActivity.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

public final /* synthetic */ class OpenAppSettingsListener implements View.OnClickListener {
    public final /* synthetic */ LetterRecipientActivity activity;

    public /* synthetic */ OpenAppSettingsListener(LetterRecipientActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LetterRecipientActivity letterRecipientActivity = this.activity;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts with a null fragment gives a URI of the form package:<package name>, which
        // that settings action uses to pick the app.
        intent.setData(Uri.fromParts("package", letterRecipientActivity.getPackageName(), null));
        letterRecipientActivity.startActivity(intent);
    }
}
