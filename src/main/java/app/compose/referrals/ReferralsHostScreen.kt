package app.compose.referrals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics2.FirebaseEventSender
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.referral.models.ShareInfoType
import com.cymedor.android.features.referral.ui.components.InviteHeaderTabItem
import com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel

/**
 * The referral program (ComposeFragment's content): the Share tab with the user's code, link and
 * the redeem form, and the Rewards tab with the pending and earned credits. The status and the
 * share link are fetched when the screen first shows.
 */
@Composable
fun ReferralsHostScreen(
    viewModel: ReferralStatusViewModel,
    onNavigateBack: () -> Unit,
    eventLogger: FirebaseEventSender,
    showBackButton: Boolean,
) {
    LaunchedEffect(viewModel) {
        viewModel.fetchReferralStatusInfo()
        viewModel.generateShareLink()
    }
    val state by viewModel.referralStatusState.collectAsState()
    val code by viewModel.referralCodeEntry.collectAsState()
    var selectedTab by remember { mutableStateOf(InviteHeaderTabItem.Share) }
    val context = LocalContext.current
    val shareFormat = stringResource(R.string.referral_share_message)

    // Home adds the screen over its tab, so it paints its own background (and takes the touches).
    Surface(Modifier.fillMaxSize(), color = CymedorColor.BackgroundPrimary.getColor()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (showBackButton) TextButton(onClick = onNavigateBack) { Text("Back") }
            TabRow(selectedTabIndex = selectedTab.ordinal) {
                InviteHeaderTabItem.entries.forEach { tab ->
                    Tab(selected = tab == selectedTab, onClick = { selectedTab = tab }, text = { Text(tab.name) })
                }
            }
            when (selectedTab) {
                InviteHeaderTabItem.Share -> {
                    ShareInfoType.entries.forEach { Text("${it.step}. ${it.title}: ${it.subtitle}") }
                    state.referralCode?.let { Text(it) }
                    state.referralLink?.let { link ->
                        Text(link)
                        Button(onClick = ShareReferralAction(shareFormat, state, eventLogger, context)::invoke) { Text("Share") }
                    }
                    Text("Redeem Referral Code")
                    Text("Please enter the code your friend shared with you to earn free Letters.")
                    OutlinedTextField(value = code, onValueChange = viewModel::updateReferralCodeEntry, modifier = Modifier.fillMaxWidth(), label = { Text("Referral code") }, singleLine = true)
                    // Referral codes are eight characters long.
                    Button(onClick = viewModel::redeemReferralCode, enabled = code.length == 8, modifier = Modifier.fillMaxWidth()) { Text("Redeem Code") }
                    OutlinedButton(onClick = { viewModel.updateReferralCodeEntry("") }, modifier = Modifier.fillMaxWidth()) { Text("Cancel") }
                }
                InviteHeaderTabItem.Rewards -> {
                    Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                        Text("Pending: ${state.pendingCredits}")
                        Text("Earned: ${state.earnedCredits}")
                    }
                    state.referralStatusInfo.forEach { Text("${it.name} (${it.status.name.lowercase()})") }
                }
            }
            state.error?.let { message ->
                Text(message)
                TextButton(onClick = viewModel::resetError) { Text("OK") }
            }
        }
    }
}
