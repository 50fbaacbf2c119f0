/*
 * Turns each SelectionState from the onboarding selection view model into work on the fragment:
 * toggling loading, publishing the persona list, showing a warning snackbar or navigating onward.
 * Every branch except Loading hides loading first. A chosen persona is stored on the fragment's
 * onBoardingViewModel before navigation, so later screens can read the root choice.
 */
package com.cymedor.android.feature_onboarding.feature.rootpersonas

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity

internal class OnBoardingSelectionStateHandler(
    private val fragment: OnBoardingSelectionFragment
) : Function1<OnBoardingSelectionViewModel.SelectionState, Unit> {

    override operator fun invoke(state: OnBoardingSelectionViewModel.SelectionState) {
        when (state) {
            is OnBoardingSelectionViewModel.SelectionState.Loading -> {
                fragment.showLoading(state.isLoading)
            }
            is OnBoardingSelectionViewModel.SelectionState.Success -> {
                fragment.showLoading(false)
                // A null persona list is published as an empty list, so observers never receive
                // null.
                val personas: List<Persona> = state.data.personas ?: emptyList()
                fragment.personas.value = personas
            }
            is OnBoardingSelectionViewModel.SelectionState.Error -> {
                fragment.showLoading(false)
                // The fragment's view is null outside its view lifecycle; the error message is
                // then dropped with no snackbar.
                val view: View? = fragment.view
                if (view != null) {
                    CymedorSnackbar.createWarning(view, state.message)?.show()
                }
            }
            is OnBoardingSelectionViewModel.SelectionState.PersonaSelected -> {
                fragment.showLoading(false)
                // An id that matches no RootPersona throws IllegalStateException rather than being
                // ignored.
                val persona = OnBoardingActivity.RootPersona.values()
                    .firstOrNull { it.id == state.personaId }
                    ?: error("personaId not found!")
                fragment.onBoardingViewModel.selectedRootPersona = persona
                when (persona) {
                    // Sending a letter skips the children personas step; every other root persona
                    // passes its own id to that step as a one-element "previousPersonas" array.
                    OnBoardingActivity.RootPersona.SEND_LETTER -> {
                        fragment.findNavController().navigate(
                            R.id.action_onBoardingSelectionFragment_to_valriBexFragment,
                            bundleOf()
                        )
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putStringArray("previousPersonas", arrayOf(persona.id))
                        fragment.findNavController().navigate(
                            R.id.action_onBoardingSelectionFragment_to_childrenPersonasFragment,
                            bundle
                        )
                    }
                }
            }
            is OnBoardingSelectionViewModel.SelectionState.SelectionFailed -> {
                fragment.showLoading(false)
                val view: View? = fragment.view
                if (view != null) {
                    CymedorSnackbar.createWarning(view, state.message)?.show()
                }
            }
        }
    }
}
