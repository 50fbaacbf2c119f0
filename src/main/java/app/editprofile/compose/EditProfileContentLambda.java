/*
 * Two unrelated bodies share one class, picked by variant, and the captured object is cast
 * differently in each case. Variant 0 treats it as the EditProfileActivity, keeps a Boolean state
 * first created as false for the photo picker, and wraps EditProfileScreenLambda in AppTheme. Any
 * other variant treats it as an m3_2 and filters a Long: the value comes back when t3_2.a accepts
 * it, otherwise null.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditProfileActivity;

import app.ui5.m3_2;
import app.ui5.t3_2;

public final class EditProfileContentLambda implements f90.p_2 {
    public final int variant;
    public final Object captured;

    public EditProfileContentLambda(Object obj, int variant) {
        this.variant = variant;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                {
                    EditProfileActivity activity = (EditProfileActivity) captured;
                    q1.p_2 composer = (q1.p_2) obj;
                    int intValue = (Integer) obj2;
                    int stable = EditProfileActivity.$stable;
                    if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                        Object rememberedValue = composer.z();
                        // A new false state is built only when the sentinel comes back from
                        // composer.z, so on other passes the existing state object is kept and
                        // handed on.
                        if (rememberedValue == q1.p_2.a_2.a) {
                            rememberedValue = cf.h_2.i(Boolean.FALSE);
                            composer.s(rememberedValue);
                        }
                        // Whether the photo picker is shown
                        q1.v1_2 showPhotoPicker = (q1.v1_2) rememberedValue;
                        androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(1613748108, new EditProfileScreenLambda(activity, showPhotoPicker), composer), composer, 48);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    m3_2 range = (m3_2) captured;
                    Long value = (Long) obj2;
                    // Example: if t3_2.a(range, 5L) is false, the call returns null instead of 5.
                    return !t3_2.a(range, value.longValue()) ? null : value;
                }
        }
    }
}
