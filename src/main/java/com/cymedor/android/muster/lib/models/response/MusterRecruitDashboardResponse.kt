/*
 * Serializable dashboard payload that keeps the ship date as a raw string and parses it into a
 * Date on every read of shipDateType. The day count and the today check are both derived from that
 * parsed Date.
 */
package com.cymedor.android.muster.lib.models.response

import android.text.format.DateUtils
import com.cymedor.android.common.user.network.model.UserDepLocation
import com.cymedor.android.core_library.extensions.DateFormat
import com.cymedor.android.muster.lib.models.checklist.DocumentCategory
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class MusterRecruitDashboardResponse(
    val daysUntilShip: Int?,
    val collectionPath: String?,
    val depLocation: UserDepLocation? = null,
    val shipDate: String?,
    val documentCategories: List<DocumentCategory>? = null
) {
    /**
     * Counts whole calendar days in the system zone, so a ship date on the 12th read on the 10th
     * gives 2, and a past date gives a negative number. It is null when parsing yields null.
     */
    val dateToShipDate: Int? get() {
        if (shipDate == null) return null
        val ship = shipDateType ?: return null
        val today = ZonedDateTime.now().toLocalDate()
        return (ship.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()
            - today.toEpochDay()).toInt()
    }

    val requiresCollectionPath: String get() = collectionPath.orEmpty()
    val shipDateType: Date? get() = DateFormat.DateTimeFormat1.dateFrom(shipDate)
    val isShipDateToday: Boolean
      get() {
          if (shipDate == null) return false
          // When parsing yields null, this is false rather than null.
          return shipDateType?.let {
              DateUtils.isToday(it.time)
          } ?: false
      }
}
