/*
 * Composable building blocks for checklist screens: a header with an optional back button, a
 * divider, a completed-item check circle, a bordered list that puts dividers between items, and a
 * swipeable item row that uncovers edit and delete buttons. SwipeRevealCard stacks
 * EditDeleteActions under a Row and shifts that Row left by a drag offset plus an animated offset.
 * ItemList uses SectionDivider between items, and TitleRow places BackButton at its start. All
 * state is local `remember` state owned by each card instance.
 */
package app.checklist.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlin.math.roundToInt

/**
 * Shared checklist composables.
 *
 * Colors come from `CymedorColor.X.color` and sizes from
 * `dimensionResource(R.dimen.dp_N)`.
 */
object ChecklistComposables {

    /**
     * Edit + Delete action buttons.
     *
     * Lays out two full-height tappable boxes, each `dp_85` wide, side by side
     * in a Row: Edit first, Delete second.
     *
     * Edit:   background `CymedorColor.ChecklistAddButton`, text `CymedorColor.BackgroundSecondary`
     * Delete: background `CymedorColor.Alert`, text `CymedorColor.White`
     *
     * @param onDelete Invoked when the Delete box is tapped.
     * @param onEdit Invoked when the Edit box is tapped.
     * @param modifier Outer modifier of the Row.
     */
    @Composable
    fun EditDeleteActions(
        onDelete: () -> Unit,
        onEdit: () -> Unit,
        modifier: Modifier
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Edit half
            Box(
                modifier = Modifier.fillMaxHeight().width(dimensionResource(R.dimen.dp_85)).clickable { onEdit() }.background(CymedorColor.ChecklistAddButton.color)
            ) {
                // `uppercase()` without a locale argument uses invariant casing rules, so the
                // label can be stored in normal case in the string resource.
                Text(
                    text = stringResource(R.string.edit).uppercase(),
                    modifier = Modifier.align(Alignment.Center),
                    color = CymedorColor.BackgroundSecondary.color,
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                )
            }
            // Delete half
            Box(
                modifier = Modifier.fillMaxHeight().width(dimensionResource(R.dimen.dp_85)).clickable { onDelete() }.background(CymedorColor.Alert.color)
            ) {
                // Calls `onDelete` directly; inside SwipeRevealCard that callback is a wrapper
                // that closes the card first.
                Text(
                    text = stringResource(R.string.delete).uppercase(),
                    modifier = Modifier.align(Alignment.Center),
                    color = CymedorColor.White.color,
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }

    /**
     * Header with an optional back button at the start and an optional
     * centered title.
     *
     * Title text: `CymedorColor.TextTitle1.color`
     *
     * @param onBack Back action; the back button is shown only when not null.
     * @param title The header string; not shown when null.
     * @param modifier Outer modifier.
     */
    @Composable
    fun TitleRow(
        onBack: (() -> Unit)?,
        title: String? = null,
        modifier: Modifier = Modifier
    ) {
        // Padding is applied before `fillMaxWidth`, so both children are laid out inside the full
        // width minus `dp_20` on each side, within a fixed `dp_64` height.
        Box(
            modifier = modifier.height(dimensionResource(R.dimen.dp_64)).padding(horizontal = dimensionResource(R.dimen.dp_20)).fillMaxWidth()
        ) {
            // Without a back callback there is no icon and no empty slot, because the children
            // overlap in a Box rather than sharing a Row.
            if (onBack != null) {
                BackButton(onBack, Modifier.align(Alignment.CenterStart))
            }
            // The title is centered in the whole Box rather than in the space after the back
            // button, so it stays centered whether or not the button is shown.
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = CymedorColor.TextTitle1.color,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }

    /**
     * Adds `clickable` to the caller's modifier rather than replacing it, so the alignment that
     * TitleRow passes still applies; the content description gives screen readers a label.
     */
    @Composable
    fun BackButton(onBack: () -> Unit, modifier: Modifier) {
        Icon(
            painter = painterResource(R.drawable.chevron_left_icon),
            contentDescription = stringResource(R.string.back),
            modifier = modifier.clickable { onBack() },
            tint = CymedorColor.TextTitle1.color
        )
    }

    /**
     * Divider line in the checklist section border color.
     *
     * Divider color: `CymedorColor.ChecklistSectionBorder.color`
     */
    @Composable
    fun SectionDivider() {
        // Thickness is a dimension resource, so the line's height follows `dp_1` in the current
        // resource configuration.
        Divider(
            thickness = dimensionResource(R.dimen.dp_1),
            color = CymedorColor.ChecklistSectionBorder.color
        )
    }

    /**
     * Checkmark in a bordered circle for completed items.
     *
     * Fills the available size; the passed [modifier] is not applied.
     *
     * Border and mark tint: `CymedorColor.ChecklistComplete.color`
     * Circle fill:          `CymedorColor.ChecklistCompleteBackground.color`
     */
    @Composable
    fun CompleteCheckmark(modifier: Modifier = Modifier) {
        // `fillMaxSize` makes the circle take its diameter from the parent's constraints, while
        // the check icon stays at 22.dp. The border and the fill use the same CircleShape.
        Box(
            modifier = Modifier.fillMaxSize().border(dimensionResource(R.dimen.dp_2), CymedorColor.ChecklistComplete.color, CircleShape).background(CymedorColor.ChecklistCompleteBackground.color, CircleShape),
        ) {
            Icon(
                painter = painterResource(R.drawable.check_mark_icon),
                contentDescription = stringResource(R.string.checkmark_icon),
                modifier = Modifier.align(Alignment.Center).size(22.dp),
                tint = CymedorColor.ChecklistComplete.color
            )
        }
    }

    /**
     * Checklist item row that can be swiped horizontally to reveal the
     * [EditDeleteActions] behind it.
     */
    @Composable
    fun SwipeRevealCard(
        title: String,
        modifier: Modifier,
        onCheckedChange: (Boolean) -> Unit,
        checked: Boolean,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
    ) {
        // Width of both action buttons together
        val revealWidthPx = with(LocalDensity.current) { dimensionResource(R.dimen.dp_85).toPx() } * 2
        // Tells whether the card rests open once a drag ends; set in `onDragEnd` and reset by
        // either action tap.
        val isRevealed = remember { mutableStateOf(false) }
        // Live drag distance in pixels, where 0 is closed and positive values move the row left;
        // kept within 0..revealWidthPx by the drag handler.
        val offsetX = remember { mutableStateOf(0f) }
        // Built once: the initial state is false and the target is true, so the transition starts
        // off running toward true. Later changes to `isRevealed` do not retarget it.
        val transitionState = remember {
            MutableTransitionState(isRevealed.value).apply { targetState = !isRevealed.value }
        }
        // The labels only name the transition and its animation for tooling; they do not affect
        // the motion.
        val transition = rememberTransition(transitionState, label = stringResource(R.string.card_transition_label))
        // The lambda ignores its state argument and reads `isRevealed` and `offsetX`, so the sum
        // used in `offset` settles at 0 or the reveal width. Example: at density 2 the reveal
        // width is 340; open with offsetX 200 gives 140, and -(200+140) = -340 (fully open).
        // Closed with offsetX 100 gives -100, and the sum is 0.
        val animatedOffset = transition.animateFloat(
            transitionSpec = { tween(durationMillis = 150) },
            label = stringResource(R.string.card_offset_transition_label)
        ) { if (isRevealed.value) revealWidthPx - offsetX.value else -offsetX.value }

        // `IntrinsicSize.Min` gives the Box a definite height, so the `fillMaxHeight` action
        // buttons match the row's height; the minimum height is `dp_70`.
        Box(
            modifier = modifier.defaultMinSize(minHeight = dimensionResource(R.dimen.dp_70)).background(CymedorColor.BackgroundPrimary.color).height(IntrinsicSize.Min)
        ) {
            // Each wrapper clears `isRevealed` and `offsetX` before calling the caller's callback,
            // so the row slides back over the buttons. CenterEnd places the buttons under the
            // right edge that the shifted row uncovers.
            EditDeleteActions(
                onDelete = {
                    isRevealed.value = false
                    offsetX.value = 0f
                    onDelete()
                },
                onEdit = {
                    isRevealed.value = false
                    offsetX.value = 0f
                    onEdit()
                },
                modifier = Modifier.fillMaxHeight().align(Alignment.CenterEnd)
            )
            // Declared after the actions, so it draws on top of them; its opaque background hides
            // the buttons until the row is shifted.
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = dimensionResource(R.dimen.dp_70))
                    .fillMaxWidth()
                    .offset { IntOffset(-(offsetX.value + animatedOffset.value).roundToInt(), 0) }
                    .pointerInput(Unit) {
                        // On release the card stays open only when dragged past half the reveal
                        // width. With a width of 340 the threshold is 170, so stopping at 180
                        // opens it and stopping at 170 closes it.
                        detectHorizontalDragGestures(
                            onDragEnd = { isRevealed.value = offsetX.value > revealWidthPx / 2 }
                        ) { change, dragAmount ->
                            change.consume()
                            // A leftward drag has a negative `dragAmount`, so subtracting it grows
                            // the offset. Clamping stops overshoot: offsetX 300 with a drag of -60
                            // gives 360, which becomes 340; a right swipe from closed stays at 0.
                            offsetX.value = (offsetX.value - dragAmount).coerceIn(0f, revealWidthPx)
                        }
                    }
                    .background(CymedorColor.BackgroundPrimary.color)
                    .padding(end = dimensionResource(R.dimen.dp_12))
                    .padding(vertical = dimensionResource(R.dimen.dp_8)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checked state is controlled by the caller; the box only reports taps through
                // `onCheckedChange` and shows whatever `checked` says.
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    colors = CheckboxDefaults.colors(
                        checkmarkColor = CymedorColor.SecondaryActive.color,
                        checkedColor = CymedorColor.ChecklistSubtext.color,
                        uncheckedColor = CymedorColor.ChecklistSubtext.color
                    )
                )
                // Checked items are struck through; the color stays the same in both states.
                Text(
                    text = title,
                    color = CymedorColor.ChecklistSubtext.color,
                    textDecoration = if (checked) TextDecoration.LineThrough else TextDecoration.None,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * Accepts a list of any element type and passes each element unchanged to `itemContent`; an
     * empty list yields an empty bordered Column whose width wraps its content.
     */
    @Composable
    fun ItemList(list: List<*>, itemContent: @Composable (Any?) -> Unit) {
        // One shape object is shared by the border, the background and the clip, so all three
        // follow the same `dp_8` corners.
        val shape = RoundedCornerShape(dimensionResource(R.dimen.dp_8))
        // Clipping to the shape keeps item content and dividers inside the rounded corners.
        Column(
            modifier = Modifier
                .border(dimensionResource(R.dimen.dp_1), CymedorColor.ChecklistSectionBorder.color, shape)
                .background(CymedorColor.BackgroundPrimary.color, shape)
                .clip(shape)
                .clipToBounds()
        ) {
            // Items are emitted in list order, one `itemContent` call each.
            list.forEachIndexed { index, item ->
                itemContent(item)
                // Adds a divider after every item except the last: three items give two dividers,
                // and a single item gives none.
                if (index < list.size - 1) {
                    SectionDivider()
                }
            }
        }
    }
}
