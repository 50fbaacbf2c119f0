/*
 * Stores a view model, navigator, flow, event sender, selection and back callbacks, item content
 * and two flag ints. On each invoke it calls AddressBookScreenKt.AddressBookScreen with them and
 * the composer. Each call reads the final fields, so an instance always renders the values it was
 * built with.
 */
package app.addressbook.actions;

import app.analytics2.FirebaseEventSender;
import app.attribution.AppNavigator;
import app.compose.util.ChangedFlags;
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow;
import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AddressBookScreenWrapper implements Function2 {
    public final AddressBookViewModel viewModel;
    public final AppNavigator navigator;
    public final AddressBookFlow flow;
    public final FirebaseEventSender eventSender;
    public final Function1 onContactSelected;
    public final Function0 onBack;
    public final Function3 itemContent;
    public final int changed;
    public final int defaults;

    /**
     * Arguments map to fields by name, and invoke passes them on in this same order. The two
     * Function0/Function1 callbacks sit next to each other, so their positions matter.
     */
    public AddressBookScreenWrapper(AddressBookViewModel viewModel, AppNavigator navigator, AddressBookFlow flow, FirebaseEventSender eventSender, Function1 onContactSelected, Function0 onBack, Function3 itemContent, int changed, int defaults) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.flow = flow;
        this.eventSender = eventSender;
        this.onContactSelected = onContactSelected;
        this.onBack = onBack;
        this.itemContent = itemContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        // The second invoke argument must be a non-null Integer: the cast throws
        // ClassCastException otherwise, and getClass throws NullPointerException on null. changed
        // gets bit 0 set, so 8 becomes update(9), while defaults is passed through untouched.
        AddressBookScreenKt.AddressBookScreen(this.viewModel, this.navigator, this.flow, this.eventSender, this.onContactSelected, this.onBack, this.itemContent, composer, ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
