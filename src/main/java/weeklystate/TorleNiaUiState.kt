package weeklystate

import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import com.cymedor.android.torlenia.data.models.WeeklyUpdate
import java.time.LocalDate

/**
 * What the weekly updates list and detail show for one graduation: its updates by week, the
 * current week of the training, the training base and the stage dates for the calendar.
 */
data class TorleNiaUiState(
    val updates: List<WeeklyUpdate>,
    val currentWeek: Int,
    val totalWeeks: Int,
    val recruitFirstName: String?,
    val militaryAddress: MilitaryBaseLocation?,
    val startDate: LocalDate?,
    val graduationDate: LocalDate?
)
