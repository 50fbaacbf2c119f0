package app.letter.ui;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.common.letter.model.LetterUser;

import app.ui7.v1_2;

public final class RecipientLine1Changed implements f90.l_2 {
    public final v1_2 line1State;
    public final Letter letter;
    public final v1_2 line2Or1State;
    public final f90.a_2 onChanged;

    public RecipientLine1Changed(v1_2 line1State, Letter letter, v1_2 line2Or1State, f90.a_2 onChanged) {
        this.line1State = line1State;
        this.letter = letter;
        this.line2Or1State = line2Or1State;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object o) {
        String line1 = (String) o;
        // The state is written before the comparison, so the field shows the typed text even when
        // it matches the stored address.
        line1State.setValue(line1);
        LetterUser recipient = this.letter.getRecipient();
        Address address;
        String recipientLine1;
        // With no recipient or no address, the comparison is against null, so any typed text
        // counts as an edit. Typing 12 Elm St over a stored 12 Elm St leaves line2Or1State and
        // onChanged untouched.
        if (recipient != null && (address = recipient.getAddress()) != null) {
            recipientLine1 = address.getLine1();
        } else {
            recipientLine1 = null;
        }
        // Only flag an edit when the text differs from the recipient's stored address
        if (!line1.equals(recipientLine1)) {
            Boolean edited = Boolean.TRUE;
            this.line2Or1State.setValue(edited);
            onChanged.invoke();
        }
        return q80.w_2.a;
    }
}
