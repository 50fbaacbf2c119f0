/*
 * Supplies the activity's root content: unless composer.r returns false, it hands AppTheme a
 * MultiPhotoContentLambda of kind 0 bound to the activity, wrapped by y1.i_2.c under a fixed key;
 * otherwise it only calls composer.H.
 */
package app.multiphoto.thumbnail;

import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity;

import q80.w_2;

/**
 * Root content for the activity. It wraps MultiPhotoContentLambda kind 0 inside
 * the app theme (AppThemeKt.AppTheme).
 */
public final class ActivityContentBuilder implements f90.p_2 {
    public final LetterMultiPhotoActivity activity;

    public ActivityContentBuilder(LetterMultiPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int intValue = (Integer) o1;
        int stableVersion = LetterMultiPhotoActivity.stableVersion;
        // Example: flags 2 give r(0, false) and flags 3 give r(1, true); only a true result builds
        // the theme.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-963641709, new MultiPhotoContentLambda(activity, 0), composer), composer, 48);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
