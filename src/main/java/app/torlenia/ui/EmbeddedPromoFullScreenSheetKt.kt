package app.torlenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.core_library.iterable.models.IterablePromotion

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showPromoSheet(
    visible: Boolean,
    sheetState: SheetState,
    promotion : IterablePromotion?,
    onDismiss : () -> Unit,
    onCtaTap : () -> Unit,
) {
    // Keeps the last non-null promotion for the sheet content.
    val cached = remember { mutableStateOf<IterablePromotion?>(null) }
    LaunchedEffect(promotion) {
        // Null values are skipped, so cached still holds data while the sheet closes.
        if (promotion != null) cached.value = promotion
    }
    // The sheet is shown only with a non-null promotion, once cached holds it: its content reads
    // cached, not promotion.
    if (visible && promotion != null && cached.value == promotion) {
        ModalBottomSheet(onDismiss, Modifier.fillMaxSize(), sheetState = sheetState) {
            PromoSheetContent(onDismiss, onCtaTap, cached)
        }
    }
}

/** The promotion's title, details and fine print, its call to action and a close button. */
@Composable
fun PromoSheetContent(onDismiss: () -> Unit, onCtaTap: () -> Unit, cached: MutableState<IterablePromotion?>) {
    val promotion = cached.value ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        promotion.title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        promotion.details?.gratitude?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
        promotion.details?.features?.forEach { Text("• $it", style = MaterialTheme.typography.bodyMedium) }
        promotion.finePrint?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        Button(onCtaTap, Modifier.fillMaxWidth()) {
            Text(promotion.cta?.buttonText ?: stringResource(R.string.action_continue))
        }
        TextButton(onDismiss, Modifier.fillMaxWidth()) { Text(stringResource(R.string.action_close)) }
    }
}
