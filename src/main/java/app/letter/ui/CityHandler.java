/*
 * Handles edits to the recipient city. The typed text always goes into cityState. Only when it
 * differs from the city on the letter's recipient address does the handler set changedState to
 * true and run onChanged.
 */
package app.letter.ui;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.common.letter.model.LetterUser;

import f90.Function0;
import f90.Function1;

import app.ui7.MutableState;

import q80.Unit;

public final class CityHandler implements Function1 {
    public final MutableState cityState;
    public final Letter letter;
    public final MutableState changedState;
    public final Function0 onChanged;

    public CityHandler(MutableState cityState, Letter letter, MutableState changedState, Function0 onChanged) {
        this.cityState = cityState;
        this.letter = letter;
        this.changedState = changedState;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws NullPointerException here, before any state is written.
        str.getClass();
        this.cityState.setValue(str);
        LetterUser recipient = this.letter.getRecipient();
        Address address;
        // A missing recipient or address yields null, so any typed text counts as a change. For
        // example, typing "Austin" for a recipient with no address sets the flag and runs
        // onChanged.
        String city = (recipient == null || (address = recipient.getAddress()) == null) ? null : address.getCity();
        if (!str.equals(city)) {
            this.changedState.setValue(Boolean.valueOf(true));
            this.onChanged.invoke();
        }
        return Unit.INSTANCE;
    }
}
