package com.cymedor.android.features.settings.editProfile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.cymedor.android.common.user.network.model.Gender
import com.cymedor.android.features.settings.editProfile.EditProfileViewModel.EditProfileState

@Composable
fun EditProfileContent(
    state: EditProfileState,
    onSectionEdit: (RecruitingOption) -> Unit,
    onClick: () -> Unit,
    onBack: () -> Unit = {}
) {
    Scaffold(
        topBar = { ProfileTopBar(onBack) },
        content = { p ->
            if (state.loading) {
                Box(
                    Modifier
                        .padding(48.dp, 0.dp)
                        .fillMaxWidth()) {
                    RecruitingLoader()
                }
            } else {
                Column(
                    Modifier
                        .padding(p)
                        .verticalScroll(
                            rememberScrollState()
                        )
                        .wrapContentSize(Alignment.Center)) {
                    ProfileSection("General", onSectionEdit) {
                        Column {
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("First Name:"),
                                state.page,
                                state.totalPages,
                                state.firstName
                            )
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("Last Name:"),
                                state.page,
                                state.totalPages,
                                state.lastName
                            )
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("Gender:"),
                                state.page,
                                state.totalPages,
                                state.gender
                            )
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("Marital status:"),
                                state.page,
                                state.totalPages,
                                state.maritalStatus.displayName
                            )
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("Birth date:"),
                                state.page,
                                state.totalPages,
                                makeDateString(state.birthDate?.day, state.birthDate?.month?.value, state.birthDate?.year)
                            )
                        }
                    }
                    ProfileSection(
                        "Military",
                        onSectionEdit,
                        makeOptions(state.edipi, state.mosCode)
                    ) {
                        Column {
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("EDIPI"),
                                state.page,
                                state.totalPages,
                                state.edipi
                            )
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("MOS Code"),
                                state.page,
                                state.totalPages,
                                state.mosCode
                            )
                        }
                    }
                    ProfileSection(
                        "Address",
                        onSectionEdit,
                        makeOptions(state.streetOne, state.streetTwo, state.zipcode, state.city, state.stateName)
                    ) {
                        Column {
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("Address line 1"),
                                state.page,
                                state.totalPages,
                                state.streetOne
                            )
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("Address line 2"),
                                state.page,
                                state.totalPages,
                                state.streetTwo
                            )
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("Zip code"),
                                state.page,
                                state.totalPages,
                                state.zipcode
                            )
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("City"),
                                state.page,
                                state.totalPages,
                                state.city
                            )
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("State"),
                                state.page,
                                state.totalPages,
                                state.stateName
                            )
                        }
                    }
                    ProfileSection(
                        "Contact",
                        onSectionEdit,
                        makeOptions(state.email, state.phone)
                    ) {
                        Column {
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("Email"),
                                state.page,
                                state.totalPages,
                                state.email
                            )
                            RecruitingInput(
                                EditProfileInputTypeProgress.LabelMetadata("Phone"),
                                state.page,
                                state.totalPages,
                                state.phone
                            )
                        }
                    }
                    RecruitingFilledButton(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        onClick
                    ) { Text("Log out") }
                }
            }
        }
    )
}

@Composable
fun EditProfileFields(
    model: EditProfileViewModel,
    onSubmit: (RecruitingOption) -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    val state by model.editProfileState.collectAsState()
    var genderDialogOpen by remember { mutableStateOf(false) }
    var maritalDialogOpen by remember { mutableStateOf(false) }

    var textDialog by remember { mutableStateOf<RecruitingOption?>(null) }
    var textDialog2 by remember { mutableStateOf<RecruitingOption?>(null) }

    EditProfileContent(
        state = state,
        onSectionEdit = {
            when (it.label) {
                "First Name" -> textDialog = it
                "Last Name" -> textDialog = it
                "Gender" -> genderDialogOpen = true
                "Marital status" -> maritalDialogOpen = true
                "EDIPI" -> textDialog = it
                "MOS Code" -> textDialog = it
                "Email" -> textDialog2 = it
                "Phone" -> textDialog2 = it
                else -> onSubmit(it)
            }
        },
        onClick = onCancel,
        onBack = onDismiss
    )

    if (genderDialogOpen) {
        GenderDialog(
            selected = Gender.valueOfSimpleName(state.gender ?: ""),
            setSelection = {
                model.setGender(it.displayName)
                genderDialogOpen = false
            },
            cancel = { genderDialogOpen = false }
        )
    }

    if (maritalDialogOpen) {
        MaritalStatusDialog(
            selected = state.maritalStatus,
            setSelection = {
                model.setMaritalStatus(it)
                maritalDialogOpen = false
            },
            cancel = { maritalDialogOpen = false }
        )
    }

    textDialog?.let {
        CymedorTextDialog(
            it.label,
            it.description ?: "",
            // Plain text options get the text keyboard, all others the ASCII keyboard
            if (it is RecruitingOption.TextOption) KeyboardType.Text else KeyboardType.Ascii,
            { input ->
                when (it) {
                    is RecruitingOption.FirstNameOption -> model.setFirstName(input)
                    is RecruitingOption.LastNameOption -> model.setLastName(input)
                    is RecruitingOption.EdipiOption -> model.setEdipi(input)
                    is RecruitingOption.MosCodeOption -> model.setMosCode(input)
                    else -> {}
                }
                textDialog = null
            },
            { textDialog = null }
        )
    }

    textDialog2?.let {
        CymedorInputDialog(
            title = it.label,
            description = it.description,
            submit = { input ->
                when (it) {
                    is RecruitingOption.PhoneOption -> model.setPhone(input)
                    is RecruitingOption.EmailOption -> model.setEmail(input)
                    else -> {}
                }
                textDialog2 = null
            },
            cancel = { textDialog2 = null }
        )
    }
}
