/*
 * Compose UI for disclaimer alerts and a checkable notice. disclaimerSection decides how a list of
 * DisclaimerAlert is shown: it hands a single alert straight to CymedorBanner and longer lists to
 * alertPager. alertPager pairs a HorizontalPager of banners with pageDots, which is driven by the
 * pager's current page. disclaimerNotice is a separate row whose checked state is owned by the
 * caller and changed only through onExtra. sampleDisclaimerAlerts supplies three fixed alerts as
 * sample data.
 */
package app.disclaimer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.components.CymedorBanner
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Three alerts, enough to send disclaimerSection down its pager branch.
 */
val sampleDisclaimerAlerts = listOf(
    DisclaimerAlert(
        "1",
        "Weather delay in effect",
        "Severe weather along the East Coast may delay your letter by 2\u20133 days.",
    ),
    DisclaimerAlert(
        "2",
        "Holiday volume",
        "Mail volume is unusually high this week. Deliveries may run a day longer than normal.",
    ),
    DisclaimerAlert(
        "3",
        "Carrier disruption",
        "Some destinations are temporarily harder to reach. Tracking updates may be slower.",
    ),
)

@Composable
fun alertPager(list: List<DisclaimerAlert>, modifier: Modifier) {
    // pageCount is a lambda the pager reads, so it follows list.size; an empty list would give
    // zero pages, but disclaimerSection only calls this with two or more alerts.
    val pagerState = rememberPagerState(pageCount = { list.size },)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each page index is used directly as a list index, so page n shows list[n] as a
        // full-width banner with its body and optional title.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth(), pageSpacing = 16.dp,) { page ->
            val alert = list[page]
            CymedorBanner.showInfoBanner(alert.body, Modifier.fillMaxWidth(), alert.title)
        }

        // current is pagerState.currentPage, so the highlighted dot moves as the pager changes
        // page, and totalPages matches the page count.
        pageDots(totalPages = list.size, current = pagerState.currentPage, modifier = Modifier.align(Alignment.CenterHorizontally),)
    }
}

@Composable
fun pageDots(totalPages: Int, current: Int, modifier: Modifier) {
    // RoundedCornerShape(50) means 50 percent corners, which turns the row into a pill; the clip
    // comes before the background so the gray fill takes that shape.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(CymedorColor.Gray600.getColor(), RectangleShape)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This draws one 6dp dot per page. Only the dot whose index equals current gets the plain
        // white.
        repeat(totalPages) { i ->
            Box(
                modifier =
                    Modifier.size(6.dp)
                        .clip(CircleShape)
                        .background(
                            color = if (i == current) Color.White else Color.White.copy(alpha = 0.35f),
                            shape = RectangleShape,
                        ),
            )
        }
    }
}

/**
 * Renders a checkable notice row; nothing is shown when [isEnabled] is false.
 */
@Composable
fun disclaimerNotice(
    isEnabled: Boolean,
    withBody: Boolean,
    text: String,
    onExtra: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!isEnabled) return

    // The whole row is the toggle target with checkbox semantics, and onExtra receives the flipped
    // value, !withBody. The row stores nothing, so the check mark changes only when the caller
    // recomposes with a new withBody.
    Row(
        modifier =
            modifier.fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .toggleable(value = withBody, role = Role.Checkbox, onValueChange = onExtra),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textColor = CymedorColor.TextDefault
        // onCheckedChange is null, so the Checkbox takes no clicks of its own; taps anywhere on
        // the row, the box included, go through the row's toggleable.
        Checkbox(
            checked = withBody,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = textColor.getColor(),
                uncheckedColor = textColor.getColor(),
                checkmarkColor = CymedorColor.BackgroundPrimary.getColor(),
            ),
        )
        Text(text = text, color = textColor.getColor(), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * - 0 alerts → nothing shown
 * - 1 alert  → single banner
 * - 2+ alerts → swipeable pager
 */
@Composable
fun disclaimerSection(list: List<DisclaimerAlert>, modifier: Modifier = Modifier) {
    if (list.isEmpty()) return

    // fillMaxWidth then 16dp padding on every side, shared by both the banner branch and the pager
    // branch.
    val wrapped = modifier.fillMaxWidth()
        .padding(16.dp)

    // A single alert skips the pager, so no dots are drawn for one page.
    if (list.size == 1) {
        val alert = list[0]
        CymedorBanner.showInfoBanner(alert.body, wrapped, alert.title)
    } else {
        alertPager(list = list, modifier = wrapped)
    }
}
