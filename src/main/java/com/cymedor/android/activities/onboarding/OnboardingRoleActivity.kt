/*
 * Asks whether the user joins as a supporter or as military and moves on once the choice has been
 * submitted. Each of the two buttons sets its UserRole on a RoleViewModel and submits it.
 * handleResource reacts to the resulting LiveData states: it shows the loading dialog, shows a
 * snackbar on error, or on success logs the selection, saves the role through the Navigator and
 * starts the intent built for the ROLE step. A screen-view analytics event is logged once per
 * onCreate.
 */
package com.cymedor.android.activities.onboarding

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cymedor.android.R
import com.cymedor.android.analytics.AnalyticsTracker
import com.cymedor.android.arch.Resource
import com.cymedor.android.base.BaseActivity
import com.cymedor.android.dialogs.ProgressDialogs
import com.cymedor.android.enums.military.UserRole
import com.cymedor.android.navigation.Navigator
import com.cymedor.android.navigation.OnboardingStep
import com.cymedor.android.viewmodels.ViewModelFactory
import com.cymedor.android.viewmodels.onboarding.RoleViewModel
import com.cymedor.android.views.snackbar.CymedorSnackbar
import javax.inject.Inject
import progress.dialog.widget.LoadingDialog

class OnboardingRoleActivity : BaseActivity() {

  @Inject lateinit var viewModelFactory: ViewModelFactory
  @Inject lateinit var eventLogger: AnalyticsTracker
  @Inject lateinit var navigator: Navigator
  private lateinit var viewModel: RoleViewModel

  private var supporterButton: Button? = null
  private var militaryButton: Button? = null
  private var toolbar: Toolbar? = null

  private var loadingDialog: LoadingDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
    setContentView(R.layout.activity_onboarding_role)
    initViews()

    // Set after initViews, so the action bar already exists and shows no activity label.
    title = null

    viewModel = ViewModelProvider(this, viewModelFactory).get(RoleViewModel::class.java)
    viewModel.taskResult().observe(this, Observer {
      handleResource(it)
    })

    // Logged on every creation, so a recreated activity, for example after rotation, records
    // another view.
    eventLogger.logRoleScreenViewed()
  }

  private fun initViews() {

    toolbar = findViewById<Toolbar>(R.id.toolbar)
    supporterButton = findViewById<Button>(R.id.btn_role_supporter)
    militaryButton = findViewById<Button>(R.id.btn_role_military)

    setSupportActionBar(toolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)

    // Both listeners set the role before calling submit; submit sends whatever role the view model
    // holds at that moment.
    supporterButton?.setOnClickListener {
    viewModel.setRole(UserRole.SUPPORTER)
    viewModel.submit() }
    militaryButton?.setOnClickListener {
      viewModel.setRole(UserRole.MILITARY)
      viewModel.submit() }

    loadingDialog = ProgressDialogs.create(this)

  }

  /**
   * The early return on loading keeps the dialog visible; the error and success branches each
   * dismiss it before anything else.
   */
  private fun handleResource(resource: Resource<UserRole>) {
    if (resource.isLoading) {
      loadingDialog?.show()
      return

    } else if (resource.isError) {
      loadingDialog?.dismiss()
      // The supporter button only anchors the snackbar. If it is missing, the error message is not
      // shown.
      supporterButton?.let {
        CymedorSnackbar.make(
          it,
          resource.message
        )?.show()
      }
    } else if (resource.isSuccess) {
      loadingDialog?.dismiss()
      // The role-selected event is logged only after a successful submit, not on the click itself,
      // so failed attempts are not counted.
      eventLogger.logRoleSelected()
      val role = resource.data()

      role.let {
        navigator.saveRole(it)
      }

      // The Navigator picks the next screen from this step; this activity is not finished, so back
      // returns here.
      startActivity(navigator.intentFor(this, step))

    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        return true
      }
    }

    return super.onOptionsItemSelected(item)
  }

  /**
   * Marks this screen's place in onboarding for Navigator.intentFor.
   */
  companion object {
    private val step: OnboardingStep = OnboardingStep.ROLE
  }

}
