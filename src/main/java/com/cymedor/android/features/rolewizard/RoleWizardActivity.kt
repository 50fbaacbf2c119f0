/*
 * Hosts one role wizard fragment in the root container, hides the action bar and sends back
 * presses to that fragment. On a fresh start it builds the fragment from the is_onboarding extra.
 * After recreation it reuses the fragment that the manager restored.
 */
package com.cymedor.android.features.rolewizard

import android.os.Bundle

import com.cymedor.android.R
import rolewizard.RoleWizardFragment
import base.BaseActivity

class RoleWizardActivity : BaseActivity() {

    private lateinit var roleWizardFragment: RoleWizardFragment

    private fun addRoleWizardFragment() {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.root, roleWizardFragment)
            commit()
        }
    }

    private fun initRoleWizardFragment() {
        // A missing extra counts as onboarding.
        val isOnboarding = intent.getBooleanExtra("is_onboarding", true)
        roleWizardFragment = RoleWizardFragment.newInstance(isOnboarding)
    }

    private fun hideActionBar() {
        supportActionBar?.hide()
    }

    override fun onBackPressed() {
        // Super is skipped, so leaving this screen depends on the fragment's own handling.
        roleWizardFragment.handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_role_wizard)
        // Reusing the restored fragment avoids stacking a second copy after recreation.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.root) as? RoleWizardFragment
        if (restoredFragment != null) {
            roleWizardFragment = restoredFragment
        } else {
            initRoleWizardFragment()
            addRoleWizardFragment()
        }
        hideActionBar()
    }

}
