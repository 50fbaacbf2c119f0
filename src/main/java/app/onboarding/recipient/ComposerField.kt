/*
 * Lays out an onboarding step as a scaffold with an optional top row of actions, a column of
 * headline, helper text, caller content and secondary action, and a primary button pinned to the
 * bottom. The button measures itself after layout and writes its height into remembered state,
 * which the column reads as bottom padding, so the content ends above the button rather than under
 * it. Loading shows a centred spinner and disables both the primary button and the top-bar save
 * action.
 */
package app.onboarding.recipient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Shows a headline, optional helper text, caller content and an optional secondary action, with
 * the primary button, when it has a text, pinned to the bottom over them.
 */
@Composable
fun ComposerField(
    isLoading: Boolean,
    headline: String,
    helperText: String? = null,
    primaryActionText: String?,
    primaryActionVisible: Boolean,
    onPrimaryClick: () -> Unit,
    secondaryActionText: String? = null,
    onSecondaryClick: () -> Unit = {},
    screenState: SnackbarHostState,
    onCloseClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onHelpClick: (() -> Unit)? = null,
    backgroundImage: Boolean,
    scrollable: Boolean = false,
    topContent: @Composable ColumnScope.() -> Unit,
) {
    // Height of the bottom button, measured after layout
    val buttonHeight = remember { mutableStateOf(0.dp) }
    // Captured during composition so the layout callback below can turn pixel sizes into dp.
    val density = LocalDensity.current
    Scaffold(
        topBar = {
            // Back, the save action of a screen that edits in place and close, each only when given.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                onBackClick?.let { IconButton(onClick = it) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } }
                // Takes the free width, pushing the save and close actions to the right edge even
                // when there is no back button.
                Spacer(modifier = Modifier.weight(1f))
                onHelpClick?.let {
                    // Enabled on the same condition as the primary button, so both are off while
                    // loading or while the caller reports the step as not ready.
                    TextButton(onClick = it, enabled = primaryActionVisible && !isLoading) { Text(stringResource(R.string.save)) }
                }
                onCloseClick?.let { IconButton(onClick = it) { Icon(Icons.Filled.Close, "Close") } }
            }
        },
        snackbarHost = { SnackbarHost(screenState) },
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Reads the measured button height, so it is 0dp on the first frame and changes once
            // the button reports its size; a button 96px tall at density 2 gives 48dp of padding.
            Column(modifier = Modifier.fillMaxSize().padding(bottom = buttonHeight.value)) {
                Text(text = headline)
                // A null helper or secondary action leaves it out entirely. An empty string
                // still renders an empty Text.
                helperText?.let { Text(text = it) }
                topContent()
                secondaryActionText?.let { TextButton(onClick = onSecondaryClick) { Text(text = it) } }
            }
            // Drawn after the column, so it sits on top of the content in the centre of the Box.
            if (isLoading) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            // A null text leaves out the button, and nothing updates the measured height.
            primaryActionText?.let { text ->
                Button(
                    onClick = onPrimaryClick,
                    enabled = primaryActionVisible && !isLoading,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned { coordinates ->
                            buttonHeight.value = with(density) { coordinates.size.height.toDp() }
                        },
                ) {
                    Text(text = text)
                }
            }
        }
    }
}
