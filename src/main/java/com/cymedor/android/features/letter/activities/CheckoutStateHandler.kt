package com.cymedor.android.features.letter.activities

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.R
import com.cymedor.android.common.letter.model.UserDashboard
import com.cymedor.android.common.login.model.Persona
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.data.enums.sealed.FlowOrigination
import com.cymedor.android.feature_onboarding.feature.rootpersonas.OnBoardingSelectionFragment
import com.cymedor.android.feature_onboarding.feature.rootpersonas.OnBoardingSelectionViewModel
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity
import com.cymedor.android.features.letter.viewmodels.BundleCheckoutViewModel
import timber.log.Timber

/**
 * Maps dashboard load states onto the checkout screen. Loading shows the dialog, and the error and
 * success states dismiss it before doing anything else.
 */
class CheckoutStateHandler(private val activity: BundleCheckoutActivity) : Function1<Resource<UserDashboard>, Unit> {

    override operator fun invoke(p1: Resource<UserDashboard>) {
        if (p1.isLoading()) {
            activity.loadingDialog.show()
        } else if (p1.isError()) {
            activity.loadingDialog.dismiss()
            val recyclerView: RecyclerView = activity.recyclerView
            CymedorSnackbar.createWarning(recyclerView, p1.message)?.g()
        } else if (p1.isSuccess()) {
            activity.loadingDialog.dismiss()
            // The bundle comes only from the launching intent. The dashboard supplies just the tax
            // flag, and a null dashboard counts as false.
            if (activity.intent.hasExtra("credit_bundle")) {
                val model: BundleCheckoutViewModel = activity.viewModel
                val bundle = activity.intent.getParcelableExtra<CreditBundle>("credit_bundle")
                val dashboard = p1.data
                model.setCreditBundle(bundle, dashboard != null && dashboard.taxIdentity)
            } else if (activity.flowOrigination != FlowOrigination.DigitalWallet) {
                Timber.a.h("No CreditBundle was given to activity")
                val recyclerView: RecyclerView = activity.recyclerView
                CymedorSnackbar.createWarning(recyclerView, "No Token Bundle selected")?.g()
            }
        }
    }
}

internal class OnBoardingSelectionStateHandler(
    private val fragment: OnBoardingSelectionFragment
) : Function1<OnBoardingSelectionViewModel.SelectionState, Unit> {

    override operator fun invoke(p1: OnBoardingSelectionViewModel.SelectionState) {
        when (p1) {
            is OnBoardingSelectionViewModel.SelectionState.Loading -> {
                fragment.showLoading(p1.isLoading)
            }
            is OnBoardingSelectionViewModel.SelectionState.Success -> {
                fragment.showLoading(false)
                // A null persona list is published as an empty list, which replaces whatever was
                // shown before.
                val personas: List<Persona> = p1.data.personas ?: emptyList()
                fragment.personas.value = personas
            }
            is OnBoardingSelectionViewModel.SelectionState.Error -> {
                fragment.showLoading(false)
                // The fragment's view is null when it has no view, so the warning is skipped then
                // instead of throwing.
                val view: View? = fragment.view
                if (view != null) {
                    CymedorSnackbar.createWarning(view, p1.message)?.g()
                }
            }
            is OnBoardingSelectionViewModel.SelectionState.PersonaSelected -> {
                fragment.showLoading(false)
                // An id matching no RootPersona throws IllegalStateException, so persona ids must
                // come from RootPersona values.
                val persona = OnBoardingActivity.RootPersona.values()
                    .firstOrNull { it.id == p1.personaId }
                    ?: error("personaId not found!")
                fragment.onBoardingViewModel.setSelectedRootPersona(persona)
                when (persona) {
                    OnBoardingActivity.RootPersona.SEND_LETTER -> {
                        fragment.findNavController().navigate(
                            R.id.action_onBoardingSelectionFragment_to_valriBexFragment,
                            bundleOf()
                        )
                    }
                    else -> {
                        // Other personas go to the children screen carrying the chosen id as a
                        // one-element previousPersonas array.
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
                    CymedorSnackbar.createWarning(view, p1.message)?.g()
                }
            }
        }
    }
}

internal class SemanticsLabelFunction(
    private val label: String
) : Function1<n3.i0_2, Unit> {

    override operator fun invoke(p1: n3.i0_2) {
        n3.f0_2.e(label, p1)
        n3.f0_2.l(p1, 0.0f)
    }
}
