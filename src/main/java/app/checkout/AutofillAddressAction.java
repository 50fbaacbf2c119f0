/*
 * Copies a ShippingAddress into the address form's state holders when invoked. ShippingAddressForm
 * builds it with the same holders it renders and hands it to its secondary button. Each invoke
 * overwrites every field's current value, and the province holder receives a list index rather
 * than text.
 */
package app.checkout;

import com.cymedor.android.common.data.const_.StateData;
import com.cymedor.android.valvorix.data.models.ShippingAddress;

public final class AutofillAddressAction implements f90.a_2 {
    /**
     * May be null; then invoke() leaves every holder untouched.
     */
    public final ShippingAddress address;

    public final q1.v1_2 firstName;

    public final q1.v1_2 lastName;

    public final q1.v1_2 address1;

    public final q1.v1_2 address2;

    public final q1.v1_2 city;

    public final q1.t1_2 province;

    public final q1.v1_2 postalCode;

    public final q1.v1_2 phone;

    public AutofillAddressAction(ShippingAddress address, q1.v1_2 firstName, q1.v1_2 lastName, q1.v1_2 address1,
            q1.v1_2 address2, q1.v1_2 city, q1.t1_2 province, q1.v1_2 postalCode, q1.v1_2 phone) {
        this.address = address;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.province = province;
        this.postalCode = postalCode;
        this.phone = phone;
    }

    @Override
    public final Object invoke() {
        ShippingAddress shippingAddress = this.address;
        if (shippingAddress != null) {
            firstName.setValue(shippingAddress.getFirstName());
            lastName.setValue(shippingAddress.getLastName());
            address1.setValue(shippingAddress.getAddress1());
            String address22 = shippingAddress.getAddress2();
            // Only address2 has null turned into an empty string; the other getters' values go to
            // setValue as returned.
            address2.setValue(address22 == null ? "" : address22);
            city.setValue(shippingAddress.getCity());
            // Province is stored as the index of its abbreviation in the state list
            int index = r80.o_2.J(StateData.INSTANCE.getStatesAbbrev(), shippingAddress.getProvince());
            province.c(index);
            postalCode.setValue(shippingAddress.getPostalCode());
            phone.setValue(shippingAddress.getPhone());
        }

        // Returns the same q80.w_2.a value whether or not anything was copied.
        return q80.w_2.a;
    }
}
