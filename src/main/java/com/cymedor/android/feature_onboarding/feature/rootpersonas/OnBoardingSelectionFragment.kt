/*
 * Hosts the root persona selection screen in a Compose view. The persona list and the loading flag
 * are Compose state read inside setContent, so assigning either one recomposes the screen. Once
 * the view exists, the fragment observes OnBoardingSelectionViewModel through
 * OnBoardingSelectionStateHandler and asks for the root personas. Picking personas on the screen
 * turns loading on and passes the chosen ids to setAllPersonas.
 */
package com.cymedor.android.feature_onboarding.feature.rootpersonas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.onboarding2.OnboardingSelectionScreen
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OnBoardingSelectionFragment : Hilt_OnBoardingSelectionFragment() {

    private val onBoardingSelectionViewModel: OnBoardingSelectionViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance.
     */
    internal val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    /**
     * Held as Compose state, so the screen updates as the root personas arrive.
     */
    private var selectedPersonas = mutableStateOf(listOf<Persona>())
    /**
     * Exposes the state holder rather than its value, so code given this fragment can replace the
     * list and trigger recomposition.
     */
    internal val personas get() = selectedPersonas
    private var isLoading = mutableStateOf(false)

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    fun showLoading(loading: Boolean) = setLoading(loading)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not with the
            // fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme(false) {
                    OnboardingSelectionScreen(selectedPersonas.value, isLoading.value, { personaId ->
                        setLoading(true)
                        onBoardingSelectionViewModel.setAllPersonas(personaId)
                    }, 3, false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; the observer is
        // in place before the fetch below starts.
        onBoardingSelectionViewModel.state.observe(viewLifecycleOwner, OnBoardingSelectionStateHandler(this)::invoke)
        onBoardingSelectionViewModel.getPersonasRoot()
    }
}
