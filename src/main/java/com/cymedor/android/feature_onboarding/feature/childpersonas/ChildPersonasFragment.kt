/*
 * Shows one step of an onboarding chain in which the user picks a child persona under the ones
 * already chosen, and reopens itself one level deeper until no more children are needed.
 * onViewCreated reads the chosen path from the previousPersonas argument, sets the title, subtitle
 * and icon from the root persona and the path length, asks the view model for the children of the
 * last id, and observes its state. The Compose content reads the MutableState fields, so
 * renderState updates them to redraw. The host context must implement
 * ChildPersonasPresenterFactory, which hands over the navigation at the end of the chain.
 */
package com.cymedor.android.feature_onboarding.feature.childpersonas

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.appcompat.widget.AppTheme
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.onboarding.BranchSelectionScreen
import app.onboarding.ChildPersonaSelectionScreen
import com.cymedor.android.R
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasViewModel.ChildPersonasState
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import app.onboarding.ChildPersonasFragmentArgs
import app.onboarding5.ChildPersonasPresenterFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ChildPersonasFragment : Hilt_ChildPersonasFragment() {

    private var listener: ChildPersonasPresenterFactory? = null
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val childPersonasViewModel: ChildPersonasViewModel by viewModels()
    /**
     * Persona ids chosen so far, in order; the last one is the parent whose children are fetched
     * and shown.
     */
    private var previousPersonas: List<String> = emptyList()
    /**
     * Despite its name, holds the fetched options shown on screen, not the user's choices.
     */
    private val selectedPersonas: MutableState<List<Persona>> = mutableStateOf(emptyList())
    private val isBranchVisible: MutableState<Boolean> = mutableStateOf(false)
    private val title: MutableState<String> = mutableStateOf("")
    private val subtitle: MutableState<String?> = mutableStateOf(null)
    private val iconRes: MutableState<Int?> = mutableStateOf(null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement ChildPersonasPresenterFactory.
        listener = context as ChildPersonasPresenterFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Releases the composition when the fragment's view lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme(false) { ChildPersonasContent() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments ?: throw IllegalStateException("We are expecting the personasId!")
        bundle.classLoader = ChildPersonasFragmentArgs::class.java.classLoader
        // A missing key or a null array throws, so every navigation to this screen must pass the
        // array.
        require(bundle.containsKey("previousPersonas")) {
            "Required argument \"previousPersonas\" is missing and does not have an android:defaultValue"
        }
        val personasArray = requireNotNull(bundle.getStringArray("previousPersonas")) {
            "Argument \"previousPersonas\" is marked as non-null but was passed a null value."
        }
        previousPersonas = personasArray.toList()
        // Example: a path ["a"] under any root except SEND_LETTER gives the military status title
        // with the medal icon; ["a","b"] gives the branch title, the shield icon and the branch
        // screen.
        when (onBoardingViewModel.selectedRootPersona) {
            OnBoardingActivity.RootPersona.SEND_LETTER -> {
                title.value = getString(R.string.service_member_which_best_describes_you)
                subtitle.value = getString(R.string.service_member_which_best_describes_you_subtitle)
                iconRes.value =  null
            }
            else -> {
                if (previousPersonas.size <= 1) {
                    title.value = getString(R.string.military_status_title)
                    subtitle.value = getString(R.string.military_status_subtitle)
                    iconRes.value = R.drawable.medal_star
                } else {
                    title.value = getString(R.string.onboarding_branch_title)
                    subtitle.value = getString(R.string.onboarding_branch_subtitle)
                    iconRes.value = R.drawable.shield
                    isBranchVisible.value = true
                }
            }
        }
        // last() throws on an empty array, so the argument must hold at least one id.
        childPersonasViewModel.getChildPersona(previousPersonas.last())
        childPersonasViewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    /**
     * The step is the number of previous personas plus 3, capped at one below the total. A branch
     * list shows the branch screen; any other list the screen with title, subtitle and icon.
     */
    @Composable
    private fun ChildPersonasContent() {
        // Example: with 8 total steps, a path of 2 ids gives min(5, 7) = 5, and a path of 6 gives
        // min(9, 7) = 7.
        val currentStep = minOf(previousPersonas.size + 3, onBoardingViewModel.totalProgressSteps - 1)
        val totalProgressSteps = onBoardingViewModel.totalProgressSteps
        if (isBranchVisible.value) {
            // Back pops one destination, and because each level is its own destination, this
            // returns to the previous level.
            BranchSelectionScreen(selectedPersonas.value, ::onPersonaSelected, { findNavController().popBackStack() }, currentStep, totalProgressSteps, false)
        } else {
            ChildPersonaSelectionScreen(
                title.value, subtitle.value, selectedPersonas.value, ::onPersonaSelected,
                { findNavController().popBackStack() }, iconRes.value, currentStep, totalProgressSteps, false,
            )
        }
    }

    private fun renderState(state: ChildPersonasState) {
        when (state) {
            is ChildPersonasState.Loading -> Unit
            is ChildPersonasState.ChildrenPersonasFetchSuccess -> {
                // A null persona list is treated as empty.
                val personas = state.personasRoot.personas.orEmpty()
                // The fetched list overrides the choice made from the path length in
                // onViewCreated. Any branch persona switches to the branch screen, while the title
                // and icon set earlier stay as they are.
                isBranchVisible.value = personas.any { it.isBranch() }
                selectedPersonas.value = personas
            }
            is ChildPersonasState.ChildrenPersonasFetchFailure -> showWarning(state.msg)
            // SEND_LETTER and a persona without children leave by the presenter's action; every
            // other root persona comes back to this screen with the chosen id added.
            ChildPersonasState.NoRequiredChildren -> navigateByPresenter()
            is ChildPersonasState.PersonasSet -> {
                if (onBoardingViewModel.selectedRootPersona == OnBoardingActivity.RootPersona.SEND_LETTER) {
                    navigateByPresenter()
                } else {
                    // Pushes a new copy of this screen with the path one id longer, e.g. ["a"]
                    // plus "b" gives ["a","b"], so the step shown rises by one.
                    findNavController().navigate(
                        R.id.action_childrenPersonasFragment_self,
                        Bundle().apply { putStringArray("previousPersonas", (previousPersonas + state.personaId).toTypedArray()) }
                    )
                }
            }
            is ChildPersonasState.PersonasSetFailure -> showWarning(state.msg)
        }
    }

    private fun navigateByPresenter() {
        // Nothing happens if the listener is null or createPresenter returns null.
        listener?.createPresenter(this)?.let { findNavController().navigate(it.actionId, it.arguments) }
    }

    private fun showWarning(message: String) {
        // Shows nothing if the view is already gone or createWarning returns null.
        view?.let { CymedorSnackbar.createWarning(it, message)?.show() }
    }

    private fun onPersonaSelected(persona: Persona) {
        if (persona.isBranch()) {
            // Stored in the activity-scoped view model, so later onboarding screens can read the
            // chosen branch.
            onBoardingViewModel.selectedBranchId = MilitaryBranch.from(persona.requiresId)
        }
        // Sends the whole path, the previous ids followed by the selected one, not just the new
        // id.
        childPersonasViewModel.setAllPersonas(
            listOf(
                previousPersonas,
                listOf(persona.requiresId)
            ).flatten()
        )
    }
}
