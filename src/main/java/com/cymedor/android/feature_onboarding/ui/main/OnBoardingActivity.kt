/*
 * Hosts onboarding and chooses its UI from the subflow extra. NEW_CONTACT renders Compose content
 * whose callback returns the created contact as an activity result. Every other value, including a
 * missing one, inflates a fragment container and loads one of three navigation graphs. After the
 * UI is chosen, onCreate starts the user fetch and copies the remaining intent extras into the
 * activity-scoped OnBoardingViewModel, which the hosted screens share. The activity also builds
 * the child-personas presenter, picking the next navigation action from the persona stored in that
 * view model.
 */
package com.cymedor.android.feature_onboarding.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.compose.screens2.OnBoardingContent
import app.onboarding5.ChildPersonasPresenterFactory
import dagger.hilt.android.AndroidEntryPoint
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasFragment
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import navigation.NavigationPresenter

@AndroidEntryPoint(AppCompatActivity::class)
class OnBoardingActivity : Hilt_OnBoardingActivity(), ChildPersonasPresenterFactory {

    /**
     * Persona choices, each carrying a string id; the selected value lives in OnBoardingViewModel
     * and decides where the child-personas screen navigates next.
     */
    enum class RootPersona(val id: String) {
        BUILD_CAREER("CAREER"),
        SEND_LETTER("LETTER_WRITER"),
        PREP_FOR_BASIC("RECRUIT"),
        RECRUITER_ROOT ("RECRUITER_ROOT");

        companion object
    }

    /**
     * Subflows read from ARG_BUNDLE_SUBFLOW; only NEW_CONTACT uses Compose, and the others each
     * select a navigation graph.
     */
    enum class OnBoardingFlow {
        NEW_CONTACT, IMPORT_CONTACT, RECRUITING_STATION
    }

    private val binding by lazy {
        // Inflated without a parent, so the layout's root must itself be a FragmentContainerView
        // or the cast throws; being lazy, it is only inflated on the fragment path.
        layoutInflater.inflate(R.layout.activity_onboarding, null, false) as FragmentContainerView
    }
    private val viewModel: OnBoardingViewModel by viewModels()

    override fun createPresenter(fragment: ChildPersonasFragment): NavigationPresenter {
        // For example, PREP_FOR_BASIC leads to the recruiting-station screen, while BUILD_CAREER
        // and RECRUITER_ROOT both fall through to the finish screen.
        val destinationId = when (viewModel.selectedRootPersona) {
            RootPersona.SEND_LETTER -> R.id.action_childrenPersonasFragment_to_birthdayFragment
            RootPersona.PREP_FOR_BASIC -> R.id.action_childrenPersonasFragment_to_selectRecruitingStationFragment
            else -> R.id.action_childrenPersonasFragment_to_finishOnBoardingFragment
        }

        return NavigationPresenter(destinationId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // as? gives null when the extra is absent or of another type, and null then takes the
        // default graph below.
        val flow = intent.getSerializableExtra(ARG_BUNDLE_SUBFLOW) as? OnBoardingFlow

        if (flow == OnBoardingFlow.NEW_CONTACT) {
            setContent { OnBoardingContent(onContactCreated = ::handleContactResult) }
        } else {
            setContentView(binding)
            // Relies on the inflated layout holding a NavHostFragment under main_nav_container;
            // the cast throws otherwise.
            val navHost = supportFragmentManager.findFragmentById(R.id.main_nav_container) as NavHostFragment

            when (flow) {
                OnBoardingFlow.IMPORT_CONTACT -> {
                    navHost.navController.setGraph(R.navigation.navigation_onboarding_import_contact)
                }
                OnBoardingFlow.RECRUITING_STATION -> {
                    navHost.navController.setGraph(R.navigation.navigation_onboarding_recruiting_station)
                }
                else -> {
                    navHost.navController.setGraph(R.navigation.navigation_onboarding)
                }
            }
        }

        // Runs on both paths, so the extras below are stored in the view model whatever the
        // subflow.
        viewModel.fetchCurrentUser()
        viewModel.selectedBranchId = MilitaryBranch.from(intent.getStringExtra(ARG_BUNDLE_BRANCH_ID))
        viewModel.isSkippingFinish = intent.getBooleanExtra(ARG_BUNDLE_SKIP_FINISH, false)
        // A missing or differently typed extra leaves the field null.
        viewModel.defaultAddressBookContact =
            intent.getParcelableExtra<Parcelable>(ARG_BUNDLE_ADDRESS_BOOK_CONTACT) as? AddressBookContact
        viewModel.newContactFunnelOrigin =
            intent.getParcelableExtra<Parcelable>(ARG_BUNDLE_FUNNEL_ORIGIN) as? FunnelOrigin

    }

    // Returns the created contact to the caller and closes the screen.
    private fun handleContactResult(contact: AddressBookContact) {
        val intent = Intent()
        // Callers must read the result with this exact key.
        intent.putExtra("AddressBookContact", contact)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Intent keys; a launcher must use the same string values for the extras to be found.
     */
    companion object {
        private const val ARG_BUNDLE_BRANCH_ID = "ARG_BUNDLE_BRANCH_ID"
        private const val ARG_BUNDLE_SKIP_FINISH = "ARG_BUNDLE_SKIP_FINISH"
        private const val ARG_BUNDLE_ADDRESS_BOOK_CONTACT = "ARG_BUNDLE_ADDRESS_BOOK_CONTACT"
        private const val ARG_BUNDLE_FUNNEL_ORIGIN = "ARG_BUNDLE_FUNNEL_ORIGIN"
        private const val ARG_BUNDLE_SUBFLOW = "ARG_BUNDLE_SUBFLOW"
    }
}
