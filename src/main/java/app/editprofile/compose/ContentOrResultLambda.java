/*
 * Two-argument callback whose behaviour is fixed by the kind given at construction. With kind 0 it
 * treats its arguments as a composer and a flag int, and draws the held host state through sh_2.b.
 * With any other kind it treats them as a result key and a Bundle, and fills a gift card recipient
 * fragment from an address book contact.
 */
package app.editprofile.compose;

import android.os.Bundle;
import com.cymedor.android.feature_wallet.repository.model.AddressBookContact;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui6.sh_2;
import app.ui6.vh_2;

public final class ContentOrResultLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ContentOrResultLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer;
        q1.p_2 composer2;
        int intValue;
        // Every kind other than 0 falls to default, so the target must match the kind or its cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                vh_2 hostState = (vh_2) this.target;
                composer = (q1.p_2) obj;
                intValue = ((Number) obj2).intValue();
                composer2 = composer;
                // With flags 2, the low bit is 0 and the low two bits equal 2, so composer.r gets
                // (0, false); when it returns false, composer.H runs instead of sh_2.b.
                if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
                    sh_2.b(hostState, null, null, composer2, 6, 6);
                } else {
                    composer2.H();
                }
                break;
            default:
                GiftCardRecipientFragment giftCardRecipientFragment = (GiftCardRecipientFragment) this.target;
                String str3 = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // getClass throws NullPointerException if the key or the Bundle is null.
                str3.getClass();
                bundle.getClass();
                // The contact is read under the key "result"; the cast fails if another type is
                // stored there.
                giftCardRecipientFragment.fillFromAddressBook((AddressBookContact) bundle.getParcelable("result"));
                break;
        }
        return Unit.INSTANCE;
    }
}
