/*
 * Renders the address book as a pull-to-refresh list of contacts that looks and behaves
 * differently for each AddressBookFlow. AddressBookScreen collects state from
 * AddressBookViewModel, starts the first download and wires two activity launchers, analytics
 * events and deletion toasts into callbacks. It then hands plain values and lambdas to
 * AddressBookContent, which picks a spinner, a per-flow empty state or the list. Edits go through
 * EditContactSheet, which opens while selectedContact is non-null and reports the saved contact
 * back to AddressBookViewModel.onContactUpdated. Deletion takes two steps: a card stages a
 * contact, a confirm dialog calls onDelete, and the screen logs the event and asks the view model
 * to delete.
 */
package com.cymedor.android.features.elrador.addressbook

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.ContactPage
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Smartphone
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel
import com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressActivity
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.addressbook.actions.AddressBookFtuxContent2
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.attribution.AppNavigator
import app.compose5.ContactCard
import app.onboarding.recipient.HomeScreen
import app.ui8.AnimatedBottomSheet
import app.ui8.ButtonComponents
import app.ui8.showConfirm
import components.EmptyState

/**
 * Stateful entry point that owns the view model, launchers and the selected contact for editing;
 * everything below it receives only values and callbacks.
 */
@Composable
fun AddressBookScreen(
    viewModel: AddressBookViewModel,
    cymedorNavigationProvider: AppNavigator,
    flowType: AddressBookFlow,
    eventLogger: FirebaseEventSender,
    addContact: (AddressBookContact) -> Unit,
    onClose: () -> Unit,
    itemContent: (@Composable (AddressBookContact) -> String?)? = null,
) {
    // Contact list, refresh, phone-verification and deletion flags come from addressBookState,
    // while the loading flag comes from the separate flowState.
    val state by viewModel.addressBookState.collectAsState()
    val flowState by viewModel.flowState.collectAsState()
    val context = LocalContext.current
    // Non-null while the edit sheet is open; cleared on dismiss or after a save.
    var selectedContact by remember { mutableStateOf<AddressBookContact?>(null) }

    // Results from the onboarding new-contact flow are passed to handleContactResult together with
    // addContact, so the view model can forward the created recipient to the caller.
    val selectContactLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.handleContactResult(result, addContact)
    }
    // Results from the device contact picker go to the same handler without addContact, so an
    // imported contact is not forwarded to the caller.
    val importContactLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.handleContactResult(result)
    }

    // Initial download — runs once.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs again if the screen leaves composition and comes back.
        viewModel.downloadAddressBook()
    }

    // Show a toast once a deletion has been consumed.
    LaunchedEffect(state.contactDeleted) {
        // The effect reruns whenever state.contactDeleted changes; the toast appears only when
        // consumeDeleted reports a pending deletion.
        if (viewModel.consumeDeleted()) {
            android.widget.Toast.makeText(context, "Contact deleted", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    // The spinner is shown only while loading with nothing to display. For example, isLoading true
    // with three cached contacts gives false, so the list stays visible during the reload.
    val isEmpty = flowState.isLoading && state.contacts.isEmpty()
    // Each callback below logs analytics or updates local state before reaching the view model or
    // the caller.
    AddressBookContent(
        contacts = state.contacts,
        isLoading = isEmpty,
        isRefreshing = state.isRefreshing,
        isPhoneVerified = state.isPhoneVerified,
        flow = flowType,
        onContactClick = { contact ->
            eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("contact_view")))
            addContact(contact)
        },
        onBack = onClose,
        onRefresh = { viewModel.refreshAddressBook() },
        // A new recipient is added through onboarding's new contact screens, which return it.
        onAddContact = {
            selectContactLauncher.launch(
                cymedorNavigationProvider.createOnboardingIntent(context)
                    .putExtra("ARG_BUNDLE_SUBFLOW", OnBoardingActivity.OnBoardingFlow.NEW_CONTACT)
            )
        },
        onEdit = { selectedContact = it },
        onDelete = { contact ->
            eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("contact_delete")))
            viewModel.deleteContact(contact)
        },
        onPhoneTipClick = { importContactLauncher.launch(Intent(context, DeviceContactPickerWithAddressActivity::class.java)) },
        itemContent = itemContent,
    )

    // Edit bottom sheet — opens when selectedContact != null.
    EditContactSheet(
        contact = selectedContact,
        onDismiss = { selectedContact = null },
        onSaved = { contact ->
            viewModel.onContactUpdated(contact)
            selectedContact = null
        },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddressBookContent(
    contacts: List<AddressBookContact>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    isPhoneVerified: Boolean,
    flow: AddressBookFlow,
    onContactClick: (AddressBookContact) -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onAddContact: () -> Unit,
    onEdit: (AddressBookContact) -> Unit,
    onDelete: (AddressBookContact) -> Unit,
    onPhoneTipClick: () -> Unit,
    itemContent: (@Composable (AddressBookContact) -> String?)? = null,
) {
    // The contact waiting for delete confirmation; the dialog at the end of this function is shown
    // while this is non-null.
    var contactToDelete by remember { mutableStateOf<AddressBookContact?>(null) }
    // The refresh indicator follows isRefreshing from the caller; pulling only calls onRefresh and
    // never sets the flag itself.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    // Edit and delete are only offered in the write-letter and profile flows.
    val isFlowMode = flow == AddressBookFlow.WRITE_LETTER || flow == AddressBookFlow.PROFILE
    // The phone-verification tip appears only in WRITE_LETTER and only while the phone is not
    // verified.
    val showPhoneTip = flow == AddressBookFlow.WRITE_LETTER && !isPhoneVerified
    val hasContacts = contacts.isNotEmpty()
    // If even one contact is managed, the managed footer is added below the list.
    val hasSsManaged = contacts.any { it.isCymedorManaged() }

    CymedorScreen.ScaffoldScreen(
        title = stringResource(R.string.address_book),
        secondaryColor = CymedorColor.BackgroundSecondary,
        primaryColor = CymedorColor.BackgroundSecondary,
        accentColor = CymedorColor.BlackWhite,
        onBackClick = onBack,
        actionContent = {
            if (hasContacts) {
                // The toolbar add button appears only when the list has contacts, because each
                // empty state supplies its own add action through FlowEmptyState.
                IconButton(onClick = onAddContact) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        },
    ) {
        // The refresh indicator is a sibling of every branch, so it is drawn over the spinner, the
        // empty state or the list.
        Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
            // Loading is checked before emptiness, so an empty list during loading shows the
            // spinner instead of the empty state.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else if (!hasContacts) {
                // An empty list shows the empty state for the current flow.
                FlowEmptyState(flow, onAddContact)
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The tip and the banner are placed above all contacts as separate items.
                    if (showPhoneTip) item { PhoneVerifyTip(onPhoneTipClick) }
                    if (flow == AddressBookFlow.SUPPORT_SQUAD) item { SsWarningBanner() }
                    // Items are keyed by their position in the list.
                    itemsIndexed(contacts, key = { index, _ -> index }) { _, contact ->
                        val subtitle = if (itemContent == null) null else itemContent(contact)
                        // Editing needs both an edit-capable flow and a contact whose isEditable()
                        // is true; otherwise the card gets null for this action.
                        val onEditClick: (() -> Unit)? =
                            if (isFlowMode && contact.isEditable()) {
                                { onEdit(contact) }
                            } else {
                                null
                            }
                        // Deleting needs an edit-capable flow and a non-blank abContactId. The
                        // click only stages the contact, and the confirm dialog does the rest.
                        val onDeleteClick: (() -> Unit)? =
                            if (isFlowMode && !contact.abContactId.isNullOrBlank()) {
                                { contactToDelete = contact }
                            } else {
                                null
                            }
                        // The edit action goes in as onManageClick and the delete action as
                        // onChangeClick.
                        ContactCard(
                            contact = contact,
                            chipLabel = subtitle,
                            onManageClick = onEditClick,
                            onChangeClick = onDeleteClick,
                            onCardClick = {
                                when (flow) {
                                    AddressBookFlow.WRITE_LETTER,
                                    AddressBookFlow.SUPPORT_SQUAD,
                                    AddressBookFlow.NEWSLETTER -> onContactClick(contact)
                                    // Tapping a card in PROFILE does nothing; the other three
                                    // flows pass the contact to onContactClick.
                                    AddressBookFlow.PROFILE -> Unit
                                }
                            },
                        )
                    }
                    // The footer comes after the last contact.
                    if (hasSsManaged) item { ManagedFooter() }
                }
            }
            // Declared last, so it draws above the content at the top center.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }

    // Copying to a local val allows the smart cast and fixes which contact onConfirm deletes.
    val deleteCandidate = contactToDelete
    if (deleteCandidate != null) {
        // The dialog is composed outside the scaffold; dismissing only clears the staged contact,
        // and confirming deletes it first and then clears it.
        showConfirm(
            title = "Are you sure?",
            message = "Do you really want to delete this contact?",
            onDismiss = { contactToDelete = null },
            onConfirm = {
                onDelete(deleteCandidate)
                contactToDelete = null
            },
        )
    }
}

// ============================================================
// Edit bottom sheet — wires RecipientViewModel for actual edit submission
// ============================================================
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditContactSheet(
    contact: AddressBookContact?,
    onDismiss: () -> Unit,
    onSaved: (AddressBookContact) -> Unit,
) {
    // Resolved through Hilt. Edits are submitted through this RecipientViewModel, not
    // AddressBookViewModel.
    val viewModel: RecipientViewModel = hiltViewModel()
    // skipPartiallyExpanded makes the sheet open fully expanded, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A local copy of the contact being edited, used only to decide whether HomeScreen is shown.
    // It is never reset to null here, so once set it keeps the last contact.
    var editedContact by remember { mutableStateOf<AddressBookContact?>(null) }

    // Keyed on contact, so each new contact loads the RecipientViewModel again with
    // setEditContact; a null contact leaves both untouched.
    LaunchedEffect(contact) {
        if (contact != null) {
            editedContact = contact
            viewModel.setEditContact(contact)
        }
    }

    // Visibility follows the contact parameter alone. The sheet is full height, has square corners
    // and has no drag handle.
    AnimatedBottomSheet(
        show = contact != null,
        onDismiss = onDismiss,
        modifier = Modifier.fillMaxHeight(),
        sheetState = sheetState,
        shape = RoundedCornerShape(0),
        dragHandle = null,
    ) {
        val edited = editedContact
        // HomeScreen appears only after the effect has run, so the view model already holds the
        // contact when it reads it.
        if (edited != null) {
            // HomeScreen gets the view model, not the contact. Backing out dismisses the sheet,
            // and a selection is reported through onSaved.
            HomeScreen(
                viewModel = viewModel,
                onBack = onDismiss,
                isEditing = true,
                onContactSelected = onSaved,
            )
        }
    }
}

// Per-flow empty states
@Composable
fun FlowEmptyState(flow: AddressBookFlow, onAdd: () -> Unit) {
    // The when has no else branch, so adding a new AddressBookFlow value forces a choice here.
    when (flow) {
        // The write-letter and support-squad flows show first-time content that receives onAdd.
        AddressBookFlow.WRITE_LETTER -> AddressBookFtuxContent2.showFtux(AddressBookFtuxType.WRITE_LETTER, onAdd)
        AddressBookFlow.SUPPORT_SQUAD -> AddressBookFtuxContent2.showFtux(AddressBookFtuxType.SUPPORT_SQUAD, onAdd)
        // PROFILE and NEWSLETTER share one generic empty state with an explicit add button.
        AddressBookFlow.PROFILE, AddressBookFlow.NEWSLETTER -> {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) lets the message fill the free space and pins the button to the
                // bottom.
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    EmptyState(
                        Icons.Outlined.ContactPage,
                        stringResource(R.string.empty_address_book_title),
                        stringResource(R.string.empty_address_book_body),
                    )
                }
                // The testTag lets UI tests find this button.
                ButtonComponents.PrimaryButton(
                    text = stringResource(R.string.add_new_recipient),
                    testTag = "add_new_recipient",
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    isEnabled = true,
                    onClick = onAdd,
                )
            }
        }
    }
}

// ============================================================
// Inline composables
// ============================================================
@Composable
fun PhoneVerifyTip(onClick: () -> Unit) {
    // Clip comes before background so the fill is rounded. Clickable comes before padding so the
    // whole padded area responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CymedorColor.BackgroundPrimary.getColor())
            .clickable(role = Role.Button, onClick = { onClick() })
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons are decorative (null contentDescription); the two texts carry the meaning.
        Icon(Icons.Outlined.Smartphone, contentDescription = null, tint = CymedorColor.Orange400.getColor())
        Spacer(modifier = Modifier.width(12.dp))
        // The weighted column takes the remaining width, which keeps the arrow at the far end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.tool_tip_phone_verify_title),
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = stringResource(R.string.tool_tip_phone_verify_subtitle),
                color = CymedorColor.TextCaption.getColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = CymedorColor.TextCaption.getColor())
    }
}

@Composable
fun ManagedFooter() {
    // One tint colors both the icon and the text. The footer has no click handler.
    val tint = CymedorColor.ColorSnackbarInfoTint
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CymedorColor.ColorSnackbarInfoBackground.getColor())
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Outlined.Info, contentDescription = null, tint = tint.getColor())
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.address_book_managed_footer),
            modifier = Modifier.weight(1f),
            color = tint.getColor(),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun SsWarningBanner() {
    // Shares ManagedFooter's colors and shape but has a bold title above a normal-weight message;
    // it is shown only in SUPPORT_SQUAD, above the contacts.
    val tint = CymedorColor.ColorSnackbarInfoTint
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CymedorColor.ColorSnackbarInfoBackground.getColor())
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Outlined.Info, contentDescription = null, tint = tint.getColor())
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.address_book_ss_warning_title),
                color = tint.getColor(),
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
            )
            // A small gap separates the title from the message.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.address_book_ss_warning_message),
                color = tint.getColor(),
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Normal),
            )
        }
    }
}
