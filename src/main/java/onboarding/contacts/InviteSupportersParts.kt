/*
 * Compose pieces of the invite-supporters screens: two top bars, two bottom bars and the question
 * body. They hold no state of their own. The caller owns the MutableStates they read and the
 * callbacks they call. InviteFooterContent turns the caller's map of contact id to relationship
 * index into the list it hands back.
 */
package onboarding.contacts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.ContentCard
import app.ui.components.OnboardingHeader
import app.ui.components.ProgressSteps
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact
import com.cymedor.android.feature_onboarding.ui.invite_supporters.adapter.DeviceContactsRelationshipAdapter
import app.invite.contacts.DeviceContactRelationshipWrapper

/** Top bar of the supporters screens: the progress steps, 16 below the top. */
@Composable
fun LabeledIconContent(labelRes: Int, hintRes: Int) {
    Column(Modifier.fillMaxWidth()) {
        ProgressSteps(labelRes, hintRes, Modifier.padding(top = 16.dp))
    }
}

/** The same top bar on the relationship screen. */
@Composable
fun TitleTextContent(titleResId: Int, textResId: Int) = LabeledIconContent(titleResId, textResId)

/** Bottom bar with the back button only. */
@Composable
fun BackButtonContent(onBack: () -> Unit) {
    // navigationBarsPadding comes first, so the bar stays above the system navigation bar. The 16
    // side and bottom paddings then apply inside that inset.
    Column(
        Modifier.navigationBarsPadding().padding(horizontal = 16.dp).padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ButtonComponents.TextButton(
            text = stringResource(R.string.action_back),
            modifier = Modifier.fillMaxWidth(1f),
            color = CymedorColor.TextCaption.getColor(),
            onClick = onBack,
        )
    }
}

/** The invite question and its Invite / No thanks cards, which slide in once [enabledState] is true. */
@Composable
fun InviteQuestionContent(
    enabledState: MutableState<Boolean>,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    padding: PaddingValues = PaddingValues(),
) {
    // The outer padding from the caller sits outside the scroll, so those insets stay fixed. The
    // 16 and 40 paddings come after verticalScroll, so they scroll with the content.
    Column(
        Modifier.padding(padding).verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp).padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        OnboardingHeader(stringResource(R.string.ask_invite_question), stringResource(R.string.ask_invite_detail))
        // The cards slide up from half their own height (it / 2) with a slightly bouncy spring
        // (damping 0.5) and fade in without bounce. If enabledState is already true at first
        // composition, they appear at once, since AnimatedVisibility animates only a change of
        // visible.
        AnimatedVisibility(
            visible = enabledState.value,
            enter = slideInVertically(spring(0.5f, 400f)) { it / 2 } + fadeIn(spring(Spring.DampingRatioNoBouncy, 400f)),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                ContentCard(stringResource(R.string.invite), false, onPrimaryClick)
                ContentCard(stringResource(R.string.no_thanks), false, onSecondaryClick)
            }
        }
    }
}

/**
 * Bottom bar of the relationship screen: Invite hands every contact with its chosen relationship
 * to [onSelectContact]; back leaves the screen.
 */
@Composable
fun InviteFooterContent(
    enabled: Boolean,
    contacts: List<SystemDeviceContact>,
    selectedIds: MutableState<Map<Long, Int>>,
    onSelectContact: (List<DeviceContactRelationshipWrapper>) -> Unit,
    onBack: () -> Unit,
) {
    // The lambda is rebuilt only when the contact list, the state object or the callback changes.
    // It reads selectedIds.value at click time, so the newest choices are used. The stored Int is
    // an index into Relationship.values(), and an index out of range throws. Example: selections
    // {7 to 1} with contacts 7 and 9 give contact 7 paired with values()[1] and contact 9 with
    // null.
    val onInviteClick = remember(contacts, selectedIds, onSelectContact) {
        {
            onSelectContact(contacts.map { contact ->
                DeviceContactRelationshipWrapper(
                    contact,
                    selectedIds.value[contact.id]?.let { DeviceContactsRelationshipAdapter.Relationship.values()[it] },
                )
            })
        }
    }
    Column(
        Modifier.navigationBarsPadding().padding(horizontal = 16.dp).padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The button is disabled while enabled is false. Its minimum height of 48 dp holds even
        // when the text needs less.
        ButtonComponents.SecondaryButton(
            text = stringResource(R.string.invite),
            modifier = Modifier.fillMaxWidth(1f).heightIn(min = 48.dp),
            isEnabled = enabled,
            onClick = onInviteClick,
        )
        ButtonComponents.TextButton(
            text = stringResource(R.string.action_back),
            modifier = Modifier.fillMaxWidth(1f),
            color = CymedorColor.TextCaption.getColor(),
            onClick = onBack,
        )
    }
}
