/*
 * Preview content chosen by variant. Variant 0 draws the icon from j1.z_2.a() in white, with the
 * text Edit photo and a modifier built from 8. Any other variant builds a fixed sample Address and
 * AddressBookContact and shows them in ContactCard with three callbacks that are each stored on
 * creation.
 */
package app.editprofile.compose;

import app.compose5.AddressBookComposables;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class PreviewLambda implements f90.p_2 {
        public final int variant;

        public PreviewLambda(int variant) {
            this.variant = variant;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            switch (this.variant) {
                case 0:
                    {
                        q1.p_2 composer2 = (q1.p_2) composer;
                        int intValue = (Integer) changed;
                        if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
                            s2.d_2 icon = j1.z_2.a();
                            long color = CymedorColor.White.getColor(composer2, 6);
                            s8_2.b(icon, "Edit photo", j0.k2_2.f(f2.j_2.a_2.b, 8), color, composer2, 432, 0);
                        } else {
                            composer2.H();
                        }
                        return q80.w_2.a;
                    }
                default:
                    {
                        q1.p_2 composer3 = (q1.p_2) composer;
                        int intValue2 = (Integer) changed;
                        if (composer3.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                            // Only four fields carry sample text: street, city, state and postal
                            // code; the rest are null.
                            Address address = new Address(null, null, "456 Oak Ave", null, "Austin", "TX", null, "73301", null, null, 843, null);

                            // The combined string PVT Doe, Jane is written out by hand, so it must
                            // be edited to match if the rank or name fields change.
                            AddressBookContact addressBookContact = new AddressBookContact(null, null, "abc", "PVT", "Jane", "Doe", "PVT Doe, Jane", false, address, null, null, null, 3584, null);
                            f2.j_2 padding = j0.k2_2.f(f2.j_2.a_2.b, 16);

                            // Preview callbacks are remembered once
                            Object empty = q1.p_2.a_2.a;
                            // None of the three checks depends on the contact or the padding, so
                            // each callback is built only when the sentinel comes back.
                            Object first = composer3.z();
                            if (first == empty) {
                                first = new com.google.firebase.crashlytics.internal.concurrency.j_2(1);
                                composer3.s(first);
                            }
                            f90.a_2 firstAction = (f90.a_2) first;

                            Object second = composer3.z();
                            if (second == empty) {
                                second = new com.google.firebase.crashlytics.internal.concurrency.k_2(3);
                                composer3.s(second);
                            }
                            f90.a_2 secondAction = (f90.a_2) second;

                            Object third = composer3.z();
                            if (third == empty) {
                                third = new f.l_2(3);
                                composer3.s(third);
                            }

                            // padding is passed second and the third parameter is left null; the
                            // stored callbacks follow in the order first, second, third.
                            AddressBookComposables.ContactCard(addressBookContact, padding, null, firstAction, secondAction, (f90.a_2) third, composer3, AddressBookContact.$stable | 0x36c30, 4);

                        } else {
                            composer3.H();
                        }
                        return q80.w_2.a;
                    }
            }
        }
    }
