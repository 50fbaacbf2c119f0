/*
 * Carries every argument of AddressBookScreenKt.AddressBookContent and replays that call when
 * invoked with a composer. The arguments are the contacts, three booleans, the flow, seven
 * callbacks, the item content, two changed words and a defaults mask. The integer given to invoke
 * is cast and null-checked but otherwise ignored; all values come from the final fields set at
 * construction.
 */
package app.addressbook.actions;

import app.compose.util.ChangedFlags;
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow;
import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class AddressBookListContent implements Function2 {
    public final List contacts;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean showFtux;
    public final AddressBookFlow flow;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onAddContact;
    public final Function0 onDismissFtux;
    public final Function1 onSearch;
    public final Function1 onEdit;
    public final Function0 onRetry;
    public final Function3 itemContent;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Each argument maps to the field of the same name, and invoke passes them on in this same
     * order. Reordering either side would silently swap values of equal type, such as the four
     * Function0 callbacks or the three Function1 callbacks onSelect, onSearch and onEdit.
     */
    public AddressBookListContent(List contacts, boolean isLoading, boolean isRefreshing, boolean showFtux, AddressBookFlow flow, Function1 onSelect, Function0 onBack, Function0 onAddContact, Function0 onDismissFtux, Function1 onSearch, Function1 onEdit, Function0 onRetry, Function3 itemContent, int changed, int changed1, int defaults) {
        this.contacts = contacts;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.showFtux = showFtux;
        this.flow = flow;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onAddContact = onAddContact;
        this.onDismissFtux = onDismissFtux;
        this.onSearch = onSearch;
        this.onEdit = onEdit;
        this.onRetry = onRetry;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word gets bit 0 set: changed 6 is passed as update(7). changed1 goes
        // through update without change, and defaults is passed as is.
        AddressBookScreenKt.AddressBookContent(this.contacts, this.isLoading, this.isRefreshing, this.showFtux, this.flow, this.onSelect, this.onBack, this.onAddContact, this.onDismissFtux, this.onSearch, this.onEdit, this.onRetry, this.itemContent, composer, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
