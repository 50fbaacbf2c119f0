/*
 * Renders the recruit dashboard's prepare tab as a scrolling column with these blocks: ship date,
 * document checklist progress, an optional messages section, an optional recruiting-station
 * section, and grouped sections chosen by sectionIds. All data comes from recruitViewModel's
 * recruitDashboardState. A LaunchedEffect turns each dashboard error into either a warning
 * snackbar or a status sheet, then calls resetError. Remembered boolean flags decide which bottom
 * sheet or date picker is on screen. The sheets can chain: the secondary action of a token or join
 * error opens the token entry sheet. RecruitSection gives each titled block a header and 12dp
 * spacing.
 */
package com.cymedor.android.muster.lib.screens.dashboard.recruit

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.designsystem.lib.compose.components.Snackbar
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.muster.lib.models.checklist.DocumentCategory
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel
import com.cymedor.android.muster.lib.screens.dashboard.recruit.RecruitBottomSheets.ModalType
import app.muster.ui.MusterShipDateSection
import app.muster.ui.SectionHeader
import app.muster.ui.PeltedorSectionsContent
import app.checklist.compose.CategoryProgressRow
import app.attribution.AppNavigator

/**
 * Shows the prepare tab, plus any sheet, dialog or snackbar whose state is currently set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecruitPrepareContent(
    musterViewModel: MusterViewModel,
    recruitViewModel: MusterRecruitDashboardViewModel,
    onAction: (DocumentCategory) -> Unit,
    showBanner: Boolean,
    navigator: AppNavigator,
    onDismiss: () -> Unit,
) {
    // Rebuilt on every recomposition, so it always holds "recruit" and holds "army" only while
    // showBanner is true; renderSections receives it as the groups to draw.
    val sectionIds = mutableSetOf("recruit")
    if (showBanner) {
        sectionIds.add("army")
    }

    // These flags use remember, not rememberSaveable, so they survive recomposition but reset
    // after a configuration change.
    var showQrSheet by remember { mutableStateOf(false) }
    var showJoinSuccessSheet by remember { mutableStateOf(false) }
    var showTokenNotFoundError by remember { mutableStateOf(false) }
    var showTokenRedeemedError by remember { mutableStateOf(false) }
    var showJoinError by remember { mutableStateOf(false) }
    var showShipAwayDateSheet by remember { mutableStateOf(false) }

    // collectAsState recomposes this function each time the flow emits a new dashboard state.
    val uiState by recruitViewModel.recruitDashboardState.collectAsState()
    val context = LocalContext.current
    val resources = context.resources

    // A null value means no snackbar is shown; showSnackbar sets it, and the snackbar's onDismiss
    // sets it back to null.
    var snackbarData by remember { mutableStateOf<Snackbar.SimpleSnackbarData?>(null) }
    fun showSnackbar(data: Snackbar.SimpleSnackbarData) {
        snackbarData = data
    }

    // The callback ignores the result code, so returning from any launched activity reloads the
    // dashboard.
    val activityResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { recruitViewModel.reload() }
    // Keyed on all three inputs, so the launcher is rebuilt only when one of them changes.
    val launcher = remember(navigator, context, activityResultLauncher) {
        MilitaryBranchIntentLauncher(context, activityResultLauncher, navigator)
    }

    // The effect restarts only when uiState.error changes; without resetError, the same error
    // would stay as the key and a repeat of it would not run the effect again.
    LaunchedEffect(uiState.error) {
        uiState.error?.run {
            when (this) {
                MusterRecruitDashboardViewModel.RecruitDashboardError.UnknownError -> {
                    // Unknown and ship-date errors show a warning snackbar; the token and join
                    // errors open modal sheets instead.
                    showSnackbar(Snackbar.SimpleSnackbarData(Snackbar.Type.Warning, resources.getString(R.string.oops_something_went_wrong)))
                }
                MusterRecruitDashboardViewModel.RecruitDashboardError.TokenAlreadyUsedError -> showTokenRedeemedError = true
                MusterRecruitDashboardViewModel.RecruitDashboardError.TokenNotFoundError -> showTokenNotFoundError = true
                MusterRecruitDashboardViewModel.RecruitDashboardError.ErrorJoiningMuster -> showJoinError = true
                MusterRecruitDashboardViewModel.RecruitDashboardError.ErrorUpdatingShipDate -> {
                    showSnackbar(Snackbar.SimpleSnackbarData(Snackbar.Type.Warning, resources.getString(R.string.error_update_ship_date)))
                }
            }
            recruitViewModel.resetError()
        }
    }

    // The Box lets the snackbar overlay the scrolling column at the bottom centre.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(CymedorColor.BackgroundSecondary.getColor())
                .padding(vertical = dimensionResource(R.dimen.dp_16)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_16)),
            horizontalAlignment = Alignment.Start
        ) {
            // date stays null until dashboardResponse has loaded; a tap opens the date picker
            // dialog further down.
            MusterShipDateSection(
                date = uiState.dashboardResponse?.shipDateType,
                onClick = { showShipAwayDateSheet = true }
            )

            // The document checklist: all categories' progress; a tap opens the checklist.
            val categories = uiState.dashboardResponse?.documentCategories.orEmpty()
            // The counts are summed over every category. For example, categories at 2 of 5 and 3
            // of 3 give 5 of 8, not finished. With no categories both sums are 0, and all() on an
            // empty list is true.
            RecruitSection(
                title = stringResource(R.string.document_checklist),
                content = {
                    CategoryProgressRow(
                        Modifier.padding(horizontal = dimensionResource(R.dimen.dp_24)),
                        stringResource(R.string.documents),
                        categories.sumOf { it.completed },
                        categories.sumOf { it.total },
                        categories.all { it.isFinished },
                        onDismiss,
                    )
                }
            )

            // The section is left out entirely while there are no embedded messages.
            if (uiState.embeddedMessages.isNotEmpty()) {
                RecruitSection(
                    title = stringResource(R.string.muster_dashboard_for_you),
                    content = { DashboardContent(uiState) }
                )
            }

            // The recruiting-station section is hidden while the branch is UNKNOWN.
            val branchId = uiState.branchId
            if (branchId != MilitaryBranch.UNKNOWN) {
                RecruitSection(
                    title = stringResource(R.string.muster_section_my_recruiting_station),
                    content = { RecruitAddressContent(uiState, launcher, branchId) }
                )
            }

            // Draws the grouped sections named in sectionIds below the dashboard blocks.
            PeltedorSectionsContent.renderSections(isRecruit = true, peltedorGroups = sectionIds)
        }

        // Placed after the Column inside the Box, so it draws above the scrolling content.
        snackbarData?.let {
            Snackbar.Simple(
                data = it,
                modifier = Modifier.align(Alignment.BottomCenter),
                onDismiss = { snackbarData = null }
            )
        }
    }

    // The sheets and the dialog sit outside the Box. Each is composed only while its flag is true,
    // and each callback clears that flag so the sheet goes away.
    if (showJoinSuccessSheet) {
        RecruitBottomSheets.StatusModalSheet(
            ModalType.MusterJoinSuccessful,
            onPrimaryClicked = { showJoinSuccessSheet = false },
            onSecondaryClicked = { showJoinSuccessSheet = false },
            onBodyLinkClicked = { }
        )
    }

    // The primary button and the body link just close this sheet. The secondary button closes it
    // and opens the token entry sheet so another token can be entered.
    if (showTokenNotFoundError) {
        RecruitBottomSheets.StatusModalSheet(
            ModalType.TokenNotFoundError,
            onPrimaryClicked = {
                showTokenNotFoundError = false
            },
            onSecondaryClicked = {
                showTokenNotFoundError = false
                showQrSheet = true
            },
            onBodyLinkClicked = { showTokenNotFoundError = false }
        )
    }

    // Handled like the not-found error: the secondary action swaps this sheet for the token entry
    // sheet.
    if (showTokenRedeemedError) {
        RecruitBottomSheets.StatusModalSheet(
            ModalType.TokenAlreadyRedeemed,
            onPrimaryClicked = {
                showTokenRedeemedError = false
            },
            onSecondaryClicked = {
                showTokenRedeemedError = false
                showQrSheet = true
            },
            onBodyLinkClicked = { showTokenRedeemedError = false }
        )
    }

    // The join error also offers a retry through the token entry sheet on its secondary action.
    if (showJoinError) {
        RecruitBottomSheets.StatusModalSheet(
            ModalType.ErrorJoiningMuster,
            onPrimaryClicked = {
                showJoinError = false
            },
            onSecondaryClicked = {
                showJoinError = false
                showQrSheet = true
            },
            onBodyLinkClicked = { showJoinError = false }
        )
    }

    // Dismissing and submitting both only clear showQrSheet.
    if (showQrSheet) {
        RecruitBottomSheets.TokenEntrySheet(
            onDismissSheet = { showQrSheet = false },
            onSubmitUnitOrPasskey = { showQrSheet = false }
        )
    }

    if (showShipAwayDateSheet) {
        // Created inside the if, so the state is remembered only while the dialog is shown and
        // starts with no selection each time it opens.
        val datePickerState = rememberDatePickerState()
        // OK calls updateShipDate only when a date has been picked, then closes the dialog; with
        // no selection it just closes. Any failure returns as ErrorUpdatingShipDate and is shown
        // as a snackbar by the effect above.
        DatePickerDialog(
            onDismissRequest = { showShipAwayDateSheet = false },
            confirmButton = {
                TextButton(onClick = {
                    datePickerState.selectedDateMillis?.let { recruitViewModel.updateShipDate(it) }
                    showShipAwayDateSheet = false
                }) {
                    // Uses the platform's own OK and Cancel strings rather than app resources.
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showShipAwayDateSheet = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            content = { DatePicker(state = datePickerState) }
        )
    }
}

/**
 * Stacks a section header above the caller's content.
 */
@Composable
fun RecruitSection(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Spacing of 12dp separates the header from the content, inside the 16dp gaps the caller puts
    // between sections.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12)),
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(title)
        content()
    }
}
