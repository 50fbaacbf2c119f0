/*
 * Single-method interface whose method is handed an `EditProfileActivity`.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditProfileActivity;

public abstract interface EditProfileCallback {
   public abstract void onProfileEvent(EditProfileActivity activity);
}
