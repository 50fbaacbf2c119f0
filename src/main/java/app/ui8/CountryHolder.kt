/*
 * Gives the PhoneNumberFormatter base class an as-you-type formatter for the device's default
 * locale region, fixed when the holder is built.
 */
package app.ui8

import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class CountryHolder : PhoneNumberFormatter() {
    override val countryFormatter: AsYouTypeFormatter =
        PhoneNumberUtil.getInstance().getAsYouTypeFormatter(Locale.getDefault().country)
}
