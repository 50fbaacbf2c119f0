/*
 * Column-scope content that calls RecipientHomeScreenKt.HomeScreen with the view model and
 * callbacks. It does so only while selectedContact holds a non-null AddressBookContact.
 */
package app.addressbook.actions;

import app.onboarding.recipient.RecipientHomeScreenKt;
import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.ui7.v1_2;

public final class RecipientSheetContent implements Function3 {
    public final RecipientViewModel viewModel;
    public final Function0 onBack;
    public final Function1 onSave;
    public final v1_2 selectedContact;

    public RecipientSheetContent(RecipientViewModel viewModel, Function0 onBack, Function1 onSave, v1_2 selectedContact) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onSave = onSave;
        this.selectedContact = selectedContact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.e0_2 columnScope = (j0.e0_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // The mask here is 17, so bits 0 and 4 are tested together. intValue 16 makes the second
        // argument false, while 0 or 17 makes it true.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            // A null selection returns right away without calling H() and without emitting
            // anything. The getValue cast throws ClassCastException if the holder contains
            // something other than an AddressBookContact.
            if (((AddressBookContact) this.selectedContact.getValue()) == null) {
                return Unit.INSTANCE;
            }
            int i2 = RecipientViewModel.$stable;
            // HomeScreen gets true as its third argument and null as its fifth. The flags are 384
            // ORed with RecipientViewModel.$stable, and 16 is the final int.
            RecipientHomeScreenKt.HomeScreen(this.viewModel, this.onBack, true, this.onSave, null, composer, 384 | i2, 16);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
