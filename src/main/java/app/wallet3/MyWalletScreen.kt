/*
 * Shows a gift card wallet split into two sections, switched by a segmented control.
 * MyWalletScreen owns the selected section in saveable state and reports each selection through
 * onSectionChange from an effect. WalletGiftCardsContent reads and writes that same state, picks
 * the matching list out of WalletState and hands it to GiftCardList. GiftCardList draws the cards,
 * with a spinner over them while loading. All card data comes from uiState; the screen itself
 * keeps only which section is selected.
 */
package app.wallet3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.WalletGiftCard
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection

/** What the wallet screen shows: both sections' cards and whether a load is running. */
data class WalletState(
    val myGiftCards: List<WalletGiftCard>,
    val sentGiftCards: List<WalletGiftCard>,
    val isLoading: Boolean,
)

/**
 * The wallet: the Manage bar, the section tabs and the selected section's cards; each section is
 * loaded through [onSectionChange] when it is selected.
 */
@Composable
internal fun MyWalletScreen(
    uiState: WalletState,
    onSectionChange: (WalletGiftCardSection) -> Unit,
    onWalletActionClick: () -> Unit,
    onCardClick: (WalletGiftCard) -> Unit,
    onManageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    /**
     * The screen starts on My gift cards. An enum value is saveable by default, so the selection
     * survives rotation.
     */
    val sectionState = rememberSaveable { mutableStateOf(WalletGiftCardSection.MyGiftCards) }
    /**
     * Keyed on the selected section, onSectionChange runs on first composition and again each time
     * a different tab is chosen. Tapping the tab that is already selected writes an equal value,
     * which does not restart the effect. The effect does run again when the screen re-enters
     * composition, for example after rotation.
     */
    LaunchedEffect(sectionState.value) { onSectionChange(sectionState.value) }
    Surface(modifier.fillMaxSize(), color = CymedorColor.BackgroundSecondary.getColor()) {
        WalletGiftCardsContent(onManageClick, sectionState, uiState, onCardClick, onWalletActionClick)
    }
}

/** The bar, the tabs and a box with the selected section's list; My gift cards adds the add button. */
@Composable
internal fun WalletGiftCardsContent(
    onManageClick: () -> Unit,
    sectionState: MutableState<WalletGiftCardSection>,
    uiState: WalletState,
    onCardClick: (WalletGiftCard) -> Unit,
    onWalletActionClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Surface(color = CymedorColor.AppBarBackgroundPrimary.getColor()) {
            Column(Modifier.fillMaxWidth()) {
                ButtonComponents.TextButton(text = stringResource(R.string.manage), onClick = onManageClick)
            }
        }
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(16.dp)) {
            // The colours are built once per row and shared by every segment: the selected tab
            // gets the primary colour with white text, and the others match the background.
            val colors = SegmentedButtonDefaults.colors(
                activeContainerColor = CymedorColor.PrimaryActive.getColor(),
                activeContentColor = Color.White,
                inactiveContainerColor = CymedorColor.BackgroundSecondary.getColor(),
                inactiveContentColor = CymedorColor.TextDefault.getColor(),
            )
            // itemShape(i, entries.size) rounds only the outer corners of the first and last
            // segments, so the tabs follow the enum's order. With two sections, index 0 is rounded
            // on the left and index 1 on the right. Both whens over the section are exhaustive, so
            // a new section will not compile until it has a title here and a list below.
            val entries = WalletGiftCardSection.entries
            entries.forEachIndexed { i, section ->
                val title = when (section) {
                    WalletGiftCardSection.MyGiftCards -> stringResource(R.string.my_gift_cards)
                    WalletGiftCardSection.SentGiftCards -> stringResource(R.string.sent_gift_cards)
                }
                // icon = {} removes the check mark that a selected segment shows by default.
                SegmentedButton(
                    selected = sectionState.value == section,
                    onClick = { sectionState.value = section },
                    shape = SegmentedButtonDefaults.itemShape(i, entries.size),
                    colors = colors,
                    icon = {},
                ) { Text(title) }
            }
        }
        // The list and the add button share one Box, so the button floats over the bottom-right
        // corner of the list.
        Box(Modifier.fillMaxSize()) {
            val section = sectionState.value
            // Only the selected section's list is passed on; the other section's cards stay in
            // uiState unused.
            val list = when (section) {
                WalletGiftCardSection.MyGiftCards -> uiState.myGiftCards
                WalletGiftCardSection.SentGiftCards -> uiState.sentGiftCards
            }
            GiftCardList(list, uiState.isLoading, section, onCardClick)
            // On Sent gift cards the add button is removed from composition, not hidden.
            if (section == WalletGiftCardSection.MyGiftCards) {
                FloatingActionButton(
                    onClick = onWalletActionClick,
                    modifier = Modifier.align(Alignment.BottomEnd).padding(end = 16.dp, bottom = 24.dp).size(56.dp),
                    shape = CircleShape,
                ) { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.add_gift_card)) }
            }
        }
    }
}

/** The section's cards, keyed by card number (or row); a spinner while a load runs. */
@Composable
internal fun GiftCardList(
    giftCards: List<WalletGiftCard>,
    isLoading: Boolean,
    section: WalletGiftCardSection,
    onCardClick: (WalletGiftCard) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each item is keyed by its card number, and a card without a number falls back to its
            // row, so the third row gets "row-2". Two cards with the same number would give
            // duplicate keys, which LazyColumn rejects by throwing.
            itemsIndexed(giftCards, key = { index, card -> card.giftCardNumber ?: "row-$index" }) { _, card ->
                GiftCardItem(card, section, Modifier, { onCardClick(card) })
            }
        }
        // The spinner is drawn over the list instead of replacing it, so cards already loaded stay
        // visible during a load. An empty list with isLoading false shows nothing at all.
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
