/*
 * Composes the recruiting station picker. It keeps five state holders in the composer (stations,
 * loading, selected code, message and submitting) and starts a LoadStationsCoroutine that receives
 * them along with the activity and branch. It then passes their current values, the current user's
 * short code, and finish, submit and dismiss callbacks to RecruitingStationScreens.stationList.
 */
package app.editprofile.compose;

import com.cymedor.android.common.login.model.MilitaryBranch;
import com.cymedor.android.common.user.network.model.UserDepLocation;
import com.cymedor.android.core_library.model.CurrentUser;
import com.cymedor.android.features.settings.editProfile.EditRecruitingStationActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class RecruitingStationFormLambda implements Function2 {
    public final EditRecruitingStationActivity activity;
    public final MilitaryBranch branch;

    public RecruitingStationFormLambda(EditRecruitingStationActivity editRecruitingStationActivity, MilitaryBranch militaryBranch) {
        this.activity = editRecruitingStationActivity;
        this.branch = militaryBranch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int defaultCode;
        q1.p_2 composer;
        int intValue;
        composer = (q1.p_2) obj;
        intValue = ((Number) obj2).intValue();
        defaultCode = EditRecruitingStationActivity.DEFAULT_INT;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // Each holder follows one pattern: composer.z is read, and only when it returns the
            // empty marker is a new holder made with cf.h_2.i and handed to composer.s. Otherwise
            // the returned object is cast and reused.
            Object stations = composer.z();
            Object empty = q1.p_2.a_2.a;
            if (stations == empty) {
                // The station list starts from r80.v_2.a.
                stations = cf.h_2.i(r80.v_2.a);
                composer.s(stations);
            }
            q1.v1_2 stationsState = (q1.v1_2) stations;
            Object loading = composer.z();
            if (loading == empty) {
                // Loading starts as true; unboxing it into isLoading needs this holder to hold a
                // non-null Boolean.
                loading = cf.h_2.i(Boolean.TRUE);
                composer.s(loading);
            }
            q1.v1_2 loadingState = (q1.v1_2) loading;
            Object stationCode = composer.z();
            String depShortCode = null;
            if (stationCode == empty) {
                // Selected code and message both start as null.
                stationCode = cf.h_2.i(null);
                composer.s(stationCode);
            }
            q1.v1_2 stationCodeState = (q1.v1_2) stationCode;
            Object message = composer.z();
            if (message == empty) {
                message = cf.h_2.i(null);
                composer.s(message);
            }
            q1.v1_2 messageHolder = (q1.v1_2) message;
            Object submitting = composer.z();
            if (submitting == empty) {
                // Submitting starts as false.
                submitting = cf.h_2.i(Boolean.FALSE);
                composer.s(submitting);
            }
            q1.v1_2 submittingState = (q1.v1_2) submitting;
            Unit unit = Unit.INSTANCE;
            EditRecruitingStationActivity activity = this.activity;
            boolean changed = composer.B(activity);
            MilitaryBranch branch = this.branch;
            // Uses | rather than ||, so composer.e is called whatever composer.B returned.
            boolean changedAny = changed | composer.e(branch.ordinal());
            Object effect = composer.z();
            q1.j4_2 messageState;
            // The loading effect is recreated when the activity or the branch changes
            if (!changedAny && effect != empty) {
                messageState = messageHolder;
            } else {
                // The coroutine gets all five holders plus the activity and branch.
                EditRecruitingStationActivity.LoadStationsCoroutine coroutine = new EditRecruitingStationActivity.LoadStationsCoroutine(activity, branch, loadingState, stationsState, stationCodeState, submittingState, messageHolder, null);
                messageState = messageHolder;
                composer.s(coroutine);
                effect = coroutine;
            }
            // q1.w0_2.d receives the effect with Unit as its key.
            q1.w0_2.d((Function2) effect, unit, composer);
            List stationList = (List) stationsState.getValue();
            boolean isLoading = (Boolean) loadingState.getValue();
            // depShortCode stays null when there is no current user or the user has no location.
            CurrentUser user = CurrentUser.Companion.get();
            if (user != null) {
                UserDepLocation userDepLocation = user.getUserDepLocation();
                if (userDepLocation != null) {
                    depShortCode = userDepLocation.getDepShortCode();
                }
            }
            String selectedCode = (String) stationCodeState.getValue();
            String messageText = (String) messageState.getValue();
            boolean activityChanged = composer.B(activity);
            Object finish = composer.z();
            // The finish callback is rebuilt when composer.B reports a change in the activity or
            // the slot is empty, and it is bound to the activity's finish().
            if (activityChanged || finish == empty) {
                finish = new EditRecruitingStationActivity.FinishActivityFunction(0, activity, EditRecruitingStationActivity.class, "finish", "finish()V", 0);
                composer.s(finish);
            }
            KFunction finishFunction = (KFunction) finish;
            boolean activityChanged2 = composer.B(activity);
            Object submit = composer.z();
            // The submit callback follows the same rule and forwards the chosen station to the
            // activity's view model.
            if (activityChanged2 || submit == empty) {
                submit = new SubmitRecruitingStationLambda(activity);
                composer.s(submit);
            }
            Function1 onSubmit = (Function1) submit;
            Function0 onFinish = (Function0) finishFunction;
            Object dismiss = composer.z();
            // The dismiss callback depends only on messageState, so it is built when the slot is
            // empty and never rebuilt.
            if (dismiss == empty) {
                dismiss = new cb.v0_2(messageState, 2);
                composer.s(dismiss);
            }
            // Argument order is list, loading, short code, selected code, submit, finish, message
            // and dismiss.
            RecruitingStationScreens.stationList(stationList, isLoading, depShortCode, selectedCode, onSubmit, onFinish, messageText, (Function0) dismiss, composer, 12582912);
        } else {
            composer.H();
        }

        return Unit.INSTANCE;
    }
}
