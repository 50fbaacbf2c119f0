/*
 * Onboarding screen that introduces contact import and moves the user to the next onboarding step
 * either with picked contacts or without them. Tapping continue logs the tap and runs the base
 * class's contacts-permission check. The class overrides requestContacts and onPermissionsDenied
 * from PermissionActivity. A picked result comes back in onActivityResult, where it is stored on
 * the shared navigator before the next step's intent is built. Dismissing clears
 * navigator.contacts and uses the same step. Entry and back navigation use matching slide
 * animations.
 */
package com.cymedor.android.activities.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.cymedor.android.R
import com.cymedor.android.analytics.funnel.AddressCardFunnelOrigin
import com.cymedor.android.navigation.OnboardingStep
import com.cymedor.android.views.snackbar.CymedorSnackbar
import analytics.EventLogger
import com.wafflecopter.multicontactpicker.MultiContactPicker
import logging.Logger
import navigation.Navigator
import java.util.Arrays
import javax.inject.Inject
import base.PermissionActivity

class OnboardingContactsIntroActivity : PermissionActivity() {

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Navigator is used to navigate further in the onboarding process
     */
    @Inject
    lateinit var navigator: Navigator

    private var toolbar: Toolbar? = null
    private var continueButton: Button? = null
    private var dismissButton: Button? = null

    /**
     * REQUEST_CONTACT_PICK is passed to the picker here and matched again in onActivityResult.
     */
    override fun requestContacts() {
        MultiContactPicker.Builder(this)
            .c(R.style.MultiContactPicker_CustomTheme)
            .a(0)
            .b(REQUEST_CONTACT_PICK)
    }

    override fun onPermissionsDenied(deniedPermissions: Array<String>) {
        Logger.warn("Permissions were denied %s", Arrays.toString(deniedPermissions))

        // The snackbar needs an anchor view, so nothing is shown if the views have not been bound
        // yet. The denial is still logged above.
        if (continueButton == null) return

        val snackbar = CymedorSnackbar.makeShortWarningSnackbar(
            continueButton!!,
            String.format("Permissions were denied %s", Arrays.toString(deniedPermissions))
        )
        // makeShortWarningSnackbar can return null, and in that case only the log entry remains.
        if (snackbar != null) {
            snackbar.show()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        setContentView(R.layout.activity_onboarding_contacts_intro)

        initViews()
        // This runs in every onCreate, so a recreated activity logs the funnel start again.
        eventLogger.logFunnelStart(AddressCardFunnelOrigin.ONBOARDING, null)
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        continueButton = findViewById(R.id.btn_continue)
        dismissButton = findViewById(R.id.btn_dismiss)

        continueButton?.setOnClickListener {
            eventLogger.logContinue()
            super.checkContactsPermission()
        }

        dismissButton?.setOnClickListener {
            // Clearing the contacts keeps an earlier selection from being carried into the next
            // step when the user skips.
            navigator.contacts = null
            startActivity(navigator.getIntentForStep(this, step))
        }

        setSupportActionBar(toolbar)
        // The activity title is removed so the toolbar shows only the up button.
        title = null
        supportActionBar?.s(true)
        supportActionBar?.t(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button is routed through onBackPressed so it plays the same reverse
        // animation.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the superclass call above.
        if (requestCode == REQUEST_CONTACT_PICK) {
            if (resultCode == Activity.RESULT_OK) {
                val contacts = MultiContactPicker.b(data)
                navigator.contacts = contacts
                startActivity(navigator.getIntentForStep(this, step))
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Logger.info("User cancelled picking contacts")
            } else {
                Logger.error(RuntimeException("Failed to return ContactsResult to activity"))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed so the reverse animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    companion object {

        /**
         * Request code used to distinguish pick contact result
         */
        private const val REQUEST_CONTACT_PICK = 546
        /**
         * Passed to navigator.getIntentForStep on both the pick and the dismiss path.
         */
        private val step = OnboardingStep.CONTACTS_INTRO
    }
}
