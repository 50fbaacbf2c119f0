package country

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** A country calling code, as digits without the plus sign ("1", "44"). */
data class CountryCode(val code: String) {
    companion object {
        val Default = CountryCode("1")

        /** Every calling code that libphonenumber knows. */
        val all: List<CountryCode> by lazy {
            PhoneNumberUtil.getInstance().supportedCallingCodes.sorted().map { CountryCode(it.toString()) }
        }
    }
}
