/*
 * Shows a user's profile as tappable rows in titled sections and routes each tap to the right
 * editor dialog. EditProfileContent only draws the state it is given and reports taps through
 * callbacks. EditProfileFields collects the view model's state, keeps the open-dialog flags, and
 * passes EditProfileContent a handler that picks a dialog by the tapped option's label. Each
 * dialog writes its result back through the view model and then clears its own flag. Labels not
 * matched by that handler go to onSubmit.
 */
package com.cymedor.android.features.settings.editProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose5.InitialsAvatar
import app.editprofile.compose.DateInputDialog
import app.editprofile.compose.EditProfileFields
import app.editprofile.compose.GenderSelectionDialog
import app.editprofile.compose.MaritalStatusSelectionDialog
import app.editprofile.compose.TextInputDialog
import app.ui8.ThemedComponents
import com.cymedor.android.common.user.network.model.Gender
import com.cymedor.android.common.user.network.model.MaritalStatus
import com.cymedor.android.common.user.network.model.UserAccount
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.settings.editProfile.EditProfileViewModel.EditProfileState
import java.time.Instant
import java.time.ZoneOffset


/**
 * Stateless apart from the scroll position: every row's text comes from state, and every tap
 * leaves through onSectionEdit, onClick or onBack.
 */
@Composable
fun EditProfileContent(
    state: EditProfileState,
    onSectionEdit: (RecruitingOption) -> Unit,
    onClick: () -> Unit,
    onBack: () -> Unit = {}
) {
    // The column sits inside the Scaffold's padding so the banner never covers the avatar, and the
    // whole column scrolls vertically.
    Scaffold(
        topBar = { ThemedComponents.Banner(text = "Edit Profile", onBack = onBack) },
        content = { paddingValues ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(
                        rememberScrollState()
                    )
                    .background(CymedorColor.BackgroundSecondary.getColor(), RectangleShape)
            ) {
                // The avatar opens the photo choices; the small badge marks it as editable.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A tap anywhere on the avatar or its badge calls onClick, which
                    // EditProfileFields wires to its onCancel.
                    Box(Modifier.clickable(onClick = onClick)) {
                        // The name is built from the parts that are not null. For example, first
                        // "Ana" and last null gives "Ana", and both set gives "Ana Ruiz".
                        InitialsAvatar(
                            listOfNotNull(state.firstName, state.lastName).joinToString(" "),
                            state.avatarUrl,
                            size = 112f
                        )
                        // The badge is aligned to the bottom-right corner and nudged 2dp outward,
                        // so it overlaps the avatar's edge.
                        Surface(
                            modifier = Modifier
                                .size(32.dp)
                                .align(Alignment.BottomEnd)
                                .offset(2.dp, 2.dp),
                            shape = CircleShape,
                            color = CymedorColor.Teal500.getColor()
                        ) {
                            // The content description is null because the clickable Box around the
                            // avatar already carries the action.
                            Icon(Icons.Outlined.PhotoCamera, contentDescription = null, modifier = Modifier.padding(6.dp))
                        }
                    }
                }
                // Only SEND_LETTER makes this true. It sets the first argument of the Relationship
                // row, and its negation sets the Branch and Military Status rows.
                val isMilitary = state.rootPersonaType == UserAccount.RootPersonaType.SEND_LETTER
                // True only for PREP_FOR_BASIC. It sets the first argument of the Recruiting
                // Station and Basic Training Ship Date rows.
                val isPrepRecruiting = state.rootPersonaType == UserAccount.RootPersonaType.PREP_FOR_BASIC
                // The enum is turned into its localized display string here. A null status becomes
                // an empty row value through orEmpty below.
                val maritalStatusText = state.maritalStatus?.let { stringResource(it.displayNameRes) }
                // The label strings passed here are the keys the tap handler in EditProfileFields
                // matches on. Renaming one changes which dialog opens, or sends the tap to
                // onSubmit instead.
                EditProfileFields.SelectedItemsSection(
                    onSelect = onSectionEdit,
                    title = "Personal",
                    items = listOf(
                        RecruitingOption.FirstNameOption(true, "First Name", state.firstName.orEmpty()),
                        RecruitingOption.LastNameOption(true, "Last Name", state.lastName.orEmpty()),
                        RecruitingOption.GenderOption(true, "Gender", state.gender.orEmpty()),
                        RecruitingOption.StatusOption(true, "Relationship Status", maritalStatusText.orEmpty()),
                        RecruitingOption.BirthdayOption(true, "Date of Birth", state.birthday.orEmpty()),
                        RecruitingOption.RelationshipOption(isMilitary, "Relationship To Recruit", state.personaName.orEmpty()),
                        RecruitingOption.AddressOption(true, "Mailing Address", state.address.orEmpty()),
                    )
                )
                // Service and Dates are shown only for a military role.
                if (state.isMilitaryRole) {
                    // The first argument is the opposite of the Relationship row's, so for
                    // SEND_LETTER the Branch and Military Status rows get false and Relationship
                    // gets true.
                    val serviceEditable = !isMilitary
                    // Rank takes its first argument from state.isMilitaryBranch rather than from
                    // the persona type. Military Status shows personaName, the same value as the
                    // Relationship row.
                    EditProfileFields.SelectedItemsSection(
                        onSelect = onSectionEdit,
                        title = "Service",
                        items = listOf(
                            RecruitingOption.BranchOption(serviceEditable, "Branch", state.branchName.orEmpty()),
                            RecruitingOption.RankOption(state.isMilitaryBranch, "Rank", state.rank.orEmpty()),
                            RecruitingOption.MilitaryStatusOption(serviceEditable, "Military Status", state.personaName.orEmpty()),
                            RecruitingOption.RecruitingStationOption(isPrepRecruiting, "Recruiting Station", state.depLocation.orEmpty()),
                            RecruitingOption.MosCodeOption(state.code.orEmpty()),
                            RecruitingOption.BilletOption(state.billet.orEmpty()),
                        )
                    )
                    // The first argument is true for every date row except Ship Date, which
                    // follows PREP_FOR_BASIC.
                    EditProfileFields.SelectedItemsSection(
                        onSelect = onSectionEdit,
                        title = "Dates",
                        items = listOf(
                            RecruitingOption.DateOfRankOption(true, "Date of Rank", state.dateOfRank.orEmpty()),
                            RecruitingOption.ServiceEntryDateOption(true, "Service Entry Date", state.serviceEntryDate.orEmpty()),
                            RecruitingOption.ServiceSeparationDateOption(true, "Service Separation Date", state.serviceSeparationDate.orEmpty()),
                            RecruitingOption.PcsDateOption(true, "PCS Date", state.pcsDate.orEmpty()),
                            RecruitingOption.ShipDateOption(isPrepRecruiting, "Basic Training Ship Date", state.basicTrainingShipDate.orEmpty()),
                        )
                    )
                }
                // Always shown, whatever the role, after the military sections.
                EditProfileFields.SelectedItemsSection(
                    onSelect = onSectionEdit,
                    title = "Cymedor",
                    items = listOf(RecruitingOption.UseCymedorToOption(true, "Use Cymedor To", state.useCymedorTo.orEmpty()))
                )
                // Keeps the last row clear of the bottom edge when scrolled to the end.
                Spacer(Modifier.height(24.dp))
            }
        }
    )
}

/**
 * Owns the dialog state for the screen; the view model owns the data. Only one dialog is normally
 * opened per tap, but each flag is independent.
 */
@Composable
fun EditProfileFields(
    model: EditProfileViewModel,
    onSubmit: (RecruitingOption) -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    // Collecting the StateFlow recomposes the screen and any open dialog after each view model
    // update.
    val state by model.editProfileState.collectAsState()
    // These flags use remember, so they survive recomposition but are lost on configuration change
    // or when the screen leaves composition.
    var genderDialogOpen by remember { mutableStateOf(false) }
    var maritalDialogOpen by remember { mutableStateOf(false) }

    // Holds the tapped option for First Name, Last Name, Billet and MOS Code. The dialog reads its
    // label and current value from it.
    var textDialog by remember { mutableStateOf<RecruitingOption?>(null) }
    // A separate slot for Email and Phone, which always use the text keyboard and accept only
    // those two option types.
    var textDialog2 by remember { mutableStateOf<RecruitingOption?>(null) }
    // Holds the tapped option for any of the six date labels, so one date dialog serves all of
    // them.
    var dateDialog by remember { mutableStateOf<RecruitingOption?>(null) }

    // Labels not listed in the handler below, such as Branch, Rank, Mailing Address, Relationship
    // To Recruit and Use Cymedor To, go straight to onSubmit.
    EditProfileContent(
        state = state,
        onSectionEdit = {
            when (it.label) {
                "First Name" -> textDialog = it
                "Last Name" -> textDialog = it
                "Gender" -> genderDialogOpen = true
                "Relationship Status" -> maritalDialogOpen = true
                "Billet" -> textDialog = it
                "MOS Code" -> textDialog = it
                "Date of Birth", "Date of Rank", "Service Entry Date", "Service Separation Date", "PCS Date",
                "Basic Training Ship Date" -> dateDialog = it
                "Email" -> textDialog2 = it
                "Phone" -> textDialog2 = it
                else -> onSubmit(it)
            }
        },
        onClick = onCancel,
        onBack = onDismiss
    )

    // The stored gender string is mapped back to the enum so the dialog can preselect it. Choosing
    // a value updates the view model and closes the dialog.
    if (genderDialogOpen) {
        GenderSelectionDialog(
            gender = Gender.valueOfSimpleName(state.gender ?: ""),
            onSelect = {
                model.updateGender(it)
                genderDialogOpen = false
            },
            onDismiss = { genderDialogOpen = false }
        )
    }

    // With no status stored, NA is preselected.
    if (maritalDialogOpen) {
        MaritalStatusSelectionDialog(
            status = state.maritalStatus ?: MaritalStatus.NA,
            onSelect = {
                model.updateMaritalStatus(it)
                maritalDialogOpen = false
            },
            onDismiss = { maritalDialogOpen = false }
        )
    }

    // The dialog is shown for as long as textDialog is non-null. Both callbacks clear it, so
    // confirming or dismissing closes the dialog.
    textDialog?.let {
        TextInputDialog(
            it.label,
            it.description,
            // Names get the text keyboard, the codes the ASCII keyboard
            if (it is RecruitingOption.FirstNameOption || it is RecruitingOption.LastNameOption) KeyboardType.Text else KeyboardType.Ascii,
            { input ->
                when (it) {
                    is RecruitingOption.FirstNameOption,
                    is RecruitingOption.LastNameOption,
                    is RecruitingOption.BilletOption,
                    is RecruitingOption.MosCodeOption -> model.updateUserFieldSilently(it, input)
                    else -> {}
                }
                // The slot is cleared even when the option matched none of the four types, so the
                // dialog never stays stuck open.
                textDialog = null
            },
            { textDialog = null }
        )
    }

    // Works like the dialog above, but only PhoneOption and EmailOption are written back.
    textDialog2?.let {
        TextInputDialog(
            label = it.label,
            text = it.description,
            keyboardType = KeyboardType.Text,
            onSelect = { input ->
                when (it) {
                    is RecruitingOption.PhoneOption,
                    is RecruitingOption.EmailOption -> model.updateUserFieldSilently(it, input)
                    else -> {}
                }
                textDialog2 = null
            },
            onDismiss = { textDialog2 = null }
        )
    }

    // Dates go to the server as yyyy-MM-dd, the form the picker reads back.
    dateDialog?.let {
        // The current row text is passed as initialDate, so the picker opens on the stored date.
        DateInputDialog(
            onDismiss = { dateDialog = null },
            onDateSelected = { millis ->
                if (millis != null) {
                    // Converting in UTC keeps device time zones from shifting the day. For
                    // example, 86_400_000 ms becomes "1970-01-02" everywhere. A null selection
                    // skips the update but still closes the dialog.
                    val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString()
                    model.updateUserFieldSilently(it, date)
                }
                dateDialog = null
            },
            title = it.label,
            initialDate = it.description
        )
    }
}
