/*
 * Fills a lazy list scope in a fixed order. Invoked with an l0.f0_2 scope, it calls l0.f0_2.b with
 * AddressBookActionContent for onAddContact when showFtux is set, and again with
 * AddressBookSingletons.elraDorHeader when the flow is SUPPORT_SQUAD. It then calls c once with
 * the whole contact list, and calls b a last time with footerItem when hasError is set. All fields
 * are final, so new values need a new instance; AddressBookScreenContent builds and stores one.
 */
package app.addressbook.actions;

import app.compose4.ButtonOrContactKeyLambda;
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow;
import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.ui7.v1_2;

import java.util.List;

public final class AddressBookLazyContent implements Function1 {
    public final boolean showFtux;
    public final AddressBookFlow flow;
    public final List contacts;
    public final boolean hasError;
    public final Function0 onAddContact;
    public final Function3 itemContent;
    public final boolean isSearching;
    public final Function1 onSearch;
    public final Function1 onSelect;
    public final v1_2 selectedContact;

    public AddressBookLazyContent(boolean showFtux, AddressBookFlow flow, List contacts, boolean hasError, Function0 onAddContact, Function3 itemContent, boolean isSearching, Function1 onSearch, Function1 onSelect, v1_2 selectedContact) {
        this.showFtux = showFtux;
        this.flow = flow;
        this.contacts = contacts;
        this.hasError = hasError;
        this.onAddContact = onAddContact;
        this.itemContent = itemContent;
        this.isSearching = isSearching;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.selectedContact = selectedContact;
    }

    @Override
    public final Object invoke(Object obj) {
        l0.f0_2 lazyListScope = (l0.f0_2) obj;
        lazyListScope.getClass();
        if (this.showFtux) {
            l0.f0_2.b(lazyListScope, null, new y1.h_2(-1498212486, new AddressBookActionContent(this.onAddContact), true), 3);
        }
        // The header call is made only when flow is exactly SUPPORT_SQUAD; every other flow, and a
        // null flow, skip it.
        if (this.flow == AddressBookFlow.SUPPORT_SQUAD) {
            l0.f0_2.b(lazyListScope, null, AddressBookSingletons.elraDorHeader, 3);
        }
        ButtonOrContactKeyLambda keyLambda = new ButtonOrContactKeyLambda(1);
        final List list = this.contacts;
        // A null contacts list throws NullPointerException at list.size(), while an empty list
        // passes a count of 0. The same list object is shared by ContactKeyProvider (with
        // ButtonOrContactKeyLambda(1)), IndexedItemInvoker and ContactRowContent.
        lazyListScope.c(list.size(), new AddressBookScreenKt.ContactKeyProvider(keyLambda, list), new AddressBookScreenKt.IndexedItemInvoker(list), new y1.h_2(2039820996, new AddressBookScreenKt.ContactRowContent(list, this.itemContent, this.isSearching, this.onSearch, this.flow, this.onSelect, this.selectedContact), true));
        if (this.hasError) {
            l0.f0_2.b(lazyListScope, null, AddressBookSingletons.footerItem, 3);
        }
        return Unit.INSTANCE;
    }
}
