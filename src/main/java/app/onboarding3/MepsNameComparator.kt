package app.onboarding3

import com.cymedor.android.common.user.network.model.MepsLocation

/**
 * Orders locations by name; a null location passes a null name, which sorts first.
 */
class MepsNameComparator: Comparator<MepsLocation> {
    override fun compare(first: MepsLocation?, second: MepsLocation?): Int {
        return compareValues(first?.name, second?.name)
    }
}
