/*
 * Renders the two donation steps as stateless Compose content: an amount picker, and a
 * confirmation page with a terms checkbox. The picker keeps no amount of its own. The caller
 * passes currentAmount and availableAmount, receives proposed values through onAmountChanged, and
 * must recompose with the accepted value for the count to change. DonateScreenMode switches the
 * picker's titles, alignment and secondary button text between CREATE_FLOW and every other mode.
 * The confirmation page keeps only its checkbox state locally, and that state gates its Continue
 * button.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.Spacers
import app.ui8.ButtonComponents
import app.ui8.ThemedComponents

/**
 * Each callback is handed straight to a control. The function does no range checks beyond enabling
 * or disabling buttons, so the amount's limits rest on those enabled flags and on what the caller
 * accepts through onAmountChanged.
 */
@Composable
fun donateScreenContent(
    currentAmount: Int,
    availableAmount: Int,
    onAmountChanged: (Int) -> Unit,
    onNavigateBack: (() -> Unit)?,
    onDonateConfirmed: () -> Unit,
    onTokenChanged: () -> Unit,
    mode: DonateScreenMode = DonateScreenMode.SQUAD_DETAIL,
    squadName: String?
) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .fillMaxWidth()
    ) {
        // CREATE_FLOW start-aligns the children and every other mode centers them. The amount row
        // and the available-letters line still center themselves through their own
        // CenterHorizontally modifiers.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = if (mode == DonateScreenMode.CREATE_FLOW) Alignment.Start else Alignment.CenterHorizontally
        ) {
            // With a back callback, a banner shows the title and routes back presses to that
            // callback. When onNavigateBack is null, the same title is shown as plain semi-bold
            // text with no back control.
            onNavigateBack?.let {
                ThemedComponents.Banner(
                    text = when (mode) {
                        DonateScreenMode.CREATE_FLOW -> stringResource(R.string.donate_create_flow_title)
                        else -> stringResource(R.string.donation_select_amount)
                    },
                    onBack = it
                )
            } ?: Text(
                text = when (mode) {
                    DonateScreenMode.CREATE_FLOW -> stringResource(R.string.donate_create_flow_title)
                    else -> stringResource(R.string.donation_select_amount)
                },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = CymedorColor.TextDefault.getColor(),
                    fontWeight = FontWeight.SemiBold
                ),
            )
            // A null squadName is replaced by the literal "them" as the format argument, so both
            // string resources always receive exactly one argument.
            Text(
                text = when (mode) {
                    DonateScreenMode.CREATE_FLOW -> stringResource(
                        R.string.donate_create_flow_subtitle,
                        squadName ?: "them"
                    )

                    else -> stringResource(R.string.donation_select_message, squadName ?: "them")
                },
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = CymedorColor.TextDefault.getColor(),
                    textAlign = if (mode == DonateScreenMode.CREATE_FLOW) TextAlign.Start else TextAlign.Center
                )
            )

            // Amount selector
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .background(CymedorColor.TabBackgroundColor.getColor(), CircleShape)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Disabled at zero, so this button only ever proposes currentAmount - 1 when
                // currentAmount is at least 1. For example, from 1 it proposes 0, and once the
                // caller passes 0 back the button greys out.
                IconButton(
                    onClick = { onAmountChanged(currentAmount - 1) },
                    modifier = Modifier
                        .padding(end = 24.dp)
                        .size(48.dp),
                    enabled = currentAmount > 0,
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = CymedorColor.TextPrimary.getColor(),
                        disabledContentColor = CymedorColor.Gray700.getColor()
                    )
                ) {
                    Icon(imageVector = Icons.Filled.Remove, contentDescription = null)
                }
                // Fixed 84dp circle drawn behind the count, with the number centered inside it.
                Box(
                    modifier = Modifier
                        .size(84.dp)
                        .background(CymedorColor.BackgroundPrimary.getColor(), CircleShape)
                        .clip(CircleShape)
                ) {
                    Text(
                        text = currentAmount.toString(),
                        modifier = Modifier.align(Alignment.Center),
                        style = MaterialTheme.typography.displayMedium.copy(
                            color = CymedorColor.TextPrimary.getColor(),
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // Enabled only while currentAmount is below availableAmount and availableAmount is
                // nonzero. With 5 available, a count of 4 proposes 5, and the button disables once
                // 5 comes back. With 0 available it stays disabled whatever the count is.
                IconButton(
                    onClick = { onAmountChanged(currentAmount + 1) },
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(48.dp),
                    enabled = availableAmount - currentAmount > 0 && availableAmount != 0,
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = CymedorColor.TextPrimary.getColor(),
                        disabledContentColor = CymedorColor.Gray700.getColor()
                    )
                ) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
            }
            // Available letters info
            Text(
                text = buildAnnotatedString {
                    // The sentence is built in code from literals rather than from string
                    // resources. With availableAmount 12 it reads "You have 12 Letters available",
                    // and only "12 Letters" is bold.
                    append("You have ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("$availableAmount Letters")
                    }
                    append(" available")
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = CymedorColor.TextDefault.getColor(),
                    textAlign = TextAlign.Center
                )
            )

            Column(
                modifier = Modifier.padding(vertical = 16.dp)
            ) {
                // Continue is enabled only for a positive amount, so a selection of zero cannot be
                // confirmed from this screen.
                ButtonComponents.SecondaryButton(
                    text = stringResource(R.string.button_continue),
                    onClick = onDonateConfirmed,
                    isEnabled = currentAmount > 0,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
                // Vertical gap between Continue and the secondary text button.
                Spacers.spacerHeight(16.dp)
                // Both labels call onTokenChanged, so only the text differs by mode: skip for now
                // in CREATE_FLOW and buy more letters otherwise.
                ButtonComponents.TextButton(
                    text = when (mode) {
                        DonateScreenMode.CREATE_FLOW -> stringResource(R.string.skip_for_now)
                        else -> stringResource(R.string.buy_more_letters)
                    },
                    onClick = onTokenChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * Takes no amount or squad name. It renders fixed string resources, a terms checkbox and a
 * Continue button whose enabled state follows the checkbox.
 */
@Composable
fun donateConfirmationContent(
    onDonateConfirmed: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // Checkbox state that survives recomposition and starts unchecked. It lives only inside this
    // composable, so it resets to false whenever this content leaves composition and comes back.
    val isProcessing = remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        ThemedComponents.Banner(
            text = stringResource(R.string.donate_confirmation_title),
            onBack = onDonateConfirmed
        )
        // The first of three body paragraphs; the second is set in semi-bold and the third returns
        // to regular weight.
        Text(
            text = stringResource(R.string.donate_confirmation_body_1),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = stringResource(R.string.donate_confirmation_body_2),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.SemiBold
            )
        )
        Text(
            text = stringResource(R.string.donate_confirmation_body_3),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyLarge
        )
        // Terms checkbox
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Ticking the box sets the state that enables Continue, and unticking disables it
            // again. Continue can therefore fire only while the box is checked.
            Checkbox(
                checked = isProcessing.value,
                onCheckedChange = { isProcessing.value = it },
                colors = CheckboxDefaults.colors(checkedColor = CymedorColor.PrimaryActive.getColor())
            )
            // Fixed 8dp gap between the checkbox and its terms text.
            Spacers.spacerWidth(8.dp)
            // Terms note
            Text(
                text = stringResource(R.string.donate_confirmation_terms),
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // Continue button
        ButtonComponents.SecondaryButton(
            text = stringResource(R.string.button_continue),
            onClick = onNavigateBack,
            isEnabled = isProcessing.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )

        // Trailing gap below the Continue button at the bottom of the column.
        Spacers.spacerHeight(8.dp)
    }
}
