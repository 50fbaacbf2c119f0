/*
 * Lists add-on groups and then single add-ons in a scaffold whose back icon and action depend on
 * popover mode. Rows only write the chosen add-on into one remembered state; while it is set,
 * AddonManagementFlow is shown, and its dismiss callback clears it. onSubmit runs once on entry,
 * and defaultAddons holds two sample weekly add-ons.
 */
package app.letter.review

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.addons.AddonManagementFlow
import newsletter.NewsletterAddonGroup
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.common.login.model.ProductDetails
import com.cymedor.android.model.ScreenMode
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Sample weekly dispatch add-ons for four and eight weeks.
 */
val defaultAddons = listOf(
    Addon(
        title = "Weekly Dispatch",
        subtitle = "Weekly updates from base",
        description = "Stay connected with weekly updates from your service member's base.",
        imageUrl = "",
        lineItemDescription = "4 weeks",
        infoToolTip = "Info",
        productDetails = ProductDetails(
            cadence = ProductDetails.Cadence.WEEKLY,
            newsType = ProductDetails.NewsType.ON_DUTY,
            price = "13.96",
            totalDurationWeeks = 4,
            productKey = "weekly_dispatch_4"
        ),
        id = "addon_4"
    ),
    Addon(
        title = "Weekly Dispatch",
        subtitle = "Weekly updates from base",
        description = "Stay connected with weekly updates from your service member's base.",
        imageUrl = "",
        lineItemDescription = "8 weeks",
        infoToolTip = "Info",
        productDetails = ProductDetails(
            cadence = ProductDetails.Cadence.WEEKLY,
            newsType = ProductDetails.NewsType.ON_DUTY,
            price = "23.92",
            totalDurationWeeks = 8,
            productKey = "weekly_dispatch_8"
        ),
        id = "addon_8"
    )
)

/**
 * Lists the letter add-ons; selecting one opens its details until dismissed.
 */
@Composable
fun LetterAddonsScreen(
    isLoading: Boolean,
    steps: List<NewsletterAddonGroup>,
    photos: List<Addon>,
    screenMode: ScreenMode,
    onSubmit: suspend () -> Unit,
    onAddonClick: (Int, Int) -> Unit,
    onInfoClick: (Int) -> Unit,
    onAddonCardClick: (Int) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onDone: () -> Unit
) {
    // Null means no add-on is selected; it is remembered so the selection survives recomposition,
    // and it is passed to every row so any row can set it.
    val addonState = remember { mutableStateOf<Addon?>(null) }

    // Keyed on Unit, so onSubmit runs once per entry into composition, not on each recomposition;
    // the suspend call is cancelled if the screen leaves composition.
    LaunchedEffect(Unit) {
        onSubmit()
    }
    val isPopover = screenMode == ScreenMode.POPOVER
    CymedorScreen.Container(showBar = isLoading) {
        // In popover mode the scaffold shows a close icon and a done action calling onDone;
        // otherwise it shows an arrow and a next action calling onNext.
        CymedorScreen.ScaffoldScreen(
            title = stringResource(R.string.letter_addons),
            primaryColor = CymedorColor.BackgroundPrimary,
            accentColor = CymedorColor.TextDefault,
            backIcon = if (isPopover) CymedorScreen.BackIcon.Close else CymedorScreen.BackIcon.Arrow,
            actionText = if (isPopover) stringResource(R.string.action_done) else stringResource(R.string.next), onActionClick = if (isPopover) onDone else onNext, onBackClick = onBack
        ) {
            LazyColumn {
                // Group rows come first, then single add-on rows, in one column; both content-type
                // lambdas return null, so all rows share one content type.
                items(count = steps.size, contentType = AddonListAccessor(steps)) { index ->
                    AddonListItemContent(steps, onAddonClick, onInfoClick, addonState)(this, index)
                }
                items(count = photos.size, contentType = AddonIndexAccessor(photos)) { index ->
                    AddonRowContent(photos, onAddonCardClick, addonState)(this, index)
                }
            }
        }
    }

    val addon = addonState.value
    // While an add-on is selected the flow stays shown; its dismiss callback sets the state to
    // null, which removes the flow on the next recomposition.
    if (addon != null) {
        AddonManagementFlow(addon, { addonState.value = null })
    }
}
