/*
 * Shows the first onboarding screen, loads its view model on creation and logs the intro view. The
 * floating continue button asks the navigator for the intent that follows the INTRO step. Back
 * sends the whole task to the background instead of closing this entry screen.
 */
package com.cymedor.android.activities.onboarding

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cymedor.android.R
import com.cymedor.android.navigation.OnboardingStep

import factories.ViewModelFactory

import base.BaseActivity

import viewmodels.OnboardingIntroViewModel

import analytics.EventLogger

import routing.Navigator

import javax.inject.Inject

class OnboardingIntroActivity : BaseActivity() {

    companion object {

        /**
         * Key that the navigator turns into the next screen's intent when continue is tapped.
         */
        private val step = OnboardingStep.INTRO

    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var eventLogger: EventLogger

    private var toolbar: Toolbar? = null
    private var continueButton: FloatingActionButton? = null

    private lateinit var viewModel: OnboardingIntroViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_intro)

        bindViews()
        title = null

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(OnboardingIntroViewModel::class.java)
        // load() runs on every onCreate, including after a configuration change, when the provider
        // returns the same view model instance.
        viewModel.load()

        eventLogger.logOnboardingIntroViewed(null)
    }

    override fun onBackPressed() {
        // Skipping super keeps this activity alive. Moving the task back hides the app without
        // leaving the onboarding flow.
        moveTaskToBack(true)
    }


    private fun bindViews() {
        toolbar = findViewById(R.id.toolbar)
        continueButton = findViewById(R.id.fab_continue)

        setSupportActionBar(toolbar)
        continueButton?.setOnClickListener { startActivity(navigator.intentFor(this, step)) }
    }
}
