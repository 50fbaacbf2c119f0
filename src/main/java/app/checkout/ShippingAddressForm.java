/*
 * Lays out the shipping-address form's button column in Compose: a column on the secondary
 * background, padded by 16, holds a primary save button and a secondary autofill button. Both
 * actions are built from the same q1 state holders the form fields use. Each action is fetched
 * with composer.z(), stored with composer.s(), and rebuilt only when its captured inputs change.
 * SaveAddressAction receives both callbacks and every field holder; AutofillAddressAction receives
 * profileAddress and the same holders, with province placed before postalCode.
 */
package app.checkout;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.valvorix.data.models.ShippingAddress;

import m2.b1_2$a;

import q1.p_2$a_2$a;

public final class ShippingAddressForm implements f90.p_2 {
    public final f90.l_2 onSaveAddress;

    public final f90.a_2 onCancel;

    public final ShippingAddress profileAddress;

    /**
     * Read once per invocation to set the save button's enabled flag; it is unboxed as Boolean, so
     * a null value throws NullPointerException.
     */
    public final q1.v1_2 isValid;

    public final q1.v1_2 firstName;

    public final q1.v1_2 lastName;

    public final q1.v1_2 address1;

    public final q1.v1_2 address2;

    public final q1.v1_2 city;

    public final q1.v1_2 postalCode;

    /**
     * Unlike the other fields this is a q1.t1_2; AutofillAddressAction writes a list index into
     * it.
     */
    public final q1.t1_2 province;

    public final q1.v1_2 phone;

    public ShippingAddressForm(f90.l_2 onSaveAddress, f90.a_2 onCancel, ShippingAddress profileAddress,
            q1.v1_2 isValid, q1.v1_2 firstName, q1.v1_2 lastName, q1.v1_2 address1, q1.v1_2 address2,
            q1.v1_2 city, q1.v1_2 postalCode, q1.t1_2 province, q1.v1_2 phone) {
        this.onSaveAddress = onSaveAddress;
        this.onCancel = onCancel;
        this.profileAddress = profileAddress;
        this.isValid = isValid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.postalCode = postalCode;
        this.province = province;
        this.phone = phone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = (Integer) changedArg;
        // For example, intValue 2 gives 2 & 3 == 2, so the second argument is false; 0, 1 or 3
        // make it true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            long color = CymedorColor.BackgroundSecondary.getColor(composer, 6);
            b1_2$a shape = m2.b1_2.a;
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            // The background takes the BackgroundSecondary color with shape m2.b1_2.a before the
            // 16 padding argument is applied.
            f2.j_2 columnModifier = j0.k2_2.f(d0.m.b(modifier, color, shape), 16);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.n, composer, 54);
            int keyHash = Long.hashCode(composer.m());
            q1.l2_2 locals = composer.p();
            f2.j_2 materialized = f2.i_2.c(columnModifier, composer);
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, locals, composer);
            b7.k_2.g(composer, keyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);

            // Save button, enabled while the form is valid
            f2.j_2 saveModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            String saveText = l3.e_2.f(composer, com.cymedor.android.R.string.shipping_address_save_address_button);
            boolean enabled = (Boolean) this.isValid.getValue();
            // The non-short-circuit | makes both composer.N calls run every time, even when the
            // first returns true.
            boolean changed = composer.N(this.onSaveAddress) | composer.N(this.onCancel);
            Object saveAction = composer.z();
            p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
            // Only onSaveAddress and onCancel are checked; a cached SaveAddressAction keeps the
            // field holders it was built with, even if later passes supply different holder
            // objects.
            if (changed || saveAction == emptyMarker) {
                saveAction = new SaveAddressAction(onSaveAddress, onCancel, firstName, lastName, address1, address2,
                        city, postalCode, province, phone);
                composer.s(saveAction);
            }
            ButtonComponents instance = ButtonComponents.instance;
            // showPrimaryButton receives the save action and the enabled flag read from isValid
            // above.
            instance.showPrimaryButton(saveText, (f90.a_2) saveAction, enabled, saveModifier, composer, 48, 0);

            // Autofill from the profile address
            f2.j_2 autofillModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            String autofillText = l3.e_2.f(composer,
                    com.cymedor.android.R.string.shipping_addres_autofill_with_profile_address_button);
            boolean addressChanged = composer.N(this.profileAddress);
            Object autofillAction = composer.z();
            // Only profileAddress is checked here; emptyMarker from the save step is reused for
            // the same test.
            if (addressChanged || autofillAction == emptyMarker) {
                autofillAction = new AutofillAddressAction(profileAddress, firstName, lastName, address1, address2,
                        city, province, postalCode, phone);
                composer.s(autofillAction);
            }
            // The autofill button gets null, 0L and false for its other options and does not
            // depend on isValid.
            instance.showSecondaryButton(autofillText, autofillModifier, null, (f90.a_2) autofillAction, 0L, false,
                    composer, 48, 52);
            composer.t();
        } else {
            // When composer.r returns false, neither button nor action is built.
            composer.H();
        }
        return q80.w_2.a;
    }
}
