/*
 * Renders the shipping address form as a padded column of inputs: first name, last name, two
 * address lines, city, a state dropdown, zip code and phone. Each input reads its current value
 * from one of the eight state holders given at construction. Each input writes back through a
 * small setter object obtained from composer.z(). When z returns the q1.p_2.a_2.a marker, a new
 * setter bound to that same holder is built and passed to composer.s. The state dropdown works on
 * an integer index into StateData's list rather than on a string.
 */
package app.checkout;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;
import com.cymedor.android.common.data.const_.StateData;

import java.util.List;

import app.ui7.j4_2;
import q1.p_2$a_2$a;

import app.ui8.CountryHolder;
import app.peltedor.reelslist.TextInputs;

public final class ShippingAddressFormContent implements f90.q_2 {
    public final q1.v1_2 firstName;
    public final q1.v1_2 lastName;
    public final q1.v1_2 line1;
    public final q1.v1_2 line2;
    public final q1.v1_2 city;
    public final q1.t1_2 state;
    public final q1.v1_2 zipCode;
    public final q1.v1_2 phone;

    public ShippingAddressFormContent(q1.v1_2 firstName, q1.v1_2 lastName, q1.v1_2 line1, q1.v1_2 line2, q1.v1_2 city, q1.t1_2 state, q1.v1_2 zipCode, q1.v1_2 phone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.line1 = line1;
        this.line2 = line2;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.phone = phone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.n2_2 paddingValues = (j0.n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        // When neither bit 2 nor bit 4 is set, composer.N(paddingValues) adds 4 or 2. For example,
        // intValue 0 becomes 4 when N returns true and 2 when it returns false.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        // The mask 19 covers bits 1, 2 and 16, so intValue 18 makes the second argument false
        // while 16 or 22 make it true. Only the else branch calls composer.H().
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            // paddingValues is applied first and 16 is applied after it. The result then goes to
            // d0.p2_2.b together with d0.p2_2.a(0, composer, 1) and the flags false, true, true.
            f2.j_2 modifierSurfaceBorder = d0.p2_2.b(j0.k2_2.f(j0.k2_2.e(f2.j_2.a_2.b, paddingValues), 16), d0.p2_2.a(0, composer, 1), false, true, true);
            // 8 is passed to j0.f_2.g, together with f2.d_2.a_2.m, to build the column's measure
            // policy.
            j0.d0_2 measurePolicyA = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 currentCompositionLocal0Scopedata = composer.p();
            f2.j_2 modifierC = f2.i_2.c(modifierSurfaceBorder, composer);
            f3.e_2.v.getClass();
            e_2$a factory0ObjectPool6 = f3.e_2.a_2.b_4;
            // When composer.k() returns null, q1.l_2.b() is called and throw null raises a
            // NullPointerException.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(factory0ObjectPool6);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicyA, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocal0Scopedata, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifierC, composer);
            TextInputs textInputs = TextInputs.INSTANCE;
            q1.v1_2 mutableState = this.firstName;
            String str01 = (String) mutableState.getValue();
            // The cast applied after each composer.z() call expects the setter type built just
            // below it, so the z/s pairs in this method are written in a fixed sequence.
            Object dataCallback2 = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            if (dataCallback2 == empty) {
                dataCallback2 = new FirstNameSetter(mutableState);
                composer.s(dataCallback2);
            }
            f90.l_2 onFirstNameChange = (f90.l_2) dataCallback2;
            String strF = l3.e_2.f(composer, R.string.shipping_address_first_name);
            textInputs.textField(str01, onFirstNameChange, null, strF, null, null, false, false, null, null, null, composer, 48, 0, 2036);
            q1.v1_2 mutableState2 = this.lastName;
            String str02 = (String) mutableState2.getValue();
            Object dataCallback3 = composer.z();
            if (dataCallback3 == empty) {
                dataCallback3 = new LastNameSetter(mutableState2);
                composer.s(dataCallback3);
            }
            textInputs.textField(str02, (f90.l_2) dataCallback3, null, l3.e_2.f(composer, R.string.shipping_address_last_name), null, null, false, false, null, null, null, composer, 48, 0, 2036);
            q1.v1_2 mutableState3 = this.line1;
            String str03 = (String) mutableState3.getValue();
            Object dataCallback4 = composer.z();
            if (dataCallback4 == empty) {
                dataCallback4 = new TextFieldValueCallback(mutableState3, 0);
                composer.s(dataCallback4);
            }
            textInputs.textField(str03, (f90.l_2) dataCallback4, null, l3.e_2.f(composer, R.string.shipping_address_line_1), null, null, false, false, null, null, null, composer, 48, 0, 2036);
            q1.v1_2 mutableState4 = this.line2;
            String str04 = (String) mutableState4.getValue();
            Object dataCallback5 = composer.z();
            if (dataCallback5 == empty) {
                dataCallback5 = new AddressFieldCallback(mutableState4, 0);
                composer.s(dataCallback5);
            }
            f90.l_2 onLine2Change = (f90.l_2) dataCallback5;
            String strF2 = l3.e_2.f(composer, R.string.shipping_address_line_2);
            textInputs.textField(str04, onLine2Change, null, strF2, PlaceholderEmpty.content, null, false, false, null, null, null, composer, 24624, 0, 2020);
            q1.v1_2 mutableState6 = this.city;
            String str06 = (String) mutableState6.getValue();
            Object dataCallback6 = composer.z();
            if (dataCallback6 == empty) {
                dataCallback6 = new CitySetter(mutableState6);
                composer.s(dataCallback6);
            }
            textInputs.textField(str06, (f90.l_2) dataCallback6, null, l3.e_2.f(composer, R.string.shipping_address_city), null, null, false, false, null, null, null, composer, 48, 0, 2036);
            String strState = l3.e_2.f(composer, R.string.shipping_address_state);
            List<String> states = StateData.INSTANCE.getStates();
            q1.t1_2 stateIndex = this.state;
            // The dropdown receives the index stored in the integer state, and StateIndexSetter
            // writes the chosen index back into that same holder.
            int intValue1 = stateIndex.getIntValue();
            Object dataCallback8 = composer.z();
            if (dataCallback8 == empty) {
                dataCallback8 = new StateIndexSetter(stateIndex, 0);
                composer.s(dataCallback8);
            }
            textInputs.dropdownField(strState, states, intValue1, (f90.l_2) dataCallback8, composer, 3072);
            j4_2 zipCodeState = this.zipCode;
            String str07 = (String) zipCodeState.getValue();
            Object dataCallback9 = composer.z();
            if (dataCallback9 == empty) {
                dataCallback9 = new StateValueSetter(0, zipCodeState);
                composer.s(dataCallback9);
            }
            textInputs.textField(str07, (f90.l_2) dataCallback9, null, l3.e_2.f(composer, R.string.shipping_address_zip_code), null, null, false, false, null, null, null, composer, 48, 0, 2036);
            j4_2 mutableState5 = this.phone;
            String str05 = (String) mutableState5.getValue();
            String strF3 = l3.e_2.f(composer, R.string.shipping_address_phone_number);
            // The phone field is the only one given keyboard options, built from t0.w1_2 with 0,
            // 3, 0 and 123.
            t0.w1_2 keyboardOptions2 = new t0.w1_2(0, 3, 0, 123);
            Object countryHolderObject = composer.z();
            if (countryHolderObject == empty) {
                // The CountryHolder is obtained through the same z/s step as the setters and is
                // passed to the phone field only.
                countryHolderObject = new CountryHolder(0);
                composer.s(countryHolderObject);
            }
            CountryHolder countryHolderLocal = (CountryHolder) countryHolderObject;
            Object dataCallback7 = composer.z();
            if (dataCallback7 == empty) {
                dataCallback7 = new PhoneFieldCallback(mutableState5, 0);
                composer.s(dataCallback7);
            }
            textInputs.textField(str05, (f90.l_2) dataCallback7, null, strF3, null, null, false, false, countryHolderLocal, keyboardOptions2, null, composer, 905969712, 0, 1268);
            // composer.t() closes the block started by composer.G() above.
            composer.t();
        }
        else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
