package app.onboarding.recipient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
 * Shows a label, optional value, caller content and optional supporting text, with a button pinned
 * to the bottom over them.
 */
@Composable
fun ComposerField(
    enabled: Boolean,
    label: String,
    value: String? = null,
    placeholder: String,
    isError: Boolean,
    onValueChange: () -> Unit,
    supportingText: String? = null,
    onFocus: () -> Unit = {},
    snackbarHostState: SnackbarHostState,
    onNext: () -> Unit,
    onDone: () -> Unit = {},
    onClose: () -> Unit = {},
    singleLine: Boolean,
    readOnly: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Height of the bottom button, measured after layout
    val buttonHeight = remember { mutableStateOf(0.dp) }
    // Density is read here because the positioning callback runs outside composition.
    val density = LocalDensity.current
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Bottom padding equal to the button height keeps content out from under the button.
            // It is 0.dp on the first frame and corrected after the button's first layout.
            Column(modifier = Modifier.fillMaxSize().padding(bottom = buttonHeight.value)) {
                Text(text = label)
                // A null value or supportingText leaves its Text out entirely. An empty string
                // still renders an empty Text.
                value?.let { Text(text = it) }
                content()
                supportingText?.let { Text(text = it) }
            }
            // Height is converted from pixels with the current density. For example, 144 px at
            // density 3 gives 48.dp.
            Button(
                onClick = onValueChange,
                enabled = isError,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned { coordinates ->
                        buttonHeight.value = with(density) { coordinates.size.height.toDp() }
                    },
            ) {
                Text(text = placeholder)
            }
        }
    }
}
