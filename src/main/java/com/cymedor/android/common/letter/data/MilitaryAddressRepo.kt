/*
 * Holds one process-wide list of military base locations and looks up the first base whose zip
 * codes include a given zip code.
 */
package com.cymedor.android.common.letter.data

import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList

object MilitaryAddressRepo {
    var bases = MutableStateFlow(arrayListOf<MilitaryBaseLocation>())

    fun getBaseForZipcode(inputZipcode: String?): MilitaryBaseLocation? {
        if (inputZipcode.isNullOrEmpty() || bases.value.isEmpty()) return null
        // Only the first five characters are compared, so "12345-6789" matches a base listing
        // "12345"; shorter input is compared unchanged.
        val zipcode = if (inputZipcode.length >= 5) inputZipcode.substring(0, 5) else inputZipcode
        bases.value.forEach {
            if (it.zipcodes.contains(zipcode)) {
                return it
            }
        }
        return null
    }

    fun insertBases(bases: ArrayList<MilitaryBaseLocation>) {
        this.bases.value.addAll(bases)
    }

    fun loadMilitaryBases() {
        bases.value.isEmpty()
    }
}
