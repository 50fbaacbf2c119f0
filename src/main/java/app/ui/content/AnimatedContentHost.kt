/*
 * Hosts a vertically scrolling lazy grid on top of LazyLayout, built from a LazyGridState, a slot
 * provider and a grid content lambda. Content flows through two chained derived states into an
 * item provider, which the measure policy, the semantics and LazyLayout all share. The grid state
 * supplies the modifiers for remeasurement, layout waiting, item animation, prefetching and
 * scrolling, so one state object drives position, measurement and animation together.
 */
package app.ui.content

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.scrollingContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress

@Composable
fun AnimatedContentHost(
    modifier: Modifier,
    state: LazyGridState,
    slots: LazyGridSlotsProvider,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit
) {
    // Holding the lambda in updated state lets recompositions swap in new content without
    // recreating the remembered item provider.
    val latestContent = rememberUpdatedState(content)

    // The item provider is derived from the latest content, so it only changes when that content does
    val itemProvider = remember(state) {
        // Referential equality means readers are notified whenever the calculation returns a new
        // instance, even one equal to the old.
        val intervalContentState = derivedStateOf(
            referentialEqualityPolicy(),
            GridIntervalContentCalculation(latestContent)
        )
        val itemProviderState = derivedStateOf(
            referentialEqualityPolicy(),
            GridItemProviderCalculation(intervalContentState, state)
        )
        // Returning the property reference rather than the value makes each call read the derived
        // state, so callers get the current provider.
        itemProviderState::value
    }

    val semanticState = remember(state) { GridSemanticState(state) }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = LocalGraphicsContext.current
    // Sticky items are not placed while a scroll capture is in progress
    val stickyItemsPlacement =
        if (!LocalScrollCaptureInProgress.current) StickyItemsPlacement.StickToTopPlacement else null

    // Rebuilt only when a key changes. itemProvider and the coroutine scope keep their identity
    // for a given state, so they are not keys. Sticky placement is a key, so starting or ending a
    // scroll capture builds a new policy.
    val measurePolicy = remember(
        state,
        slots,
        contentPadding,
        horizontalArrangement,
        verticalArrangement,
        graphicsContext,
        stickyItemsPlacement
    ) {
        GridMeasurePolicy(
            state,
            contentPadding,
            itemProvider,
            slots,
            verticalArrangement,
            horizontalArrangement,
            coroutineScope,
            graphicsContext,
            stickyItemsPlacement
        )
    }

    val orientation = Orientation.Vertical
    // Beyond-bounds layout is only attached while the user can scroll. Turning scrolling off drops
    // the remembered beyond-bounds state, and turning it back on creates a fresh one.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { GridBeyondBoundsState(state) }
        Modifier.lazyLayoutBeyondBoundsModifier(beyondBoundsState, state.beyondBoundsInfo, orientation)
    } else {
        Modifier
    }

    // Orientation is fixed to vertical and reverse scrolling is off, so items run top to bottom.
    // The same userScrollEnabled flag is passed to both the semantics modifier and the scrolling
    // container.
    LazyLayout(
        itemProvider = itemProvider,
        modifier = modifier
            .then(state.remeasurementModifier)
            .then(state.awaitLayoutModifier)
            .lazyLayoutSemantics(itemProvider, semanticState, orientation, userScrollEnabled)
            .then(beyondBoundsModifier)
            .then(state.itemAnimator.modifier)
            .scrollingContainer(
                state = state,
                orientation = orientation,
                overscrollEffect = overscrollEffect,
                enabled = userScrollEnabled,
                reverseScrolling = false,
                flingBehavior = flingBehavior,
                interactionSource = state.internalInteractionSource,
                bringIntoViewSpec = null
            ),
        prefetchState = state.prefetchState,
        measurePolicy = measurePolicy
    )
}
