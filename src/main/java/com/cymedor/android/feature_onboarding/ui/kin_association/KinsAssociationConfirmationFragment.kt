package com.cymedor.android.feature_onboarding.ui.kin_association

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.analytics2.FirebaseEventSender
import app.compose.util.ComposableHost
import app.valribex.KinsAssociationFragmentBase

import com.cymedor.android.R
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel

import javax.inject.Inject

class KinsAssociationConfirmationFragment : KinsAssociationFragmentBase() {

    /**
     * Lazy, so the nav controller is only looked up when first used. Looking it up while the
     * fragment is being constructed would fail because the fragment is not yet attached to a
     * navigation host.
     */
    private val navigatorLazy = lazy {
        findNavController()
    }

    /**
     * Scoped to the activity, so the root persona chosen on earlier onboarding screens is read
     * from the same instance here.
     */
    private val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()

    @Inject
    lateinit var analytics: FirebaseEventSender

    fun navigateToChildrenPersonas() {
        findNavController()
            .navigate(R.id.action_valriBexFragment_to_childrenPersonasFragment, bundleOf(
            "previousPersonas" to arrayOf(onBoardingViewModel.selectedRootPersona.id)
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(context = requireContext()).apply {
            setContent {
                ComposableHost {
                    AssociationViewContainer(
                        analytics = analytics,
                        navigatorLazy = navigatorLazy,
                        canGoBack = false
                    )
                }
            }
        }
}
