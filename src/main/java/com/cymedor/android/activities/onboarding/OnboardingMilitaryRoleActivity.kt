/*
 * Lets the user pick one of six military roles during onboarding and moves on once the role has
 * been submitted. A button click stores its UserRole on a RoleViewModel and submits it. The view
 * model's task result LiveData feeds handleResource, which shows a loading dialog, shows a
 * snackbar on error, or on success saves the role from the resource through the Navigator. It then
 * starts the intent the Navigator builds for the MILITARY_ROLE step.
 */
package com.cymedor.android.activities.onboarding

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cymedor.android.R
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

class OnboardingMilitaryRoleActivity : BaseActivity() {

  @Inject lateinit var viewModelFactory: ViewModelFactory
  @Inject lateinit var navigator: Navigator
  private lateinit var viewModel: RoleViewModel

  private var toolbar: Toolbar? = null
  private var joiningButton: Button? = null
  private var veteranButton: Button? = null
  private var recruiterButton: Button? = null
  private var reserveButton: Button? = null
  private var activeDutyButton: Button? = null
  private var guardButton: Button? = null

  private var loadingDialog: LoadingDialog? = null

  /**
   * The entry animation is set right after super.onCreate, and the view model is obtained after
   * the views exist. Clicks cannot arrive before onCreate returns, so the listeners never see an
   * unset viewModel.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
    setContentView(R.layout.activity_onboarding_military_role)
    initViews()

    viewModel = ViewModelProvider(this, viewModelFactory).get(RoleViewModel::class.java)
    viewModel.taskResult().observe(this, Observer {
      handleResource(it)
    })
  }

  /**
   * Finds the toolbar and the six role buttons, installs the toolbar as the action bar, and maps
   * each button to one UserRole value.
   */
  private fun initViews() {

    toolbar = findViewById<Toolbar>(R.id.toolbar)
    joiningButton = findViewById<Button>(R.id.btn_role_joining)
    veteranButton = findViewById<Button>(R.id.btn_role_veteran)
    recruiterButton = findViewById<Button>(R.id.btn_role_recruiter)
    reserveButton = findViewById<Button>(R.id.btn_role_reserve)
    activeDutyButton = findViewById<Button>(R.id.btn_role_active)
    guardButton = findViewById<Button>(R.id.btn_role_guard)

    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)
    // Clearing the title after setSupportActionBar keeps the toolbar free of the activity label.
    title = null

    joiningButton?.setOnClickListener {
      selectRole(UserRole.TRAINEE)
    }
    veteranButton?.setOnClickListener {
      selectRole(UserRole.VETERAN)
    }
    recruiterButton?.setOnClickListener {
      selectRole(UserRole.RECRUITER)
    }
    reserveButton?.setOnClickListener {
      selectRole(UserRole.RESERVE)
    }
    activeDutyButton?.setOnClickListener {
      selectRole(UserRole.ACTIVE_DUTY)
    }
    guardButton?.setOnClickListener {
      selectRole(UserRole.GUARD)
    }

    loadingDialog = ProgressDialogs.create(this)
  }

  /**
   * Loading and the terminal states are exclusive here: the dialog is shown while loading and
   * dismissed before either an error or a success is handled.
   */
  private fun handleResource(resource: Resource<UserRole>) {
    if (resource.isLoading) {
      loadingDialog?.show()
    } else if (resource.isError) {
      loadingDialog?.dismiss()
      // The active duty button is only the anchor view for the snackbar. If the lookup returned
      // null, the error passes silently.
      activeDutyButton?.let {
        CymedorSnackbar.make(it, resource.message)?.show()
      }
    } else if (resource.isSuccess) {
      loadingDialog?.dismiss()
      // Unlike the branch screen, the chosen role comes back inside the success resource rather
      // than being read from the view model.
      val role = resource.data()

      role.let {
        navigator.saveRole(it)
      }

      // The Navigator is given this screen's step and decides which intent comes next.
      startActivity(navigator.intentFor(this, step))
    }
  }

  /**
   * Mirrors the entry transition for both the system back button and the toolbar's up arrow.
   */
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
   * Setting the role before submit matters, because submit acts on whatever role the view model
   * currently holds.
   */
  private fun selectRole(role: UserRole) {
    viewModel.setRole(role)
    viewModel.submit()
  }

  companion object {
    /**
     * Passed to Navigator.intentFor to mark where in onboarding this screen sits.
     */
    private val step: OnboardingStep = OnboardingStep.MILITARY_ROLE
  }

}
