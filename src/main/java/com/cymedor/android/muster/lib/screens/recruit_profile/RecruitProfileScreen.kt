/*
 * Shows one recruit's profile. RecruitProfileScreen copies the contact into the view model's
 * ProfileState, collects that state and passes it to RecruitProfileContent inside the shared
 * scaffold. The content draws an initials avatar, the name and three DetailBox rows. The e-mail
 * and phone rows build intents and pass them to a callback, which starts them from the
 * composition's context. RecruitProfileContent gets only plain state and that callback, so it
 * never touches the view model or the context.
 */
package com.cymedor.android.muster.lib.screens.recruit_profile

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse

@Composable
fun RecruitProfileScreen(
    onBack: () -> Unit,
    contact: ApiMusterContactResponse,
    viewModel: MusterProfileViewModel,
) {
    val context = LocalContext.current
    // Keyed on the view model, so the effect runs on first composition and again only when a
    // different view model instance is passed; a new contact with the same view model is not
    // copied. A null name, e-mail or phone becomes an empty string, initials and shipDate are
    // passed as they are, and avatar may stay null.
    LaunchedEffect(viewModel) {
        viewModel.updateState(
            MusterProfileViewModel.ProfileState(
                name = contact.fullName ?: "",
                initials = contact.initials,
                email = contact.email ?: "",
                phone = contact.phoneNumber ?: "",
                shipDate = contact.requiresShipDate,
                avatar = contact.avatarS,
            )
        )
    }

    // The first frames can show the defaults or an earlier profile, because the effect runs after
    // composition.
    val profileState by viewModel.profileState.collectAsState()
    val onValueClick = { intent: Intent ->
        context.startActivity(intent)
    }

    CymedorScreen.ScaffoldScreen(
        title = stringResource(R.string.recruit_details),
        primaryColor = CymedorColor.BackgroundPrimary,
        accentColor = CymedorColor.TextDefault,
        backIcon = CymedorScreen.BackIcon.Arrow,
        onBackClick = onBack,
        alignment = Alignment.CenterStart,
    ) {
        RecruitProfileContent(profileState = profileState, onValueClick = onValueClick)
    }
}

/**
 * A full-width row 56 dp high, with icon and label at the start and the value at the end, sharing
 * one Box.
 */
@Composable
fun DetailBox(
    param: DetailBoxParam,
    value: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.dp_56))
                .clickable(onClick = onClick),
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_16)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(param.icon),
                contentDescription = "${param.name} icon",
                tint = CymedorColor.TextRowLabel.color,
            )
            Text(
                text = stringResource(param.text),
                color = CymedorColor.TextRowLabel.color,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Text(
            text = value,
            modifier = Modifier.align(Alignment.CenterEnd),
            color = CymedorColor.TextRowLabel.color,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The recruit's initials, name and contact details; a tap on the e-mail address or phone number
 * starts writing to it or calling it.
 */
@Composable
fun RecruitProfileContent(profileState: MusterProfileViewModel.ProfileState, onValueClick: (Intent) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.dp_24)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_8)),
    ) {
        // An 80 dp teal circle with the initials centred in it.
        Box(
            Modifier.size(dimensionResource(R.dimen.dp_80)).background(CymedorColor.Teal500.color, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(profileState.initials, color = CymedorColor.ColorAvatarPlaceholderText.color, style = MaterialTheme.typography.headlineMedium)
        }
        Text(profileState.name, color = CymedorColor.TextDefault.color, style = MaterialTheme.typography.titleLarge)
        DetailBox(DetailBoxParam.Email, profileState.email) {
            // The address is appended as it is: an empty e-mail gives "mailto:" with no recipient.
            onValueClick(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${profileState.email}")))
        }
        DetailBox(DetailBoxParam.Phone, profileState.phone) {
            // The number is appended as it is: a phone of "5550100" gives "tel:5550100".
            onValueClick(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${profileState.phone}")))
        }
        // The empty lambda keeps the row clickable with its tap feedback, but a tap does nothing.
        DetailBox(DetailBoxParam.ShipDate, profileState.shipDate) {}
    }
}
