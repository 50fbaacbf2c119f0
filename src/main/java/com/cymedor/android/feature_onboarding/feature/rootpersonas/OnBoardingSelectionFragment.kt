package com.cymedor.android.feature_onboarding.feature.rootpersonas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose.util.ComposableHost
import com.cymedor.android.feature_onboarding.R
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import app.onboarding2.OnboardingSelectionBaseFragment

/**
 * Root persona selection screen. Submits the chosen persona ids and navigates once the view model
 * reports them set.
 */
class OnBoardingSelectionFragment : OnboardingSelectionBaseFragment() {

    private val onBoardingSelectionViewModel: OnBoardingSelectionViewModel by viewModels()
    private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    /**
     * Held as Compose state, so the button's disabled flag updates as the selection changes.
     */
    private var selectedPersonas = mutableStateOf(listOf<String>())
    /**
     * Set to true on click and updated again by the view model's Loading states.
     */
    private var isLoading = mutableStateOf(false)

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with the
            // view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ComposableHost {
                    SubmitProfileButton(this, isLoading = isLoading, actionButton = {
                        PrimaryButton(
                            onClick = {
                                setLoading(true)
                                onBoardingSelectionViewModel.setAllPersonas(
                                    personaIds = selectedPersonas.value
                                )
                            },
                            disabled = selectedPersonas.value.isEmpty(),
                            text = R.string.complete_profile_button,
                            modifier = Modifier.padding(bottom = 16.dp)
                        )
                    })
                    { selectionContainer ->
                        OnBoardingPersonaOptions(parentView = selectionContainer) { persona ->
                            selectedPersonas.value = persona
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so navigation and toasts stop once the view is destroyed.
        onBoardingSelectionViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OnBoardingSelectionViewModel.BoardingSelectionState.Loading -> {
                    if (state.isLoading) {
                        setLoading(true)
                    } else {
                        setLoading(false)
                    }
                }
                is OnBoardingSelectionViewModel.BoardingSelectionState.PersonasSet -> {
                    findNavController().navigate(
                        R.id.actionHandlePersonas,
                        bundleOf(KEY_PERSONA_ID to state.personaId)
                    )
                }
                is OnBoardingSelectionViewModel.BoardingSelectionState.PersonasSetFailure -> {
                    showConfirmationToast(
                        message = state.message,
                        isSuccess = false
                    )
                    // Clears loading here too, so the button comes back without waiting for a
                    // separate Loading(false).
                    setLoading(false)
                }
            }
        }
        // Called after the observer is attached, so the states from this fetch are observed.
        onBoardingSelectionViewModel.getPersonasRoot()
    }
}
