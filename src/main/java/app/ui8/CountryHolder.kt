package app.ui8

import com.google.android.libraries.places.internal.iu_2
import java.util.Locale

class CountryHolder : PhoneNumberFormatter() {
    /**
     * The region is read once, at construction; later locale changes are ignored.
     */
    val countryCode: iu_2 = iu_2(Locale.getDefault().country)
}
