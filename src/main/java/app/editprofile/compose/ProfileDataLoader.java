/*
 * Zero-argument source whose single captured target is read according to $switchKind. Kind 0
 * treats it as the edit-profile activity and shows an "Uploading image..." progress message. Kind
 * 1 passes it as a List to Url.f. Any other kind reads the current list out of an observable
 * state.
 */
package app.editprofile.compose;

import app.composer.ObservableValue;
import app.composer.ReadableValue;
import app.progress.ProgressDialogs;
import app.runtime.UnitValue;
import com.cymedor.android.features.settings.editProfile.EditProfileActivity;

import io.ktor.http.Url;

import java.util.List;

public final class ProfileDataLoader implements app.functions.Lambda0 {
    public final int $switchKind;
    public final Object $target;

    public ProfileDataLoader(Object obj, int i) {
        this.$switchKind = i;
        this.$target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$switchKind) {
            case 0:
                return showUploadProgress();
            case 1:
                return Url.f((List) this.$target);
            default:
                return currentList();
        }
    }

    private Object showUploadProgress() {
        EditProfileActivity activity = (EditProfileActivity) this.$target;
        int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
        return ProgressDialogs.showMessage(activity, "Uploading image...");
    }

    private Object currentList() {
        ReadableValue state = (ObservableValue) this.$target;
        // A null state gives null rather than throwing, and the stored value is cast to List
        // without checking its elements.
        return state != null ? (List) state.getValue() : null;
    }
}
