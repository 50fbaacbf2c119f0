/*
 * Runs one of two unrelated lambdas, chosen by mode. Mode 0 is a composable body that passes
 * i1.m.a(), the text "Close" and the TextDefault colour to s8_2.b, or calls composer.H() when the
 * check on the int fails. Any other mode takes an int and an AddressBookContact and returns a
 * String key for that contact.
 */
package app.compose4;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.ui6.s8_2;

public final class ButtonOrContactKeyLambda implements Function2 {
    public final int mode;

    public ButtonOrContactKeyLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return switch(mode) {
            case 0 -> {
                final q1.p_2 composer = (q1.p_2) o;
                final int intValue = (Integer) o2;
                if (composer.r(intValue & 1, (intValue & 0x3) != 0x2)) {
                    s8_2.b(i1.m.a(), "Close", null, CymedorColor.TextDefault.getColor(composer, 6), composer, 48, 4);
                } else {
                    composer.H();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                // In this branch the first argument is the list position and the second is the
                // contact, so the argument types differ from the composer branch.
                final int intValue = (Integer)o;
                final AddressBookContact addressBookContact = (AddressBookContact)o2;
                // Key order: address book id, then recipient id, then name with position.
                String key = addressBookContact.getAbContactId();
                // A blank id counts as missing, so an id of "  " falls through to the recipient
                // id.
                if (key != null && StringsKt.isBlank(key)) {
                    key = null;
                }
                if (key == null) {
                    final String recipientId = addressBookContact.getRecipientId();
                    if (recipientId != null && !StringsKt.isBlank(recipientId)) {
                        key = recipientId;
                    } else {
                        // Example: with no usable ids, the full name "Ann Lee" at position 4 gives
                        // "Ann Lee_4". A null full name gives "null_4".
                        key = addressBookContact.getFullName() + "_" + intValue;
                    }
                }
                yield key;
            }
        };
    }
}
