package com.cymedor.android.features.startup.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.common.login.model.network.UpdateUserDataRequest
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.ui.name_entry.NameEntryViewModel

/**
 * Name entry after an e-mail sign-up: the first and last name go to the user's account, and the
 * phone number step follows once they are saved.
 */
@Composable
internal fun NameEntryContent(navController: NavHostController) {
    val viewModel: NameEntryViewModel = hiltViewModel()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        StartupNavGraphSuspendLambda(viewModel, context, navController)()
    }
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(CymedorColor.BackgroundSecondary.getColor())
            .systemBarsPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.name_entry_title),
            style = MaterialTheme.typography.headlineSmall,
            color = CymedorColor.TextDefault.getColor()
        )
        OutlinedTextField(
            value = firstName,
            onValueChange = { firstName = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.first_name)) },
            singleLine = true
        )
        OutlinedTextField(
            value = lastName,
            onValueChange = { lastName = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.last_name)) },
            singleLine = true
        )
        ButtonComponents.SecondaryButton(
            stringResource(R.string.action_continue),
            modifier = Modifier.fillMaxWidth(),
            isEnabled = firstName.isNotBlank() && lastName.isNotBlank()
        ) {
            viewModel.onUpdateName(UpdateUserDataRequest(firstName.trim(), lastName.trim()))
        }
    }
}
