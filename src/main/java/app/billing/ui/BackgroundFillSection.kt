/*
 * Collects a first and last name on the first sign-up screen and passes them on as an
 * UpdateUserDataRequest. Content owns both text states and hands the same MutableState objects to
 * its children. NameFields writes to them as the user types, and ContinueButton reads them to
 * decide whether it is enabled and to build the request. Because both children read the same
 * state, each keystroke updates the button's enabled check with no extra wiring.
 */
package app.billing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.OnboardingHeader
import app.ui.components.ProgressSteps
import app.ui8.ButtonComponents
import app.ui8.CymedorInputs
import com.cymedor.android.R
import com.cymedor.android.common.login.model.network.UpdateUserDataRequest
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object BackgroundFillSection {
    @Composable
    fun Content(onContinue: (UpdateUserDataRequest) -> Unit) {
        // The names are held with remember, so typed text survives recomposition while Content
        // stays composed. Both start empty, which keeps Continue disabled at first.
        val firstName = remember { mutableStateOf("") }
        val lastName = remember { mutableStateOf("") }
        // WindowInsets(0) gives the content no system-bar insets, so the padding handed to
        // NameFields covers only the top and bottom bars.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            // ColumnLayoutContent: the first of the five sign-up steps.
            topBar = {
                Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start) {
                    ProgressSteps(0, 5, Modifier.padding(top = 16.dp))
                }
            },
            bottomBar = { ContinueButton(onContinue, firstName, lastName) },
            containerColor = CymedorColor.BackgroundSecondary.getColor(),
            contentWindowInsets = WindowInsets(0),
        ) { padding -> NameFields(padding, firstName, lastName) }
    }

    /** ContinueButtonContent: enabled once both names are filled in. */
    @Composable
    private fun ContinueButton(
        onContinue: (UpdateUserDataRequest) -> Unit,
        firstName: MutableState<String>,
        lastName: MutableState<String>,
    ) {
        // Names that are empty or only whitespace keep the button disabled. Otherwise the raw
        // values are sent untrimmed, so " Ann" keeps its leading space. height(48.dp) comes after
        // the paddings, which gives a 48 dp button above a 16 dp bottom margin.
        ButtonComponents.SecondaryButton(
            stringResource(R.string.action_continue),
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp).padding(bottom = 16.dp).height(48.dp),
            isEnabled = firstName.value.isNotBlank() && lastName.value.isNotBlank(),
        ) { onContinue(UpdateUserDataRequest(firstName.value, lastName.value)) }
    }

    /** NameFieldsContent: the header over the two name fields, in a scrolling column. */
    @Composable
    private fun NameFields(
        padding: androidx.compose.foundation.layout.PaddingValues,
        firstName: MutableState<String>,
        lastName: MutableState<String>,
    ) {
        // The Scaffold padding is applied before verticalScroll, so the bars' space stays outside
        // the scrolling area. The 16 dp and 40 dp padding after it scrolls along with the content.
        Column(
            Modifier.padding(padding).verticalScroll(rememberScrollState(0)).padding(horizontal = 16.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.spacedBy(28.dp),
        ) {
            OnboardingHeader(stringResource(R.string.finish_signing_up), stringResource(R.string.enter_your_details_below))
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Each field writes straight into the shared state, which is what re-evaluates the
                // Continue button.
                CymedorInputs.LabeledTextField(firstName.value, { firstName.value = it }, label = stringResource(R.string.enter_first_name))
                CymedorInputs.LabeledTextField(lastName.value, { lastName.value = it }, label = stringResource(R.string.enter_last_name))
            }
        }
    }
}
