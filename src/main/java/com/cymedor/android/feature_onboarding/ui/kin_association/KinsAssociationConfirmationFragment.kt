/*
 * Hosts the onboarding step that confirms connected recruits, as a Compose screen inside a
 * Fragment. The composed content reads the ValriBexConfirmationViewModel state, starts one
 * association fetch, and draws the connection screen. Its progress values come from the
 * OnBoardingViewModel, which is shared with the activity. Going forward, either from the screen's
 * action or when the view model reports NoRecruitValriBexAvailable, opens the child personas
 * screen. Going back pops the back stack.
 */
package com.cymedor.android.feature_onboarding.ui.kin_association

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import app.analytics2.FirebaseEventSender
import app.valribex.AutoFacConnectionScreen
import dagger.hilt.android.AndroidEntryPoint

import com.cymedor.android.R
import com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexConfirmationViewModel
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel

import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class KinsAssociationConfirmationFragment : Hilt_KinsAssociationConfirmationFragment() {

    /**
     * findNavController is not called until the first back press reads the value.
     */
    private val navigatorLazy = lazy {
        findNavController()
    }

    private val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()

    private val valriBexViewModel by viewModels<ValriBexConfirmationViewModel>()

    @Inject
    lateinit var analytics: FirebaseEventSender

    fun navigateToChildrenPersonas() {
        // Passes the root persona's id as a one-element array under previousPersonas, so
        // selectedRootPersona must already be set before this screen moves forward.
        findNavController()
            .navigate(R.id.action_valriBexFragment_to_childrenPersonasFragment, bundleOf(
            "previousPersonas" to arrayOf(onBoardingViewModel.selectedRootPersona.id)
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(context = requireContext()).apply {
            setContent {
                AppTheme(false) {
                    AssociationViewContainer(
                        analytics = analytics,
                        navigatorLazy = navigatorLazy,
                        canGoBack = false
                    )
                }
            }
        }

    /**
     * The recruits already connected to this user, fetched once; with none (or none with an
     * address) the screen hands on to the child personas at once.
     */
    @Composable
    private fun AssociationViewContainer(
        analytics: FirebaseEventSender,
        navigatorLazy: Lazy<NavController>,
        canGoBack: Boolean,
    ) {
        val state = valriBexViewModel.valriBexState.collectAsState().value
        LaunchedEffect(Unit) { valriBexViewModel.fetchKinRecruitAssociations() }
        // Keyed on state.state, so this runs again each time that value changes. consumeState is
        // called on every run, and only NoRecruitValriBexAvailable triggers navigation.
        LaunchedEffect(state.state) {
            if (valriBexViewModel.consumeState() == ValriBexConfirmationViewModel.ValriBexDataState.NoRecruitValriBexAvailable) {
                navigateToChildrenPersonas()
            }
        }
        AutoFacConnectionScreen.ConnectionScreenContent(
            state.kins,
            ::navigateToChildrenPersonas,
            { navigatorLazy.value.popBackStack() },
            minOf(2, onBoardingViewModel.totalProgressSteps - 1),
            onBoardingViewModel.totalProgressSteps,
            canGoBack,
        )
    }
}
