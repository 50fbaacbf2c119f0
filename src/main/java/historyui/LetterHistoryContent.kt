package historyui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.letter.ui.letterCard
import app.ui8.ThemedComponents
import com.cymedor.android.R
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The letter history list under its top bar: the first page loads on entry and the next one when
 * the list is scrolled to its end; an error or the empty state shows in place of the letters.
 */
@Composable
fun LetterHistoryContent(
    status: NetRequestStatus<*>,
    letters: List<Letter>,
    onLetterClick: (Letter) -> Unit,
    onFixClick: (Letter) -> Unit,
    onLoadMore: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    LaunchedEffect(Unit) { onLoadMore(true) }
    val listState = rememberLazyListState()
    val atEnd by remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(atEnd, letters.size) {
        if (atEnd && letters.isNotEmpty()) onLoadMore(false)
    }
    Scaffold(
        topBar = { ThemedComponents.TopBar(text = stringResource(R.string.letter_history_title), showBack = true, onBack = onBack) },
        containerColor = CymedorColor.BackgroundSecondary.getColor(),
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (status is NetRequestStatus.Error && letters.isEmpty()) {
                item {
                    Text(
                        text = status.error.message ?: stringResource(R.string.oops_something_went_wrong),
                        color = CymedorColor.Alert.getColor(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            } else if (letters.isEmpty() && status !is NetRequestStatus.Pending) {
                item {
                    Text(
                        text = stringResource(R.string.letter_history_empty),
                        color = CymedorColor.TextDefault.getColor(),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
            items(letters, key = { it.id }) { letter -> letterCard(letter, onLetterClick, onFixClick) }
            if (status is NetRequestStatus.Pending) {
                item {
                    Box(Modifier.fillMaxWidth().background(CymedorColor.BackgroundSecondary.getColor()), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}
