/*
 * Packs several small no-argument callbacks into one Function0 class: kind picks the action,
 * target carries the object it acts on, and invoke casts target to the type that action expects.
 * ContentLambda builds kind 0 as the back callback it hands to the station picker.
 */
package app.caption;

import app.core.BaseInjectableActivity;

import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.SelectRecruitingStationFragment;
import com.cymedor.android.features.accountdeletion.AccountDeleteDestinations;
import com.cymedor.android.features.letter.activities.LetterAddonsActivity;

import app.navigation2.NavController;

import f90.Function0;

import app.ui7.j4_2;

import q80.Unit;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Only the callers tie each kind to a target type, so a target of the wrong type for its
        // kind fails with ClassCastException inside invoke.
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                i9.c_2.a((SelectRecruitingStationFragment) obj).j();
                return Unit.a;
            case 1: {
                BaseInjectableActivity activity = (LetterAddonsActivity) obj;
                int i = LetterAddonsActivity.defaultValue;
                activity.onBackPressed();
                return Unit.a;
            }
            case 2:
                NavController.g((NavController) obj, AccountDeleteDestinations.AccountDeleteConfirmationScreen.INSTANCE, null, 6);
                return Unit.a;
            case 3:
                // Kinds 3 and 4 return a value instead of Unit: kind 3 returns the target itself,
                // and kind 4 returns the current value of the j4_2 as a float.
                return (io.ktor.utils.io.e_2) obj;
            case 4:
                return ((Number) ((j4_2) obj).getValue()).floatValue();
            default:
                ((Function0) obj).invoke();
                return Unit.a;
        }
    }
}
