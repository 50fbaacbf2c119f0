package app.checklist.compose

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.muster.lib.models.checklist.ChecklistDocument
import com.cymedor.android.muster.lib.models.checklist.DocumentCategoryId
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel
import java.util.Locale

/**
 * One checklist category's documents: each can be ticked, edited or deleted, and new ones added.
 * Ticking the last one shows that the whole category is collected.
 */
@Composable
fun TaskListScreen(categoryId: DocumentCategoryId, viewModel: TaskListViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.taskListState.collectAsState()
    val showAddButton = remember { mutableStateOf(false) }
    val selectedDocument = remember { mutableStateOf<ChecklistDocument?>(null) }
    val pendingDocument = remember { mutableStateOf<ChecklistDocument?>(null) }
    val finishedFlag = remember { mutableStateOf(false) }
    val finishedShown = remember { mutableStateOf(false) }
    // A change reports an error message, or null when it went through; it is reported from the
    // view model's loading task, so the message is shown on the main thread.
    val onDocumentClick: (String?) -> Unit = { error ->
        error?.let { ContextCompat.getMainExecutor(context).execute { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
    }
    LaunchedEffect(categoryId) { viewModel.refreshList(categoryId, onDocumentClick) }
    TaskListScreenContent(showAddButton, viewModel, onDocumentClick, selectedDocument, pendingDocument, finishedFlag, state, finishedShown, onBack)
}

/**
 * The task list's body: a scrolling box with the title row, document list and add button,
 * followed by overlays that appear when their state holders are set: add input, description
 * editor, delete confirmation and completion panel.
 */
@Composable
fun TaskListScreenContent(
    showAddButton: MutableState<Boolean>,
    viewModel: TaskListViewModel,
    onDocumentClick: (String?) -> Unit,
    selectedDocument: MutableState<ChecklistDocument?>,
    pendingDocument: MutableState<ChecklistDocument?>,
    finishedFlag: MutableState<Boolean>,
    category: TaskListViewModel.TaskListState,
    finishedShown: MutableState<Boolean>,
    onAddClick: () -> Unit,
) {
    val currentCategory = category.currentCategory
    Box(
        Modifier
            .fillMaxSize()
            .background(CymedorColor.BackgroundSecondary.getColor())
            .verticalScroll(rememberScrollState())
    ) {
        Column(Modifier.fillMaxWidth()) {
            // A null category or name shows an empty title.
            ChecklistComposables.TitleRow(onAddClick, currentCategory?.name ?: "")
            ChecklistComposables.SectionDivider()
            Column(
                Modifier.padding(dimensionResource(R.dimen.dp_20), dimensionResource(R.dimen.dp_20)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_20)),
            ) {
                Text(
                    stringResource(R.string.documents).uppercase(Locale.ROOT),
                    color = CymedorColor.ChecklistSubtext.getColor(),
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                )
                ChecklistComposables.ItemList(currentCategory?.documents ?: emptyList<ChecklistDocument>()) { item ->
                    DocumentItemContent(item as ChecklistDocument, viewModel, onDocumentClick, finishedFlag, selectedDocument, pendingDocument)
                }
            }
        }
        AddButton(showAddButton)
    }
    if (showAddButton.value) {
        ChecklistComponents.SearchInput(
            onTextChanged = { text ->
                viewModel.addNewDoc(text, onDocumentClick)
                showAddButton.value = false
            },
            onClick = { showAddButton.value = false },
            enabled = false,
        )
    }
    selectedDocument.value?.let { selected ->
        // The editor opens with the document's description.
        ChecklistComponents.SearchInput(
            onTextChanged = { text ->
                viewModel.updateDoc(text, selected, onDocumentClick)
                selectedDocument.value = null
            },
            placeHolder = selected.description ?: "",
            onClick = { selectedDocument.value = null },
            enabled = true,
        )
    }
    pendingDocument.value?.id?.let { pendingId ->
        ChecklistComponents.ConfirmationDialog(
            onDismiss = { pendingDocument.value = null },
            onConfirm = {
                viewModel.deleteDoc(pendingId, onDocumentClick)
                pendingDocument.value = null
            },
            onCancel = { pendingDocument.value = null },
        )
    }
    if (finishedFlag.value) {
        // While the flag is set and the category is finished, finishedShown is set on every
        // recomposition.
        val isComplete = currentCategory?.isFinished ?: false
        if (isComplete) finishedShown.value = true
        ChecklistComponents.ChecklistPanel(
            onClick = {
                finishedFlag.value = false
                finishedShown.value = false
            },
            enabled = isComplete,
        )
    }
}

@Composable
private fun BoxScope.AddButton(showAddButton: MutableState<Boolean>) {
    FloatingActionButton(
        onClick = { showAddButton.value = true },
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(end = dimensionResource(R.dimen.dp_12), bottom = dimensionResource(R.dimen.dp_12)),
        containerColor = CymedorColor.ChecklistAddButton.getColor(),
    ) { Icon(Icons.Filled.Add, stringResource(R.string.add_doc)) }
}

/**
 * One document: a card that can be ticked, or swiped to edit or delete it. Ticking it reports to
 * [onAction] and, when ticked, sets [descriptionState] so the completion panel shows.
 */
@Composable
fun DocumentItemContent(
    document: ChecklistDocument,
    viewModel: TaskListViewModel,
    onAction: (String?) -> Unit,
    descriptionState: MutableState<Boolean>,
    selectedState: MutableState<ChecklistDocument?>,
    pendingState: MutableState<ChecklistDocument?>,
) {
    Box(
        Modifier.fillMaxWidth().background(CymedorColor.BackgroundPrimary.getColor()),
        contentAlignment = Alignment.CenterStart,
    ) {
        ChecklistComposables.SwipeRevealCard(
            title = document.description ?: "",
            modifier = Modifier.padding(start = dimensionResource(R.dimen.dp_8)),
            onCheckedChange = { checked ->
                viewModel.updateDoc(checked, document) { error ->
                    onAction(error)
                    if (checked && error == null) descriptionState.value = true
                }
            },
            checked = document.completed ?: false,
            onEdit = { selectedState.value = document },
            onDelete = { pendingState.value = document },
        )
    }
}
