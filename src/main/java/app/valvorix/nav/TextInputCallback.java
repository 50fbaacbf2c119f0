package app.valvorix.nav;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel;

import functions.Function1;
import app.ui7.MutableState;
import lang.Unit;

public final class TextInputCallback implements Function1 {
    public final int switchingField;
    public final Object target;

    /**
     * target must match the case chosen by switchingField, or invoke throws ClassCastException.
     */
    public TextInputCallback(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                ValvoRixSharedViewModel valvoRixSharedViewModel = (ValvoRixSharedViewModel) this.target;
                String p0 = (String) obj;
                valvoRixSharedViewModel.updateDiscountCode(p0);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue((String) obj);
                return Unit.INSTANCE;
            default:
                RecipientViewModel recipientViewModel = (RecipientViewModel) this.target;
                String p02 = (String) obj;
                recipientViewModel.updateManualLine2(p02);
                return Unit.INSTANCE;
        }
    }
}
