/*
 * Pieces of the recruit dashboard: its embedded message carousel, its recruiting station row and
 * its two kinds of bottom sheet, each drawn from the dashboard view model's state or from fixed
 * string resources. The station row calls back with the branch when tapped.
 * MilitaryBranchIntentLauncher is itself a (MilitaryBranch) -> Unit, so it can serve as that
 * callback and start the station screen through an activity result launcher. The sheets hold no
 * state beyond the typed code, and what each button does is left to the caller's lambdas.
 */
package com.cymedor.android.muster.lib.screens.dashboard.recruit

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.attribution.AppNavigator
import app.muster.ui.MessageCarousel
import branch.MilitaryBranchActions
import com.cymedor.android.R
import com.cymedor.android.common.login.model.MilitaryBranch

/** Opens the recruiting station screen for a branch; the dashboard reloads when it returns. */
class MilitaryBranchIntentLauncher(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val intentFactory: AppNavigator,
) : (MilitaryBranch) -> Unit {
    /**
     * A fresh intent is built from the navigator on each call. The result goes to whatever
     * callback the launcher was registered with, not to this class.
     */
    override fun invoke(branch: MilitaryBranch) = launcher.launch(intentFactory.createBranchIntent(context, branch))
}

/** The "for you" messages: the recruit dashboard's embedded messages in a carousel. */
@Composable
fun DashboardContent(state: MusterRecruitDashboardViewModel.RecruitDashboardState) {
    // The carousel gets a no-op lambda as its second argument, and the dp_24 dimension as a plain
    // Float of dp rather than as a Dp.
    MessageCarousel(state.embeddedMessages, {}, dimensionResource(R.dimen.dp_24).value)
}

/**
 * The recruit's recruiting station: its short code, locale and office joined, or a prompt to pick
 * one; either opens the station screen for the branch.
 */
@Composable
fun RecruitAddressContent(
    state: MusterRecruitDashboardViewModel.RecruitDashboardState,
    onSelect: (MilitaryBranch) -> Unit,
    branch: MilitaryBranch,
) {
    Column(Modifier.padding(horizontal = dimensionResource(R.dimen.dp_24))) {
        val location = state.depLocation
        // With no station yet, the row becomes a prompt, and tapping it reports the same branch as
        // the filled row does.
        if (location == null) {
            MilitaryBranchActions.MilitaryBranchSelectAction { onSelect(branch) }
        } else {
            // Null and blank parts drop out before joining, so no stray separators appear: a short
            // code of ABC, a null locale and an office of only spaces give just ABC. If all three
            // drop out, the tap action still shows, with an empty address.
            val address = listOfNotNull(location.depShortCode, location.locale, location.office)
                .filter { it.isNotBlank() }
                .joinToString(stringResource(R.string.muster_address_separator))
            MilitaryBranchActions.MilitaryBranchTapAction(address, null) { onSelect(branch) }
        }
    }
}

/** The recruit dashboard's sheets: a status message after joining a muster, and the code entry. */
@OptIn(ExperimentalMaterial3Api::class)
object RecruitBottomSheets {

    /**
     * The success sheet's primary button is done and its secondary is close. The three error types
     * share one body and put close first and try again second.
     */
    enum class ModalType(@StringRes val title: Int, @StringRes val body: Int, @StringRes val primary: Int, @StringRes val secondary: Int) {
        MusterJoinSuccessful(R.string.muster_join_success_title, R.string.muster_join_success_body, R.string.done, R.string.muster_action_close),
        TokenNotFoundError(R.string.muster_token_not_found_title, R.string.muster_token_error_body, R.string.muster_action_close, R.string.muster_action_try_again),
        TokenAlreadyRedeemed(R.string.muster_token_redeemed_title, R.string.muster_token_error_body, R.string.muster_action_close, R.string.muster_action_try_again),
        ErrorJoiningMuster(R.string.muster_join_error_title, R.string.muster_token_error_body, R.string.muster_action_close, R.string.muster_action_try_again),
    }

    @Composable
    fun StatusModalSheet(
        type: ModalType,
        onPrimaryClicked: () -> Unit,
        onSecondaryClicked: () -> Unit,
        onBodyLinkClicked: () -> Unit,
    ) {
        // Dismissing the sheet by swipe or scrim tap calls the same lambda as the primary button.
        ModalBottomSheet(onDismissRequest = onPrimaryClicked) {
            Column(
                Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.dp_24)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12)),
            ) {
                Text(stringResource(type.title), style = MaterialTheme.typography.titleLarge)
                // The body is drawn as a text button, so the whole body text is the link.
                TextButton(onClick = onBodyLinkClicked) { Text(stringResource(type.body)) }
                Button(onClick = onPrimaryClicked, modifier = Modifier.fillMaxWidth()) { Text(stringResource(type.primary)) }
                TextButton(onClick = onSecondaryClicked, modifier = Modifier.fillMaxWidth()) { Text(stringResource(type.secondary)) }
            }
        }
    }

    /** The code a recruiter gave, entered by the recruit. */
    @Composable
    fun TokenEntrySheet(onDismissSheet: () -> Unit, onSubmitUnitOrPasskey: (String) -> Unit) {
        // The typed code survives recomposition but starts empty whenever the sheet enters
        // composition again.
        val code = remember { mutableStateOf("") }
        ModalBottomSheet(onDismissRequest = onDismissSheet) {
            Column(
                Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.dp_24)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12)),
            ) {
                Text(stringResource(R.string.muster_connect_with_your_recruiter), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.muster_join_enter_code_subtitle), style = MaterialTheme.typography.bodyMedium)
                OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), singleLine = true)
                // Join stays disabled while the field is empty or only spaces; otherwise the text
                // goes out exactly as typed, surrounding spaces included.
                Button(onClick = { onSubmitUnitOrPasskey(code.value) }, enabled = code.value.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.muster_action_join))
                }
                TextButton(onClick = onDismissSheet, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
            }
        }
    }
}
