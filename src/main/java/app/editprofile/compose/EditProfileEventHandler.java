/*
 * Routes each recruiting option from the edit profile screen either to one of four shared state
 * holders or, when every check fails, to a delegate callback. Success and error options only raise
 * a flag. Branch, rank, code and billet options are stored whole, and the six plain contact fields
 * are stored as the pending event.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.RecruitingOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditProfileEventHandler implements Function1 {
    public final Function1 delegate;
    public final q1.v1_2 successState;
    public final q1.v1_2 errorState;
    public final q1.v1_2 loadingState;
    public final q1.v1_2 eventState;

    public EditProfileEventHandler(Function1 function1, q1.v1_2 mutableState, q1.v1_2 mutableState2, q1.v1_2 mutableState3, q1.v1_2 mutableState4) {
        this.delegate = function1;
        this.successState = mutableState;
        this.errorState = mutableState2;
        this.loadingState = mutableState3;
        this.eventState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        RecruitingOption recruitingOption;
        Boolean bool;
        recruitingOption = (RecruitingOption) obj;
        // Checks run in order, so the first matching type wins.
        if (recruitingOption instanceof RecruitingOption.SuccessOption) {
            q1.v1_2 mutableState = this.successState;
            bool = Boolean.TRUE;
            // Only true is written here; this callback never writes false to either flag.
            mutableState.setValue(bool);
        } else if (recruitingOption instanceof RecruitingOption.ErrorOption) {
            q1.v1_2 mutableState2 = this.errorState;
            bool = Boolean.TRUE;
            mutableState2.setValue(bool);
        } else if ((recruitingOption instanceof RecruitingOption.BranchOption) || (recruitingOption instanceof RecruitingOption.RankOption) || (recruitingOption instanceof RecruitingOption.MosCodeOption) || (recruitingOption instanceof RecruitingOption.BilletOption)) {
            q1.v1_2 mutableState3 = this.loadingState;
            // The option itself is stored rather than a flag, so readers can tell which of the
            // four kinds was chosen.
            mutableState3.setValue(recruitingOption);
        } else {
            // A null option fails every instanceof test and reaches the delegate, as does any
            // option type not listed. For example, an EmailOption lands in eventState, while null
            // goes to delegate.invoke(null).
            if ((!(recruitingOption instanceof RecruitingOption.FirstNameOption)) && (!(recruitingOption instanceof RecruitingOption.LastNameOption)) && (!(recruitingOption instanceof RecruitingOption.EmailOption)) && (!(recruitingOption instanceof RecruitingOption.PhoneOption)) && (!(recruitingOption instanceof RecruitingOption.AddressOption)) && (!(recruitingOption instanceof RecruitingOption.ZipCodeOption))) {
                this.delegate.invoke(recruitingOption);
                return Unit.INSTANCE;
            }
            this.eventState.setValue(recruitingOption);
        }
        return Unit.INSTANCE;
    }
}
