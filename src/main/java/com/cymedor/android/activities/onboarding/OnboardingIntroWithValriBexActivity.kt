/*
 * Shows the onboarding intro for a user who arrives with a list of User records, passed as a
 * parcelable list extra that createIntent writes and onCreate reads back. onCreate hands that list
 * to the view model and observes its roleUpdate LiveData. It then binds the views and calls
 * loadRole. handleRoleUpdate shows or hides the loading dialog, and on error or success calls
 * navigateNext, which opens a new-letter or draft-letter flow depending on whether the view model
 * holds recipient info. The continue button skips that path and opens the next onboarding step
 * through the injected Navigator; every action is logged with the view model's selected user.
 */
package com.cymedor.android.activities.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import analytics.EventLogger
import base.BaseActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cymedor.android.R
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.User
import com.cymedor.android.navigation.OnboardingStep
import dialogs.LoadingDialog
import factories.ViewModelFactory
import javax.inject.Inject
import loading.LoadingDialogs
import logging.Logger
import navigators.LetterNavigatorFactory
import navigators.Navigator
import viewmodels.OnboardingIntroWithKinAssociationViewModel

class OnboardingIntroWithValriBexActivity : BaseActivity() {

    @Inject
    lateinit var onboardingNavigator: Navigator

    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var viewModel: OnboardingIntroWithKinAssociationViewModel

    private var toolbar: Toolbar? = null

    private var loadingDialog: LoadingDialog? = null

    private var kinNameText: TextView? = null

    private var sendLetterButton: Button? = null

    private var continueButton: FloatingActionButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_intro_with_kin_association)

        // Without the extra, onCreate returns right after setting the layout, so no view model,
        // views or click listeners are set up.
        val valriBex =
            intent.getParcelableArrayListExtra<User>(EXTRA_KIN_ASSOCIATIONS) ?: return

        viewModel = ViewModelProvider(this, cymedorViewModelFactory)
            .get(OnboardingIntroWithKinAssociationViewModel::class.java).apply {
                setKinAssociations(valriBex)
                // LiveData delivers only while the activity is at least started, so results from
                // loadRole reach handleRoleUpdate from onStart on.
                roleUpdate.observe(this@OnboardingIntroWithValriBexActivity) {
                    handleRoleUpdate(it)
                }
            }

        initViews()

        // The toolbar is looked up in initViews, so this call has to come after it; clearing the
        // title hides the default activity label.
        setSupportActionBar(toolbar)
        title = null

        // Called after initViews so that loadingDialog already exists when the loading state
        // arrives.
        viewModel.loadRole()

        eventLogger.logScreenView(viewModel.getSelectedUser())
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        kinNameText = findViewById(R.id.tv_signup_intro_kin_name)
        sendLetterButton = findViewById(R.id.btn_send_letter)
        continueButton = findViewById(R.id.fab_continue)

        kinNameText?.text = viewModel.getKinName()
        sendLetterButton?.setOnClickListener(::handleSendLetterClick)
        continueButton?.setOnClickListener(::handleContinueClick)

        // Created once here; only handleRoleUpdate shows and dismisses it.
        loadingDialog = LoadingDialogs.createLoadingDialog(this, "Loading...")
    }

    private fun handleSendLetterClick(view: View) {
        viewModel.sendLetter()
        eventLogger.logSendLetterClick(viewModel.getSelectedUser())
    }

    /**
     * Goes straight to the step the navigator maps for introStep, without waiting for the role
     * update or the letter flow.
     */
    private fun handleContinueClick(view: View) {
        eventLogger.logContinueClick(viewModel.getSelectedUser())
        eventLogger.logNextStepStarted(viewModel.getSelectedUser())
        startActivity(onboardingNavigator.getIntentForStep(this, introStep))
    }

    /**
     * A failed role update is only logged; the user still moves on, exactly as on success. A
     * resource with none of the three flags set does nothing.
     */
    private fun handleRoleUpdate(resource: Resource<Void>) {
        when {
            resource.isLoading -> loadingDialog?.show()
            resource.isError -> {
                loadingDialog?.dismiss()
                Logger.error("Error updating role ${resource.message}")
                navigateNext()
            }
            resource.isSuccess -> {
                loadingDialog?.dismiss()
                navigateNext()
            }
        }
    }

    /**
     * With no recipient info the new-letter navigator is used; with any non-null info the
     * draft-letter navigator is used, so an existing draft is continued.
     */
    private fun navigateNext() {
        val draft = viewModel.getRecipientInfo()
        Logger.debug("Recipient info: $draft")

        val navigator = if (draft == null) {
            LetterNavigatorFactory.forActivity(this).newLetterNavigator()
        } else {
            LetterNavigatorFactory.forActivity(this).draftLetterNavigator()
        }

        // The funnel step is logged with a null middle argument and then ended, before the letter
        // screen starts.
        val funnelOrigin = FunnelOrigin(FunnelOrigin.Origin.ONBOARDING)
        eventLogger.logFunnelStep(funnelOrigin, null, viewModel.getSelectedUser())
        eventLogger.logFunnelEnd()

        startActivity(navigator.getLetterIntent()?.createIntent(this))
    }

    companion object {
        /**
         * The same key is written by createIntent and read in onCreate, so the two have to stay in
         * step.
         */
        private const val EXTRA_KIN_ASSOCIATIONS = "kinAssociations"
        private val introStep = OnboardingStep.INTRO_WITH_KIN_ASSOCIATION

        fun createIntent(context: Context, kinAssociations: ArrayList<User>): Intent {
            val intent = Intent(context, OnboardingIntroWithValriBexActivity::class.java)

            intent.putParcelableArrayListExtra(EXTRA_KIN_ASSOCIATIONS, kinAssociations)

            return intent
        }
    }
}
