/*
 * Top-level content for the recruiting station screen. It wraps a form for the captured activity
 * and branch in AppTheme, or calls composer.H when composer.r returns false.
 */
package app.editprofile.compose;

import com.cymedor.android.common.login.model.MilitaryBranch;
import com.cymedor.android.features.settings.editProfile.EditRecruitingStationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecruitingStationContentLambda implements Function2 {
    public final EditRecruitingStationActivity activity;
    public final MilitaryBranch branch;

    public RecruitingStationContentLambda(EditRecruitingStationActivity editRecruitingStationActivity, MilitaryBranch militaryBranch) {
        this.activity = editRecruitingStationActivity;
        this.branch = militaryBranch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int defaultCode;
        q1.p_2 composer;
        q1.p_2 composer2;
        int intValue;
        composer = (q1.p_2) obj;
        intValue = ((Number) obj2).intValue();
        composer2 = composer;
        defaultCode = EditRecruitingStationActivity.DEFAULT_INT;
        // With flags 2, composer.r gets (0, false); when it returns false the theme is not
        // composed.
        if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
            // The form is wrapped by y1.i_2.c with a fixed key before AppTheme receives it, and
            // AppTheme's first argument is false.
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(673365886, new RecruitingStationFormLambda(this.activity, this.branch), composer2), composer2, 48);
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
