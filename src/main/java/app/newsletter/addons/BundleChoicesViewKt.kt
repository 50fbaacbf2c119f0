/*
 * Builds the bundle purchase screen in Compose. BundleChoiceView collects the view model's state,
 * logs a screen event and fetches bundles once, then passes that state and its callbacks to
 * BundleChoiceScreen. BundleChoiceScreen works out the selected bundle, the button label and the
 * bottom text, and shows a retry snackbar while the resource is in error. It then fills a
 * Scaffold's top, body and bottom slots from the internal composables below. The body shows a
 * skeleton while loading, otherwise the bundle cards, preview banner, features and links. Its
 * preview callback also sets a flag that PreviewCard reads and clears.
 */
package app.newsletter.addons

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.common.wallet.network.model.CreditBundles
import com.cymedor.android.common.wallet.network.model.CreditBundles.Link
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel
import com.cymedor.android.features.letter.viewmodels.BundleChoicesViewModel.BundleChoicesState
import app.analytics2.AnalyticsEvent.ContentEvent
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents
import app.newsletter.addons.BundleOptionsHeader.showChooseLetterPackHeader
import app.newsletter.addons.CreditFeatureList.showFeatureList
import app.newsletter.addons.LinkList.showLinkList
import app.ui8.ThemedComponents
import welnerel.PreviewCard

/**
 * Stateless apart from two remembered values, the snackbar host and the preview flag, which
 * survive recomposition. Everything else is recomputed from state on each pass.
 */
@Composable
fun BundleChoiceScreen(
  state: BundleChoicesState,
  hasCymedorPlus: Boolean,
  onBundleSelect: (CreditBundle) -> Unit,
  onConfirm: (CreditBundle) -> Unit,
  onPreview: () -> Unit,
  onLinkSelected: (Link) -> Unit,
  onSnackbarRetry: () -> Unit,
  onClose: () -> Unit,
) {
  val bundlesResource = state.bundles
  val snackbarHostState = remember { SnackbarHostState() }
  // Shared with the body and PreviewCard: the body's preview callback sets it to true, and
  // clicking PreviewCard sets it back to false.
  val showWelneRel = remember { mutableStateOf(false) }

  // The comparison with true turns a null resource into false, so no snackbar appears before the
  // first load.
  val hasError = bundlesResource?.isError == true
  // A null or blank message falls back to the generic string; for example, a message of "  " shows
  // the oops text.
  val snackbarMessage = bundlesResource?.message?.takeUnless { it.isBlank() }
    ?: stringResource(R.string.oops_something_went_wrong)
  
  val snackbarActionTitle = stringResource(R.string.action_refresh)
  
  // Keyed on both values, so a change in error status or message restarts the effect and cancels a
  // snackbar that is still waiting.
  LaunchedEffect(hasError, snackbarMessage) {
    // When the error clears, the restart cancels the earlier showSnackbar call, which takes the
    // snackbar down.
    if (!hasError) return@LaunchedEffect

    val result =
      snackbarHostState.showSnackbar(
        message = snackbarMessage,
        actionLabel = snackbarActionTitle,
        duration = SnackbarDuration.Indefinite,
      )
    // With Indefinite duration the call suspends until the user acts or the snackbar is dismissed,
    // and only the action triggers a refetch.
    if (result == SnackbarResult.ActionPerformed) {
      onSnackbarRetry()
    }
  }

  val copy = bundlesResource?.data?.copy
  val isLoading = bundlesResource?.isLoading == true
  val selectedBundleId = state.selectedBundleId
  // Plus bundles come first, so if an id appears in both lists, the Plus entry is the one
  // selected.
  val bundles = state.cymedorPlusBundles + state.bundleOptions
  // Null when nothing is selected or the selected id is in neither list; the label and bottom bar
  // then fall back.
  val selectedBundle = bundles.firstOrNull { it.id == selectedBundleId }
  // Example: a selected bundle with includesCymedorPlus false and 5 credits gives
  // purchase_num_letters formatted with 5.
  val buttonLabel = when {
    selectedBundle == null -> stringResource(R.string.purchase)
    selectedBundle.includesCymedorPlus -> stringResource(R.string.purchase_cymedor_plus)
    else -> stringResource(R.string.purchase_num_letters, selectedBundle.credits)
  }
  // A missing or blank bottom text falls back to the expiry notice.
  val bottomText = copy?.bottomText?.takeUnless { it.isNullOrBlank() } ?: stringResource(R.string.letters_expire_notice)

  // navigationBarsPadding keeps the bottom bar clear of the system navigation bar.
  Scaffold(
    modifier = Modifier.navigationBarsPadding(),
    containerColor = CymedorColor.BackgroundSecondary.color,
    snackbarHost = { SnackbarHost(snackbarHostState) },
    topBar = { CreditBundlesTitleContent(copy, onClose) },
    content = {
      BundleChoicesScreenContent(
        paddingValues = it,
        state = state,
        isLoading = isLoading,
        onBundleSelect = onBundleSelect,
        onLinkSelected = onLinkSelected,
        onPreview = onPreview,
        showWelneRel = showWelneRel,
        hasCymedorPlus = hasCymedorPlus,
      )
    },
    bottomBar = {
      CreditBundleTotalContent(
        isLoading = isLoading,
        copy = copy,
        selectedBundle = selectedBundle,
        buttonLabel = buttonLabel,
        bottomText = bottomText,
        onConfirm = onConfirm,
      )
    },
  )

  PreviewCard(
    showWelneRel.value,
    onClick = { showWelneRel.value = false },
  )
}

/**
 * Connects the view model to the screen: it turns view model calls into the screen's callbacks and
 * sends confirmation and closing to the caller.
 */
@Composable
fun BundleChoiceView(viewModel: BundleChoicesViewModel, onBundleConfirmed: (CreditBundle) -> Unit, onClose: () -> Unit) {
  val context = LocalContext.current
  val view = LocalView.current
  val bundleChoicesState by viewModel.bundleChoicesState.collectAsState()

  // Keyed on the view model, so the screen event and first fetch run once per view model instance
  // and not on each state update.
  LaunchedEffect(viewModel) {
    viewModel.logEvent(EventRequest(ContentEvent(screenName = "bundle_view")))
    viewModel.fetchBundles()
  }

  val state = bundleChoicesState

  BundleChoiceScreen(
    state = state,
    hasCymedorPlus = viewModel.hasCymedorPlus,
    onBundleSelect = { bundle ->
      viewModel.selectBundle(bundle)
      view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    },
    onConfirm = { bundle -> onBundleConfirmed(bundle) },
    onPreview = {
      FunnelEvents.defaultParams
      viewModel.logEvent(EventRequest(ContentEvent("bundle_select_view_a_letter")))
      viewModel.logEvent(EventRequest(ContentEvent("letter_preview_sample_shown")))
    },
    onLinkSelected = { link -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url))) },
    onSnackbarRetry = { viewModel.fetchBundles() },
    onClose = onClose,
  )
}

/**
 * Renders the loaded body. It draws nothing at all while the resource's data or its copy is null.
 */
@Composable
internal fun BundleChoiceContent(
  paddingValues: PaddingValues,
  state: BundleChoicesState,
  hasCymedorPlus: Boolean,
  onBundleSelect: (CreditBundle) -> Unit,
  onPreview: () -> Unit,
  onLinkSelected: (Link) -> Unit,
) {
  val bundlesResource = state.bundles
  val selectedBundleId = state.selectedBundleId
  val cymedorPlusBundles = state.cymedorPlusBundles
  val bundles = state.bundleOptions

  // Returns early without any cards, even if the bundle lists are filled, when no copy is present.
  val copy = bundlesResource?.data?.copy ?: return

  Column(
    modifier = Modifier
      .padding(paddingValues)
      .fillMaxSize()
      .background(CymedorColor.BackgroundSecondary.color)
      .verticalScroll(rememberScrollState())
      .padding(vertical = 16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      // Cymedor Plus bundles are hidden for users who already have it
      if (!hasCymedorPlus) {
        // Plus bundles stack vertically, each card taking the full width.
        cymedorPlusBundles.forEach { bundle ->
          val isSelected = selectedBundleId == bundle.id
          BundleCard(
            bundle = bundle,
            isSelected = isSelected,
            onBundleSelected = { onBundleSelect(bundle) },
            modifier = Modifier.fillMaxWidth(),
          )
        }
        // The pack header appears only when it sits between Plus cards and pack cards; with only
        // one group there is nothing to separate.
        val showLetterPackHeader = cymedorPlusBundles.isNotEmpty() && bundles.isNotEmpty()
        if (showLetterPackHeader) {
          showChooseLetterPackHeader()
        }
      }

      if (bundles.isNotEmpty()) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
          // Pack bundles share one row. weight(1f) gives each card an equal share of the width
          // left after the 12 dp gaps; three bundles get one third each.
          bundles.forEach { bundle ->
            val bundleId = bundle.id
            val isSelected = selectedBundleId == bundleId

            BundleCard(
              bundle = bundle,
              isSelected = isSelected,
              onBundleSelected = { onBundleSelect(bundle) },
              modifier = Modifier.weight(1f),
            )
          }
        }
      }
    }

    // Users who have Plus see this card in place of the hidden Plus bundles.
    if (hasCymedorPlus) {
      SubscriptionActiveCard.showActiveSubscription(modifier = Modifier.padding(horizontal = 16.dp))
    }

    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      PreviewBanner(Modifier, onClick = onPreview)
      // A null features title becomes an empty string, and the feature list is still shown.
      showFeatureList(copy.featuresTitle.orEmpty(), copy.features)
    }
    showLinkList(copy.links, onLinkSelected, modifier = Modifier.padding(horizontal = 16.dp))
  }
}

/** The top bar: the bundles' title (or the default one) with a back arrow that closes the screen. */
@Composable
internal fun CreditBundlesTitleContent(copy: CreditBundles.Copy?, onClose: () -> Unit) {
  // A null copy or a null title shows the default select_a_bundle text.
  val title = copy?.title ?: stringResource(R.string.select_a_bundle)
  ThemedComponents.TopBar(text = title, showBack = true, onBack = onClose)
}

/** The body: a skeleton while the bundles load, then the bundle choices. */
@Composable
internal fun BundleChoicesScreenContent(
  paddingValues: PaddingValues,
  state: BundleChoicesState,
  isLoading: Boolean,
  onBundleSelect: (CreditBundle) -> Unit,
  onLinkSelected: (Link) -> Unit,
  onPreview: () -> Unit,
  showWelneRel: MutableState<Boolean>,
  hasCymedorPlus: Boolean,
) {
  // While loading, the skeleton fills the same padded area that the content will use.
  if (isLoading) {
    Box(Modifier.padding(paddingValues).fillMaxSize().background(CymedorColor.BackgroundSecondary.color)) {
      BundleSkeleton()
    }
  } else {
    // The preview action runs first, then the sample sheet opens.
    BundleChoiceContent(paddingValues, state, hasCymedorPlus, onBundleSelect, { onPreview(); showWelneRel.value = true }, onLinkSelected)
  }
}

/** The bottom bar: purchase button for the selected bundle, its total and the bottom text. */
@Composable
internal fun CreditBundleTotalContent(
  isLoading: Boolean,
  copy: CreditBundles.Copy?,
  selectedBundle: CreditBundle?,
  buttonLabel: String,
  bottomText: String,
  onConfirm: (CreditBundle) -> Unit,
) {
  // Ready only once loading is over and both the copy and a selected bundle are there.
  val ready = !isLoading && copy != null && selectedBundle != null
  // ready already guarantees selectedBundle is not null, so the total shows only for a confirmed
  // selection.
  val totalPrice = if (ready) selectedBundle?.totalPrice else null
  // The click handler checks again so that clicks before the screen is ready do nothing, and the
  // null check lets Kotlin smart-cast selectedBundle for onConfirm.
  InfoBox(buttonLabel, ready, totalPrice, bottomText, { if (ready && selectedBundle != null) onConfirm(selectedBundle) })
}
