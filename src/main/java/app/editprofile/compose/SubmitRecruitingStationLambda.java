/*
 * Submit callback for the recruiting station screen. It takes the chosen station office response
 * and passes it to the activity's SelectRecruitingStationViewModel.
 */
package app.editprofile.compose;

import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationOfficeResponse;
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.viewmodel.SelectRecruitingStationViewModel;
import com.cymedor.android.features.settings.editProfile.EditRecruitingStationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubmitRecruitingStationLambda implements Function1 {
    public final EditRecruitingStationActivity activity;

    public SubmitRecruitingStationLambda(EditRecruitingStationActivity editRecruitingStationActivity) {
        this.activity = editRecruitingStationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int defaultCode;
        DepRecruitingStationOfficeResponse depRecruitingStationOfficeResponse;
        defaultCode = EditRecruitingStationActivity.DEFAULT_INT;
        depRecruitingStationOfficeResponse = (DepRecruitingStationOfficeResponse) obj;
        // getClass throws NullPointerException when no response is passed, before the view model
        // is touched.
        depRecruitingStationOfficeResponse.getClass();
        // The view model is read from the activity at call time, and the cast fails if the value
        // is another type.
        SelectRecruitingStationViewModel selectRecruitingStationViewModel = (SelectRecruitingStationViewModel) this.activity.viewModel.getValue();
        selectRecruitingStationViewModel.submitRecruitingStation(depRecruitingStationOfficeResponse);
        return Unit.INSTANCE;
    }
}
