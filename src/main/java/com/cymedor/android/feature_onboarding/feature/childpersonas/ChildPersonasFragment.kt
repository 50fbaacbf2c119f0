package com.cymedor.android.feature_onboarding.feature.childpersonas

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.cymedor.android.R
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import app.onboarding.ChildPersonasFragmentArgs
import app.onboarding.ChildPersonasScaffold
import app.onboarding.HiltFragmentBase
import app.onboarding5.ChildPersonasPresenterFactory

class ChildPersonasFragment : HiltFragmentBase() {

    private var listener: ChildPersonasPresenterFactory? = null
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    private val childPersonasViewModel: ChildPersonasViewModel by viewModels()
    private var previousPersonas: List<String> = emptyList()
    /**
     * This captures the empty list present at construction. Later reassignment of previousPersonas
     * does not change it, so it only changes when a success state arrives.
     */
    private val selectedPersonas: MutableState<List<String>> = mutableStateOf(previousPersonas)
    private val isBranchVisible: MutableState<Boolean> = mutableStateOf(false)
    private val title: MutableState<String> = mutableStateOf("")
    private val subtitle: MutableState<String?> = mutableStateOf(null)
    private val iconRes: MutableState<Int?> = mutableStateOf(null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ChildPersonasPresenterFactory, or this cast throws
        // ClassCastException.
        listener = context as ChildPersonasPresenterFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed together with the fragment's view rather than when the
        // window detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ChildPersonasScaffold(this@ChildPersonasFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read by hand with the generated args class loader, mirroring what
        // ChildPersonasFragmentArgs enforces.
        val bundle = arguments ?: throw IllegalStateException("We are expecting the personasId!")
        bundle.classLoader = ChildPersonasFragmentArgs::class.java.classLoader
        require(bundle.containsKey("previousPersonas")) {
            "Required argument \"previousPersonas\" is missing and does not have an android:defaultValue"
        }
        val personasArray = requireNotNull(bundle.getStringArray("previousPersonas")) {
            "Argument \"previousPersonas\" is marked as non-null but was passed a null value."
        }
        previousPersonas = personasArray.toList()
        when (onBoardingViewModel.selectedRootPersona) {
            OnBoardingActivity.RootPersona.SEND_LETTER -> {
                title.value = getString(R.string.service_member_which_best_describes_you)
                subtitle.value = getString(R.string.service_member_which_best_describes_you_subtitle)
                iconRes.value =  null
            }
            else -> {
                // A path of one persona or none asks for military status. A deeper path asks for a
                // branch and shows the branch picker.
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
        // An empty previousPersonas array makes last() throw NoSuchElementException.
        childPersonasViewModel.getChildPersona(previousPersonas.last())
        childPersonasViewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    private fun renderState(state: ChildPersonasState) {
        when (state) {
            is ChildPersonasState.Loading -> Unit
            is ChildPersonasState.ChildPersonasSuccess -> {
                selectedPersonas.value = state.children
            }
            is ChildPersonasState.Error -> Unit
        }
    }

    private fun onPersonaSelected(persona: Persona) {
        if (persona.isBranch) {
            onBoardingViewModel.setSelectedBranchId(MilitaryBranch.from(persona.requiresId))
        }
        // The next path is the previous path plus the chosen id, for example ["a", "b"] plus "c"
        // gives ["a", "b", "c"].
        childPersonasViewModel.setAllPersonas(
            listOf(
                previousPersonas,
                listOf(persona.requiresId)
            ).flatten()
        )
    }
}
