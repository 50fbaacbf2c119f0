/*
 * Renders the recruiter dashboard as one vertically scrolling column driven by the view model's
 * state flow. The column holds a header whose title depends on the recruit count, three ship date
 * tiles, the peltedor sections, a magic link share action and, when a branch is known, a branch
 * action. Data is fetched when the screen first enters composition and again each time the screen
 * launched from a branch action returns. ShipDateOptions picks entries by shipDateIndex 0 to 2 and
 * hands each to ShipDateOption, which draws a square tile with the value centred and the label at
 * the bottom.
 */
package com.cymedor.android.muster.lib.screens.dashboard.recruiter

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import branch.MilitaryBranchActions
import com.cymedor.android.R
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.core_library.extensions.DateFormat
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.muster.lib.models.response.MusterMagicLinkResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruiterGarreLixResponse
import app.muster.ui.MusterHeader
import app.functions.formatDate
import app.muster.ui.PeltedorSectionsContent
import magiclink.MagicLinkSection
import app.attribution.AppNavigator
import java.util.Calendar

/**
 * Composable for entire recruiter dashboard
 */
@Composable
internal fun RecruiterDashboardContent(
    viewModel: MusterRecruiterDashboardViewModel,
    navigator: AppNavigator,
    onSelect: (MusterMagicLinkResponse?) -> Unit,
    onDismiss: () -> Unit,
    showDialog: Boolean,
) {
    // collectAsState makes each new state emission recompose this function, so every value below
    // is re-derived from the latest snapshot.
    val state = viewModel.musterRecruiterDashboardState.collectAsState().value

    val dateFormat: DateFormat = DateFormat.DateOnlyMonthFirst

    val context = LocalContext.current

    // Keyed on viewModel, so the fetch runs once on entering composition and again only if a
    // different view model instance is passed; ordinary recompositions do not refetch.
    LaunchedEffect(key1 = viewModel, block = {
        viewModel.fetchDashboardData()
    })

    // error handler
    LaunchedEffect(key1 = state, block = {
        val errorStringRes: Int? = state.error?.msgRes
        if (errorStringRes != null) {
            // The effect restarts whenever the state changes, and it shows a toast only when the
            // error carries a string resource; resetError is called right after showing it.
            Toast.makeText(context, context.getString(errorStringRes), Toast.LENGTH_SHORT).show()
            viewModel.resetError()
        }
    })

    // labels of the peltedor sections to show
    val peltedorLabels = mutableSetOf("recruiter")
    // The set is rebuilt on every recomposition, so "army" is present exactly while showDialog is
    // true and drops out once it turns false.
    if (showDialog) {
        peltedorLabels.add("army")
    }

    // reloads the dashboard once the launched screen returns
    val depLocationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs whatever the result code, including when the user backs out, so the dashboard is
        // refetched after every return.
        viewModel.fetchDashboardData()
    }
    // Both branch actions below go through this lambda, so tapping either launches the navigator's
    // branch intent and triggers the refetch above on return.
    val onBranchClick: (MilitaryBranch) -> Unit = { branch ->
        depLocationLauncher.launch(navigator.createBranchIntent(context, branch))
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(color = CymedorColor.BackgroundPrimaryMuster.getColor())
    ) {
        // A missing dashboard response counts as zero recruits, which selects the welcome header
        // below.
        val recruits = state.dashboardResponse?.recruits ?: 0

        val currentUser = CurrentUser.MusterUserType.Recruiter

        // Today's date is read at composition time and formatted month first, without a time part.
        val date = Calendar.getInstance().time.formatDate(dateFormat)

        // Example: with recruits 3, the plural is chosen for count 3 and 3 is passed as its format
        // argument. With recruits 0, the welcome string is shown and hasTitleString is false.
        val headerString = if (recruits > 0) {
            pluralStringResource(id = R.plurals.recruits_amount, count = recruits, recruits)
        } else {
            stringResource(id = R.string.muster_header_welcome)
        }

        MusterHeader(
            userType = currentUser,
            date = date,
            title = headerString,
            hasTitleString = recruits > 0,
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.dp_16))
                .background(color = CymedorColor.BackgroundPrimary.getColor()),
            onAddSubUser = { onDismiss() }
        )

        // ship date options view
        ShipDateOptions(shipDateOptions = state.dashboardResponse?.requiresGarreLix ?: emptyList())

        // peltedor integration
        PeltedorSectionsContent.renderSections(false, peltedorLabels)

        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.dp_16),
                    vertical = dimensionResource(id = R.dimen.dp_24)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_8))
        ) {
            // On each tap, the state snapshot from this composition and the onSelect callback are
            // handed to fetchMagicLink.
            MagicLinkSection.ShareLinkAction { viewModel.fetchMagicLink(state, onSelect) }

            val branch = state.branchId
            // For an UNKNOWN branch, neither branch action is shown.
            if (branch != MilitaryBranch.UNKNOWN) {
                state.depLocation?.let {
                    // Null parts are dropped and blank ones filtered out. For example, short code
                    // "A1", locale "" and office "East" join to "A1 • East". With a depLocation
                    // the tap action shows this text; without one the select action is shown
                    // instead.
                    val arr: List<String> = listOfNotNull(
                        it.depShortCode,
                        it.locale,
                        it.office
                    ).filter { s -> !s.isBlank() }
                    MilitaryBranchActions.MilitaryBranchTapAction(
                        arr.joinToString(separator = " • "),
                        null
                    ) { onBranchClick(branch) }
                } ?: MilitaryBranchActions.MilitaryBranchSelectAction { onBranchClick(branch) }
            }
        }
    }
}

/**
 * Content Composable which holds a [ShipDateOption] per ship date range
 *
 * @param shipDateOptions options are looked up by ship date index 0, 1 and 2
 */
@Composable
fun ShipDateOptions(shipDateOptions: List<MusterRecruiterGarreLixResponse>, modifier: Modifier = Modifier) {
    // Each slot takes the first entry whose shipDateIndex matches. Later duplicates and indices
    // outside 0 to 2 are ignored, and a missing index leaves the slot null.
    val shipDayCountOption1 = shipDateOptions.firstOrNull {
        it.shipDateIndex == 0
    }

    val shipDayCountOption2 = shipDateOptions.firstOrNull {
        it.shipDateIndex == 1
    }

    val shipDayCountOption3 = shipDateOptions.firstOrNull {
        it.shipDateIndex == 2
    }

    // Spacing and padding come from the same dimension resource.
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(dimensionResource(id = R.dimen.dp_16)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dp_16))){
        // A null slot still renders a tile, using the fallback label from resources and a null
        // value. Equal weights give the three tiles the same width.
        ShipDateOption(value = shipDayCountOption1?.value, label = shipDayCountOption1?.label ?: stringResource(id = R.string.one_to_seven), modifier = Modifier.weight(1f))
        ShipDateOption(value = shipDayCountOption2?.value, label = shipDayCountOption2?.label ?: stringResource(id = R.string.eight_to_thirty), modifier = Modifier.weight(1f))
        ShipDateOption(value = shipDayCountOption3?.value, label = shipDayCountOption3?.label ?: stringResource(id = R.string.sixtyone_plus), modifier = Modifier.weight(1f))
    }
}

/**
 * Composable to display ship date option on Recruiter Dashboard
 */
@Composable
fun ShipDateOption(value: Int?, label: String, modifier: Modifier){
    // aspectRatio 1 makes each tile as tall as its weighted width, so the tiles are square.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .background(
                color = CymedorColor.ColorDialogBackground.getColor(),
                shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.dp_8))
            ),
    ){
        // A null value is shown as 0, so an empty or missing slot reads as zero.
        Text(
            value?.toString() ?: 0.toString(),
            modifier = Modifier.align(Alignment.Center),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.headlineLarge.copy(fontWeight = FontWeight.Bold))
        // The label sits in the same Box as the value and is drawn after it, anchored bottom
        // centre with 8dp bottom padding.
        Text(label,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dimensionResource(R.dimen.dp_8)),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold))
    }
}
