/*
 * Lets the user pick one of five service branches during onboarding and moves on once the pick has
 * been submitted. Each button click logs an analytics event, stores the branch on the
 * BranchViewModel and submits it. The view model's task result LiveData then drives
 * handleResource. That method shows a loading dialog, reports an error in a snackbar, or on
 * success saves the branch through the Navigator and starts the intent the Navigator builds for
 * the BRANCH step. onCreate must call setContentView before initViews so that the view lookups
 * find this layout.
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
import com.cymedor.android.enums.military.UserBranch
import com.cymedor.android.navigation.Navigator
import com.cymedor.android.navigation.OnboardingStep
import com.cymedor.android.viewmodels.ViewModelFactory
import com.cymedor.android.viewmodels.onboarding.BranchViewModel
import com.cymedor.android.views.snackbar.CymedorSnackbar
import javax.inject.Inject
import progress.dialog.widget.LoadingDialog

class OnboardingBranchActivity : BaseActivity() {

  @Inject lateinit var viewModelFactory: ViewModelFactory
  @Inject lateinit var navigator: Navigator
  @Inject lateinit var eventLogger: AnalyticsTracker
  private lateinit var viewModel: BranchViewModel

  private var toolbar: Toolbar? = null
  private var navyButton: Button? = null
  private var airForceButton: Button? = null
  private var marinesButton: Button? = null
  private var coastGuardButton: Button? = null
  private var armyButton: Button? = null

  private var loadingDialog: LoadingDialog? = null

  /**
   * Binds the toolbar and the buttons, and ties each button to its branch. The click listeners
   * read viewModel only when tapped, so it can be assigned after this runs in onCreate.
   */
  private fun initViews() {

    toolbar = findViewById<Toolbar>(R.id.toolbar)

    navyButton = findViewById<Button>(R.id.btn_navy)
    airForceButton = findViewById<Button>(R.id.btn_air_force)
    marinesButton = findViewById<Button>(R.id.btn_marines)
    coastGuardButton = findViewById<Button>(R.id.btn_coast_guard)
    armyButton = findViewById<Button>(R.id.btn_army)
    loadingDialog = ProgressDialogs.create(this)

    navyButton?.setOnClickListener { selectBranch(UserBranch.NAVY) }
    airForceButton?.setOnClickListener { selectBranch(UserBranch.AIRFORCE) }
    marinesButton?.setOnClickListener { selectBranch(UserBranch.MARINES) }
    coastGuardButton?.setOnClickListener { selectBranch(UserBranch.COASTGUARD) }
    armyButton?.setOnClickListener { selectBranch(UserBranch.ARMY) }

    // The toolbar has to become the action bar before supportActionBar is used below. Its up arrow
    // then reaches onOptionsItemSelected as android.R.id.home.
    setSupportActionBar(toolbar)

    title = null
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)

  }

  /**
   * Returning on loading leaves the dialog up until a later error or success state arrives, and
   * both of those dismiss it first.
   */
  private fun handleResource(resource: Resource<Void>) {
    if (resource.isLoading) {
      loadingDialog?.show()
      return
    } else if (resource.isError) {
      loadingDialog?.dismiss()
      // The snackbar needs a view to attach to, and the navy button serves as that anchor; if the
      // button was not found, no message is shown.
      navyButton?.let {
        CymedorSnackbar.make(
          it, resource.message
        )?.show()
      }
    } else if (resource.isSuccess) {
      loadingDialog?.dismiss()

      // A success resource here carries no data, so the chosen branch is read back from the view
      // model. If none is set, the screen stays where it is.
      val branch = viewModel.selectedBranch()
      if (branch != null) {
        navigator.saveBranch(branch)
        startActivity(navigator.intentFor(this, step))
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
    setContentView(R.layout.activity_onboarding_branch)
    initViews()

    viewModel = ViewModelProvider(this, viewModelFactory).get(BranchViewModel::class.java)
    // LiveData delivers to this observer only while the activity is at least started, and drops it
    // when the activity is destroyed.
    viewModel.taskResult().observe(this, Observer { resource -> handleResource(resource) })
  }

  /**
   * Plays the reverse of the entry animation set in onCreate, so leaving slides out the way the
   * screen came in.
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

  private fun selectBranch(branch: UserBranch) {
    eventLogger.logBranchSelection()
    viewModel.setBranch(branch)
    viewModel.submit()
  }

  /**
   * Identifies this screen to the Navigator when asking for the next intent.
   */
  companion object {
    private val step: OnboardingStep = OnboardingStep.BRANCH
  }

}
