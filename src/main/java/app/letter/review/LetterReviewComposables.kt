/*
 * Builds a letter review screen in Jetpack Compose from the state exposed by a view model.
 * LetterReviewScreen collects that state, calls the view model's initialize once, and passes parts
 * of the state into a column of section composables. Each section starts with the shared
 * EditableSection header row, and both address sections draw their text through AddressLines. The
 * Send button's enabled state is a local remembered flag that the screen keeps itself rather than
 * taking from the view model.
 */
package app.letter.review

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.designsystem.lib.compose.components.CymedorBanner
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel2
import doodle.RotatingIconList

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterReviewScreen(viewModel: LetterReviewViewModel2) {
    // collectAsState subscribes to the view model's state flow, and reading .value at the top of
    // the function means every emission recomposes the whole screen body.
    val state = viewModel.uiState.collectAsState().value

    // Keyed on Unit, this effect runs initialize once when the screen enters composition rather
    // than on every recomposition, and runs again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // The flag lives only in this composition; tapping Send sets it to true, which disables the
    // button on the next recomposition, and nothing in this file sets it back to false.
    val isSending = remember { mutableStateOf(false) }

    // The Scaffold hands content the padding taken up by the top and bottom bars, and the Column
    // applies it before its own horizontal padding so the scrolling sections sit between the bars
    // instead of under them.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Purchase Letters") },
                actions = {
                    Text(
                        text = "HELP",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            )
        },
        bottomBar = {
            Button(
                onClick = { isSending.value = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = !isSending.value
            ) {
                Text("Send")
            }
        },
        content = { paddingValues ->
            // Scrollable content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Token balance
                TokenBalanceSection(
                    availableTokens = state.creditState?.credits ?: 0,
                    onAddClick = {}
                )

                // Recipient section
                RecipientSection(user = state.selectedRecipient)

                // Letter section
                LetterSection(
                    text = state.letterText,
                    doodles = state.letterDoodles
                )

                // Sender section
                SenderSection(user = state.sender)

                // Add-ons section
                AddOnsSection()

                // Payment method
                PaymentMethodSection()
            }
        }
    )
}

/**
 * Shows the balance as "1 of N tokens" with a plus icon, and the whole row, icon included, calls
 * onAddClick when tapped.
 */
@Composable
fun TokenBalanceSection(
    availableTokens: Int,
    onAddClick: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .clickable { onAddClick() }
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "1 of $availableTokens tokens",
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            // A weight of 1f gives the spacer all the row width the text and icon leave free,
            // which pushes the icon to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier
            )
        }

        // The warning appears only at exactly zero; because the screen passes 0 when creditState
        // is null, a missing credit state also shows the banner.
        if (availableTokens == 0) {
            // Warning banner - not enough letters
            CymedorBanner.showWarningBanner(
                title = null,
                text = "You don't have enough letters. Purchase more letters by tapping the plus sign."
            )
        }
    }
}

/**
 * Always draws the address block, even for a null user: each missing field becomes an empty
 * string, while line2 stays null so that AddressLines can drop that line.
 */
@Composable
fun RecipientSection(
    user: LetterDraftUser?
) {
    Column {
        EditableSection(
            label = "To",
            buttonLabel = "Edit",
            onEditClick = {}
        )
        val address = user?.address
        AddressLines(
            name = user?.fullName ?: "",
            line1 = address?.line1 ?: "",
            line2 = address?.line2,
            cityStateZip = address?.cityStateZip ?: ""
        )
    }
}

@Composable
fun LetterSection(
    text: String,
    doodles: List<String>
) {
    // spacedBy puts 8dp between the header, the letter text and the doodle row, so the spacing is
    // set here rather than by padding on each child.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        EditableSection(
            label = "Letter",
            buttonLabel = "Edit",
            onEditClick = {}
        )
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium
        )

        // Doodles
        if (doodles.isNotEmpty()) {
            // The row is built only when there is at least one doodle name, so no empty row is
            // composed.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each name gets a 72dp square tile: the fixed height combined with
                // aspectRatio(1f) also makes the width 72dp, and the clip rounds the corners by
                // 8dp; the lambda with the progress indicator is passed as the final argument.
                doodles.forEach { doodleName ->
                    RotatingIconList(
                        doodleName,
                        Modifier
                            .height(72.dp)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(8.dp)),
                        ContentScale.Crop,
                        { CircularProgressIndicator() }
                    )
                }
            }
        }
    }
}

/**
 * Unlike RecipientSection, a null address, whether from a null user or a user without one, shows
 * an "Enter your address" prompt instead of blank address lines.
 */
@Composable
fun SenderSection(
    user: LetterDraftUser?
) {
    Column {
        EditableSection(
            label = "From",
            buttonLabel = "Edit",
            onEditClick = {}
        )
        val address = user?.address
        // address is a local val, so Kotlin smart-casts it to non-null in the else branch, and
        // line1 and cityStateZip can be passed without fallbacks.
        if (address == null) {
            // No sender address yet
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Outlined.AddCircle,
                    contentDescription = null
                )
                Text(text = "Enter your address")
            }
        } else {
            AddressLines(
                name = user?.fullName ?: "",
                line1 = address.line1,
                line2 = address.line2,
                cityStateZip = address.cityStateZip
            )
        }
    }
}

/**
 * The header label is uppercased at runtime, so it reads "ADD-ONS", and the body is fixed text.
 */
@Composable
fun AddOnsSection() {
    Column {
        EditableSection(
            label = "Add-ons".uppercase(),
            buttonLabel = "Add",
            onEditClick = {}
        )
        Text(text = "To box")
    }
}

/**
 * Shows the shared header and fixed body text; neither depends on the screen state.
 */
@Composable
fun PaymentMethodSection() {
    Column {
        EditableSection(
            label = "Payment Method",
            buttonLabel = "Edit",
            onEditClick = {}
        )
        Text(text = "Payment method")
    }
}

/**
 * Reusable section row with bold label on the left and clickable
 * edit label on the right.
 */
@Composable
fun EditableSection(
    label: String,
    buttonLabel: String,
    onEditClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
        // The weighted spacer pushes the button label to the right end, and only that label is
        // clickable, not the whole row as in TokenBalanceSection.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = buttonLabel,
            modifier = Modifier.clickable { onEditClick() },
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Address display:
 *   Name
 *   Address Line 1
 *   Address Line 2 (optional)
 *   City, State ZIP
 */
@Composable
fun AddressLines(
    name: String,
    line1: String,
    line2: String?,
    cityStateZip: String
) {
    // The style is built once per composition from the theme's bodyMedium, recolored to
    // CymedorColor.SubheaderLight with medium weight, and shared by every address line.
    val addressStyle = MaterialTheme.typography.bodyMedium.copy(
        color = CymedorColor.SubheaderLight.color,
        fontWeight = FontWeight.Medium
    )

    Column {
        Text(
            text = name,
            style = addressStyle
        )
        Text(
            text = line1,
            style = addressStyle
        )
        // isNullOrBlank drops null, empty and whitespace-only values, so a line2 of "  " yields
        // three lines instead of four; the other three lines are drawn even when they are empty.
        if (!line2.isNullOrBlank()) {
            Text(
                text = line2,
                style = addressStyle
            )
        }
        Text(
            text = cityStateZip,
            style = addressStyle
        )
    }
}
