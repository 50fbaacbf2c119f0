package com.cymedor.android.features.settings.editProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.asFlow
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasViewModel
import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasViewModel.ChildPersonasState
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.onStart

/**
 * Hosts [PersonaScreen] in a Hilt activity ([ChildPersonasViewModel]).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EditPersonaActivity : Hilt_EditPersonaActivity() {

    /** Activity-scoped view model that loads and saves the personas. */
    private val viewModel: ChildPersonasViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Chain context with safe defaults; anything unusable falls through to finish().
        val title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val kind = intent.getStringExtra(EXTRA_KIND)
        val chain = intent.getStringArrayListExtra(EXTRA_EXISTING_CHAIN) ?: emptyList()
        val editIndex = intent.getIntExtra(EXTRA_EDIT_INDEX, -1)
        // The entry directly above the edited one is the persona whose children are listed,
        // the edited entry is what was saved previously.
        val personaCode = chain.getOrNull(editIndex - 1)
        // Null when editIndex equals the chain size, so the screen then opens with the placeholder
        // instead of a saved value.
        val defaultValue = chain.getOrNull(editIndex)

        // A missing index arrives as -1, and 0 has no entry above it, so both finish here. An
        // empty or absent chain gives a null personaCode and also finishes.
        if (editIndex < 1 || personaCode.isNullOrEmpty()) {
            finish()
            return
        }

        setContent {
            PersonaScreen(
                activity = this,
                personaCode = personaCode,
                kind = kind,
                defaultValue = defaultValue,
                title = title,
                existingChain = chain,
                editIndex = editIndex,
            )
        }
    }

    /**
     * The persona picker screen. It loads the children of [personaCode] and
     * finishes the activity once the selection has been saved.
     */
    @Composable
    private fun PersonaScreen(
        activity: EditPersonaActivity,
        personaCode: String,
        kind: String?,
        defaultValue: String?,
        title: String,
        existingChain: List<String>,
        editIndex: Int,
    ) {
        // Starts true so the spinner shows before the first state arrives.
        var isLoading by remember { mutableStateOf(true) }
        var options by remember { mutableStateOf(emptyList<Persona>()) }
        var loadError by remember { mutableStateOf<String?>(null) }
        // Preloaded from the chain so the field opens with what the user last saved.
        var selectedValue by rememberSaveable { mutableStateOf<String?>(defaultValue) }
        var saveError by remember { mutableStateOf<String?>(null) }

        // One collector; the fetch is started once collection begins.
        LaunchedEffect(viewModel) {
            // The fetch is started in onStart, so it runs only after this collector has subscribed
            // to the state. The key never changes while the screen is shown, so the collector is
            // not restarted on recomposition.
            viewModel.state.asFlow()
                .buffer(Channel.UNLIMITED)
                .onStart { activity.viewModel.getChildPersona(personaCode) }
                .collect { state ->
                    when (state) {
                        is ChildPersonasState.Loading -> isLoading = state.isLoading
                        is ChildPersonasState.ChildrenPersonasFetchSuccess -> {
                            options = state.personasRoot.requiresPersonas
                            loadError = null
                            isLoading = false
                        }
                        is ChildPersonasState.ChildrenPersonasFetchFailure -> {
                            // A blank server message falls back to the generic load error text.
                            loadError = state.msg.ifBlank { getString(R.string.persona_load_failed) }
                            isLoading = false
                        }
                        is ChildPersonasState.PersonasSet, is ChildPersonasState.NoRequiredChildren -> {
                            // Branches are reset only when the military status was
                            // changed to a different value.
                            val statusResetChain = kind == CAPTURE_KIND_MILITARY_STATUS
                            // A repeat pick of the saved status, or any other kind, returns OK
                            // without the reset flag.
                            val resetBranches =
                                statusResetChain && selectedValue != defaultValue
                            val result = Intent().apply {
                                // The extra is only ever put as true. Callers see it absent, not
                                // false, when no reset is needed.
                                if (resetBranches) putExtra(EXTRA_BRANCH_RESET, true)
                            }
                            // Both a completed save and a persona with no required children return
                            // RESULT_OK and close the screen.
                            activity.setResult(Activity.RESULT_OK, result)
                            activity.finish()
                        }
                        is ChildPersonasState.PersonasSetFailure -> {
                            val msg = state.msg.ifBlank { getString(R.string.persona_save_failed) }
                            // Fetch-like error before options load; else a post-click save error.
                            if (options.isEmpty()) loadError = msg else saveError = msg
                            isLoading = false
                            // Revert to the previously saved value.
                            selectedValue = defaultValue
                        }
                    }
                }
        }

        val personaTitle = title
        val personaIsLoading = isLoading
        val personaOptions = options
        val personaLoadError = loadError
        val personaDefaultValue = defaultValue
        val personaSelectedValue = selectedValue

        val personaBack = activity::finish
        val personaOnSelect = onSelect@{ value: String ->
            selectedValue = value
            saveError = null
            // Loading stays on until a PersonasSet*, NoRequiredChildren or Loading state arrives.
            isLoading = true
            // The chain down to the edited entry, which the pick replaces.
            activity.viewModel.setAllPersonas(existingChain.take(editIndex) + value)
        }

        // The shared dropdown screen; labels are resolved here.
        PersonaDropdownContent(
            title = personaTitle,
            personaDropdownLabel = getString(R.string.persona_dropdown_label),
            isLoading = personaIsLoading,
            options = personaOptions,
            errorText = personaLoadError,
            retryLabel = getString(R.string.retry),
            placeholderText = personaDefaultValue ?: getString(R.string.persona_placeholder),
            selectedValue = personaSelectedValue,
            onBack = personaBack,
            onRetry = { activity.viewModel.getChildPersona(personaCode) },
            onSelect = personaOnSelect,
            saveErrorText = saveError,
            validationError = getString(R.string.validation_persona_required),
            requiredText = getString(R.string.required),
        )
    }

    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_KIND = "extra_kind"
        const val EXTRA_EXISTING_CHAIN = "extra_existing_chain"
        const val EXTRA_EDIT_INDEX = "extra_edit_index"

        /** Kind of the root (military status) field. */
        const val CAPTURE_KIND_MILITARY_STATUS = "MILITARY_STATUS"

        const val EXTRA_BRANCH_RESET = "extra_branch_reset"
    }

}
