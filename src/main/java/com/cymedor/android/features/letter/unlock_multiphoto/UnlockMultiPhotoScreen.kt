/*
 * Turns the view model's credit bundles into purchase cards on an intro screen and wires the side
 * effects around them. A card click goes through onBundleCardClick with an activity-result
 * launcher, and each new result is stored in state so it re-triggers the user fetch. A boolean
 * flag in state re-triggers the error handler whenever it flips. Prices are fetched once, the done
 * effect watches the unlock state to call onUnlock, and the flow sync runs after every
 * composition.
 */
package com.cymedor.android.features.letter.unlock_multiphoto

import app.analytics2.FirebaseEventSender
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.letter.unlockmultiphoto.MultiPhotoBundleCard
import app.letter.unlockmultiphoto.MultiphotoIntroContent
import app.letter.unlockmultiphoto.MultiphotoSpacedContent

/**
 * Background colour and extra rows both follow isPlus; the shared card shape is used both to clip
 * and to shape the surface.
 */
@Composable
fun IntroCard(
  isPlus: Boolean,
) {
  Surface(
    modifier = Modifier.fillMaxWidth().clip(cardShape),
    shape = cardShape,
    color = if (isPlus) {
      CymedorColor.MultiPhotoIntroPlusCard.getColor()
    } else {
      CymedorColor.MultiPhotoIntroSingleCard.getColor()
    },
  ) {
    MultiphotoSpacedContent(showsExtraRows = isPlus)
  }
}

/**
 * The content slot is passed to the scaffold as its snackbar host, not shown as body content.
 */
@Composable
fun IntroScreen(
  items: List<MultiPhotoBundleCard>,
  showsPlaceholder: Boolean,
  showsExtraRows: Boolean,
  onDismiss: () -> Unit,
  onItemClick: (MultiPhotoBundleCard) -> Unit,
  content: @Composable () -> Unit = {},
) {
  CymedorScreen.ScaffoldScreen(
    primaryColor = CymedorColor.BackgroundPrimary,
    accentColor = CymedorColor.TextDefault,
    backIcon = CymedorScreen.BackIcon.Close,
    onBackClick = onDismiss,
    snackbarHost = content,
  ) {
    MultiphotoIntroContent(
      showsPlaceholder = showsPlaceholder,
      items = items,
      onItemClick = onItemClick,
    )
  }
}

@Composable
fun UnlockMultiPhotoScreen(
  navigator: FirebaseEventSender,
  onUnlock: () -> Unit,
  onDismiss: () -> Unit,
  viewModel: UnlockMultiPhotoViewModel = hiltViewModel(),
) {
  val activity = LocalContext.current

  val activityResultState = remember { mutableStateOf<ActivityResult?>(null) }
  val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    activityResultState.value = it
  }
  val snackbarHostState = remember { SnackbarHostState() }
  val eventHandlerState = remember { mutableStateOf(false) }
  val eventHandler = eventHandlerState.value
  // Keyed on the flag's value, so the error handler relaunches each time the flag changes; it gets
  // the state holder itself rather than the value.
  LaunchedEffect(key1 = eventHandler) {
    UnlockMultiPhotoErrorHandler(
      hostState = eventHandlerState,
      snackbarHostState = snackbarHostState,
      activity = activity,
      viewModel = viewModel,
    )
  }

  val activityResult = activityResultState.value
  // Restarts on every new activity result, and gets the state holder rather than the value.
  LaunchedEffect(key1 = activityResult) {
    UnlockMultiPhotoUserFetcher(state = activityResultState, viewModel = viewModel)
  }

  // Keyed on Unit, so prices are fetched once when the screen enters composition, not on each
  // recomposition.
  LaunchedEffect(Unit) {
    UnlockMultiPhotoPriceFetcher(viewModel = viewModel)
  }

  val stateHolder = viewModel.unlockMultiPhotoState.collectAsState()
  val state by stateHolder
  val flowState by viewModel.flowState.collectAsState()
  UnlockMultiPhotoDoneEffect(state = stateHolder, onDone = onUnlock)

  // Runs after every successful recomposition, so the sync always sees the latest flowState.
  SideEffect {
    UnlockMultiPhotoFlowSync(errorState = eventHandlerState, viewModel = viewModel, flowState = flowState)
  }

  val bundles = state.bundles
  // Cards are sorted plus first, because true ranks above false in a descending sort, and the
  // stable sort keeps bundle order within each group. The placeholder shows only while loading
  // with no bundles yet.
  IntroScreen(
    items = buildList {
      // Resolved once, before the loop, because stringResource reads from composition and every
      // card shares the same text.
      val plusTitle = stringResource(R.string.multiphoto_intro_cymedor_plus)
      val plusSubtitle = stringResource(R.string.multiphoto_intro_cymedor_plus_subtitle)
      val singleTitle = stringResource(R.string.multiphoto_intro_single_purchase)
      val singleSubtitle = stringResource(R.string.multiphoto_intro_single_purchase_subtitle)

      val plus1 = stringResource(R.string.multiphoto_intro_offering_all_letters)
      val plus2 = stringResource(R.string.multiphoto_intro_offering_plus_letters_quota)
      val single = stringResource(R.string.multiphoto_intro_offering_single_letter)

      // A bundle yields zero, one or two cards, and priceText falls back to originalPrice when
      // price is null. For example, includesCymedorPlus true with multiPhotoRedemptions 3 gives a
      // plus card and a single card with the same price and bundle.
      bundles.forEach { product ->
        val price = product.price ?: product.originalPrice
        if (product.includesCymedorPlus) {
          add(
            MultiPhotoBundleCard(
              title = plusTitle,
              subtitle = plusSubtitle,
              priceText = price,
              offerings = listOf(plus1, plus2),
              bundle = product,
              isPlusCard = true,
            ),
          )
        }
        if (product.multiPhotoRedemptions > 0) {
          add(
            MultiPhotoBundleCard(
              title = singleTitle,
              subtitle = singleSubtitle,
              priceText = price,
              offerings = listOf(single),
              bundle = product,
              isPlusCard = false,
            ),
          )
        }
      }
    }.sortedByDescending { it.isPlusCard },
    showsPlaceholder = flowState.isLoading && bundles.isEmpty(),
    showsExtraRows = flowState.isLoading && bundles.isNotEmpty(),
    onDismiss = onDismiss,
    onItemClick = { card -> onBundleCardClick(card, navigator, launcher, activity) },
    content = { SnackbarHost(hostState = snackbarHostState) },
  )
}

/**
 * Radius is 12 percent of the shape's size.
 */
private val cardShape = RoundedCornerShape(12)

private val plusBundleSample = CreditBundle(
  id = "bundle_plus",
  title = "Cymedor+",
  credits = 12,
  originalPrice = "$9.99/mo",
  price = "$9.99",
  totalPrice = "$9.99",
  includesCymedorPlus = true,
  multiPhotoRedemptions = 0,
  tax = CreditBundle.Tax(taxAmount = "$0.00", taxRate = "0%"),
)
