/*
 * Renders the address book picker by calling AddressBookScreenKt.AddressBookScreen with the view
 * model, flow, event sender and dismiss action given at construction. Each invocation reads the
 * repository's Document and wraps the two-argument contact callback in an
 * AddressBookContactSelector, so a one-argument selection from the screen reaches the callback
 * with the ADDRESS_BOOK selection type.
 */
package app.addressbook;

import com.cymedor.android.features.elrador.addressbook.AddressBookFlow;
import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel;

import app.analytics2.FirebaseEventSender;

import attribution.Document;
import app.attribution.DocumentRepository;

import f90.l_2;
import f90.p_2;
import f90.r_2;

import q80.w_2;

public final class AddressBookPickerContent implements r_2 {

    public final AddressBookViewModel viewModel;
    public final DocumentRepository contacts;
    public final AddressBookFlow flow;
    public final FirebaseEventSender navigator;
    public final p_2 onContactSelected;
    public final f90.a_2 onDismiss;

    public AddressBookPickerContent(AddressBookViewModel addressBookViewModel, DocumentRepository documentRepository, AddressBookFlow addressBookFlow, FirebaseEventSender firebaseEventSender, p_2 function2, f90.a_2 function0) {
        this.viewModel = addressBookViewModel;
        this.contacts = documentRepository;
        this.flow = addressBookFlow;
        this.navigator = firebaseEventSender;
        this.onContactSelected = function2;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        // The document is read on every invocation, not at construction, so each call passes
        // whatever the repository holds at that moment.
        Document document = this.contacts.getDocument();
        p_2 function2 = this.onContactSelected;
        boolean callbackChanged = composer.N(function2);
        Object remembered = composer.z();
        // The selector is rebuilt and stored only when callbackChanged is true or the value read
        // back is the marker q1.p_2.a_2.a; otherwise the stored selector is passed on unchanged.
        if (callbackChanged || remembered == q1.p_2.a_2.a) {
            remembered = new AddressBookContactSelector(function2);
            composer.s(remembered);
        }
        AddressBookScreenKt.AddressBookScreen(this.viewModel, document, this.flow, this.navigator, (l_2) remembered, this.onDismiss, null, composer, 4096, 64);
        return w_2.a;
    }

}
