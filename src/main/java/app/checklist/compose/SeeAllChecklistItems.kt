/*
 * Renders a scrolling screen of document categories taken from MusterViewModel's checklist state,
 * with an overall progress count and separate sections for unfinished and finished categories.
 * SeeAllChecklistItems collects the state, starts a load, and renders each category through
 * CategoryRowContent. CategoryRowContent maps a DocumentCategory onto CategoryProgressRow. A tap
 * on a row hands that category back through the caller's callback.
 */
package app.checklist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.muster.lib.models.checklist.DocumentCategory
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel
import java.util.Locale

/**
 * The screen has a title row with a back callback, a header with summed progress, a divider, and
 * then the category sections. Everything recomposes from the latest checklistState.
 */
@Composable
fun SeeAllChecklistItems(
    viewModel: MusterViewModel,
    onMusterInfoBackClicked: () -> Unit,
    onMusterInfoSeeAllItemClicked: (item: DocumentCategory) -> Unit
) {
    // collectAsState recomposes this function on every new emission, so the filtering and summing
    // below are redone from the fresh list each time.
    val checklistState by viewModel.checklistState.collectAsState()
    val items = checklistState.checklistData

    // isFinished splits the list into two partitions that each keep the original order; every
    // category lands in exactly one of them.
    val unfinishedItems = items.filter { it.isFinished.not() }
    val finishedItems = items.filter { it.isFinished }

    val mainColor = CymedorColor.TextTitle1.getColor()
    val textColor = CymedorColor.ChecklistSubtext.getColor()
    val headerPadding = dimensionResource(id = R.dimen.dp_20)

    // The effect is keyed on viewModel, so loadChecklists runs on first composition and again only
    // when a different view model instance is passed in. Plain recompositions do not trigger it.
    LaunchedEffect(viewModel) {
        viewModel.loadChecklists()
    }

    // Scrolling is applied to the whole column, so both lists are plain columns rather than lazy
    // lists, and every row is composed up front.
    Column(
        Modifier
            .background(color = CymedorColor.ChecklistSeeAllHeader.getColor())
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            Modifier.padding(vertical = dimensionResource(id = R.dimen.dp_12)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_12))
        ) {
            ChecklistComposables.TitleRow(onBack = onMusterInfoBackClicked)
            Column(
                Modifier.padding(horizontal = headerPadding)
            ) {
                Text(
                    stringResource(R.string.document_checklist),
                    color = mainColor,
                    style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Medium)
                )
                Text(
                    stringResource(R.string.see_all_header_desc),
                    color = textColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Column(
                Modifier.padding(horizontal = headerPadding)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_4)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.progress_icon),
                        stringResource(R.string.progress_icon),
                        tint = textColor,
                    )
                    Text(
                        stringResource(R.string.progress),
                        color = textColor,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Progress over all categories, finished or not
                val total = items.fold(0, { tot, cat -> tot + cat.total })
                val completed = items.fold(0, { com, cat -> com + cat.completed })
                // The totals are summed over finished and unfinished categories alike. For
                // example, categories at 2/3 and 0/4 show "2/7 collected".
                Text("$completed/$total collected", color = textColor, style = MaterialTheme.typography.bodySmall)
            }
        }

        ChecklistComposables.SectionDivider()

        val sectionTitleStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Black)
        Column(
            Modifier
                .background(color = CymedorColor.ChecklistContainerHolder.getColor())
                .padding(horizontal = headerPadding, vertical = dimensionResource(id = R.dimen.dp_16)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_16))
        ) {
            Text(
                stringResource(id = R.string.documents).uppercase(Locale.ROOT),
                color = textColor,
                style = sectionTitleStyle
            )
            // The documents heading and this list are always emitted, even when every category is
            // finished and the list is empty.
            ChecklistComposables.ItemList(
                list = unfinishedItems,
                itemContent = { item ->
                    CategoryRowContent(item = item as DocumentCategory, onItemClicked = onMusterInfoSeeAllItemClicked)
                }
            )

            // The collected heading appears only when at least one category is finished, so a
            // screen with no finished category has no empty second section.
            if (finishedItems.isNotEmpty()) {
                Text(
                    stringResource(id = R.string.collected_docs).uppercase(Locale.ROOT),
                    color = textColor,
                    style = sectionTitleStyle
                )
                ChecklistComposables.ItemList(
                    list = finishedItems,
                    itemContent = { item ->
                        CategoryRowContent(item = item as DocumentCategory, onItemClicked = onMusterInfoSeeAllItemClicked)
                    }
                )
            }
        }
    }
}

/**
 * Draws one category as a clickable row: a 42dp circle on the left and a name plus progress line
 * on the right. The circle shows a checkmark when the category is finished, an arc while something
 * has been collected, and an empty white ring otherwise.
 */
@Composable
fun CategoryProgressRow(
    modifier: Modifier,
    name: String,
    completed: Int = 0,
    total: Int = 1,
    isFinished: Boolean,
    callback: () -> Unit
) {
    val mainColor = CymedorColor.TextTitle1.getColor()
    val textColor = CymedorColor.ChecklistSubtext.getColor()
    val nameStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Black)

    // The caller's modifier comes first, so any fixed height it carries is the outer constraint
    // and wins over the 56dp applied after it. CategoryRowContent's 70dp rows end up 70dp tall.
    Row(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.dp_56))
            .fillMaxWidth()
            .clickable(onClick = callback),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_16)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.dp_42))
                .border(
                    // Empty ring only while nothing has been collected yet
                    width = dimensionResource(
                        id = if (!isFinished && completed == 0) R.dimen.dp_2 else R.dimen.nothing
                    ),
                    color = Color.White,
                    shape = CircleShape
                )
        ) {
            // The branches follow the same order as the ring width above: finished first, then
            // partial progress. A finished category never shows the progress arc, whatever its
            // counts are.
            if (isFinished) {
                ChecklistComposables.CompleteCheckmark()
            } else if (completed != 0) {
                // The fraction is taken in floating point, so 3 completed of 4 gives 0.75 rather
                // than the 0 that integer division would give.
                CircularProgressIndicator(
                    progress = completed.toFloat() / total,
                    modifier = Modifier.fillMaxSize(),
                    color = CymedorColor.TextPrimaryOrWhite.getColor(),
                    trackColor = CymedorColor.ProgressTrackColor.getColor()
                )
            }
        }
        Column {
            Text(name.uppercase(Locale.ROOT), color = mainColor, style = nameStyle)
            // The subtitle follows isFinished alone and is not a comparison of completed with
            // total. A category flagged finished shows the collected message even if its counts
            // differ.
            if (isFinished) {
                Text(
                    stringResource(id = R.string.all_documents_collected),
                    color = textColor,
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                Text(
                    "$completed/$total documents collected",
                    color = textColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/** One category as a progress row of fixed height; a tap passes the category on. */
@Composable
fun CategoryRowContent(item: DocumentCategory, onItemClicked: (DocumentCategory) -> Unit) {
    // A category without a name shows an empty title.
    CategoryProgressRow(
        Modifier.height(dimensionResource(id = R.dimen.dp_70)),
        item.name ?: "",
        item.completed,
        item.total,
        item.isFinished,
    ) { onItemClicked(item) }
}
