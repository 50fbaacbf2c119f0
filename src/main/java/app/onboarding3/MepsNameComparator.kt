package app.onboarding3

import app.localization.ComparisonUtils
import com.cymedor.android.common.user.network.model.MepsLocation

/**
 * Orders locations by name through ComparisonUtils; a null location passes a null name.
 */
class MepsNameComparator: Comparator<MepsLocation> {
    override fun compare(first: MepsLocation?, second: MepsLocation?): Int {
        return ComparisonUtils.compare(first?.name, second?.name)
    }
}
