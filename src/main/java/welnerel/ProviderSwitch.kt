/*
 * Produces one of three values depending on the kind it was built with, through Function0 so
 * callers can treat it as a lazy provider. Kind 0 yields Unit, kind 1 yields the serial descriptor
 * of Letter.Status, and any other kind builds a country list. That list puts the default
 * CountryItem first and is followed by the sorted supported regions other than "US".
 */
package welnerel

import com.cymedor.android.common.letter.model.Letter
import country.CountryItem
import java.util.Locale
import java.util.Objects

class ProviderSwitch(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return Unit
            1 -> return Letter.Status.serialDescriptor()
            else -> {
                val defaultItem = CountryItem.getDefault()
                val countries = CountryItem.get().supportedRegions

                return run {
                    val destination = ArrayList<String>()
                    for (element in countries) {
                        // "US" is removed from the supported regions before they are mapped.
                        if (element != "US") {
                            destination.add(element)
                        }
                    }
                    val destination1 = ArrayList<CountryItem>()
                    for (item in destination) {
                        // Regions without a usable display name are skipped
                        val element: CountryItem? = try {
                            val code: Int = CountryItem.get().getCountryCodeForRegion(item)
                            // A Locale with an empty language and the region code as country gives
                            // the region's display name in the default locale.
                            val name = Locale(
                                "",
                                item
                            ).displayCountry
                            // Skips the region when the name is blank or is just the code itself.
                            if (name.isBlank() || name == item) {
                                null
                            } else {
                                CountryItem(
                                    name,
                                    Objects.requireNonNull<String>(item),
                                    code.toString()
                                )
                            }
                        } catch (ignored: Exception) {
                            null
                        }
                        if (element != null) {
                            destination1.add(element)
                        }
                    }
                    // The default item stays first and is not sorted; only the mapped regions go
                    // through CountryItemComparator.
                    listOf(defaultItem) + destination1.sortedWith(CountryItem.CountryItemComparator())
                }
            }
        }
    }
}
