/*
 * A two-argument callback whose behaviour is chosen by the id given at construction. Id 0 reads
 * the int value of the ScrollState passed as the second argument and ignores the first. The other
 * ids run as composable bodies that receive a composer and an int of change flags, and either emit
 * content or skip it.
 */
package app.core2;

import app.compose5.AddressBookComposables;
import app.compose5.VideoAdsContentProvider;
import app.fragment.hilt.ComposableSingletons;
import com.cymedor.android.common.address.model.AddressBookContact;
import app.core2.ScrollState;
import f90.Function0;
import f90.Function2;
import k80.a_2;
import app.ui7.p_2;
import q80.Unit;

public final class ComposeFunction implements Function2 {
    public final int classId;

    public ComposeFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((ScrollState) obj2).a.getIntValue();
            case 1:
                p_2 composer = (p_2) obj;
                int changed = (Integer) obj2;
                // r decides from the flags whether to emit. Its second argument is false only when
                // the low two bits equal 2, so changed = 2 gives false while 0, 1 or 3 give true.
                // When r returns false, the body is skipped through H.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // A fixed sample contact supplies the card's data; all its other fields are
                    // left null or false.
                    AddressBookContact addressBookContact = new AddressBookContact(null, null, "def", null, "Jane", "Roe", "Jane Roe", false, null, null, null, null, 3584, null);
                    f2.j_2 modifier = j0.k2_2.f(f2.j_2.a_2.b, 16);
                    // Each callback is read from the composer's slot with z. It is created and
                    // stored with s only when the slot holds the p_2.a_2.a sentinel, so later
                    // passes reuse the stored instance.
                    Object objZ = composer.z();
                    Object empty = p_2.a_2.a;
                    if (objZ == empty) {
                        objZ = new f.t_2(3);
                        composer.s(objZ);
                    }
                    Function0 function0 = (Function0) objZ;
                    Object obj3 = composer.z();
                    if (obj3 == empty) {
                        obj3 = new a_2(1);
                        composer.s(obj3);
                    }
                    Function0 function02 = (Function0) obj3;
                    Object obj4 = composer.z();
                    if (obj4 == empty) {
                        obj4 = new VideoAdsContentProvider(0);
                        composer.s(obj4);
                    }
                    AddressBookComposables.ContactCard(addressBookContact, modifier, null, function0, function02, (Function0) obj4, composer, AddressBookContact.$stable | 0x36c30, 4);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            default:
                p_2 composer2 = (p_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
                    // Wraps ComposableSingletons.buttonLambda in AppTheme, passing false as the
                    // first argument.
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, ComposableSingletons.buttonLambda, composer2, 48);
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
        }
    }
}
