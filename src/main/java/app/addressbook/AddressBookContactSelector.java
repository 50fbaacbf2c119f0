/*
 * Adapts a two-argument contact callback to a one-argument one: each call casts its argument to
 * AddressBookContact and forwards it, tagged with LetterRecipientSelectionType.ADDRESS_BOOK, to
 * the stored callback.
 */
package app.addressbook;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.data.model.letters.LetterRecipientSelectionType;

import f90.l_2;
import f90.p_2;

import q80.w_2;

public final class AddressBookContactSelector implements l_2 {

    public final p_2 onContactSelected;

    public AddressBookContactSelector(p_2 function2) {
        this.onContactSelected = function2;
    }

    @Override
    public final Object invoke(Object contactObj) {
        AddressBookContact addressBookContact = (AddressBookContact) contactObj;
        p_2 function2 = this.onContactSelected;
        // A null callback turns the call into a no-op that still returns w_2.a.
        if (function2 != null) {
            function2.invoke(addressBookContact, LetterRecipientSelectionType.ADDRESS_BOOK);
        }
        return w_2.a;
    }

}
