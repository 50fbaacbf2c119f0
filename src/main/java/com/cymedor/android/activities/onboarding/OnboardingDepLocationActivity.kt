/*
 * Lets the user choose a Delayed Entry Program location for a military branch, either as an
 * onboarding step or when opened from elsewhere. onCreate binds the views, gets the view model,
 * requests the location load, attaches the filter watcher, and then passes the branch read from
 * the launch intent to the view model. Two LiveData streams drive the screen: the load state fills
 * or empties the list, and the save state shows progress and then moves on. Tapping a row opens a
 * confirmation dialog, and confirming asks the view model to save that location. A successful save
 * either starts the next onboarding step or returns RESULT_OK to the caller.
 */
package com.cymedor.android.activities.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.dialogs.CymedorActionDialog
import com.cymedor.android.model.MilitaryBranch
import com.cymedor.android.model.dep.location.DelayedEntryProgramLocationWrapper
import com.cymedor.android.navigation.OnboardingStep
import com.cymedor.android.views.snackbar.CymedorSnackbar

import callbacks.DepLocationSelectionListener

import helpers.DelayedEntryTexts
import helpers.LoadingDialogs

import factories.ViewModelFactory

import lists.DepLocationAdapter

import progress.LoadingDialog

import base.BaseActivity

import viewmodels.OnboardingDepLocationViewModel

import analytics.EventLogger

import routing.Navigator

import javax.inject.Inject

class OnboardingDepLocationActivity : BaseActivity(), DepLocationSelectionListener {

    companion object Launcher {

        /**
         * Step key handed to onboardingNavigator.intentFor once a save succeeds during onboarding.
         */
        private val depLocationStep = OnboardingStep.DEP_LOCATION

        /**
         * The branch travels as its enum ordinal, which getMilitaryBranch maps back through
         * MilitaryBranch.values(), so reordering the enum constants changes which branch a pending
         * intent resolves to.
         */
        fun createIntent(context: Context, branch: MilitaryBranch, viaOnboarding: Boolean): Intent {
            return Intent(context, OnboardingDepLocationActivity::class.java).apply {
                putExtra("extra_military_branch", branch.ordinal)
                putExtra("extra_via_onboarding", viaOnboarding)
            }
        }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onboardingNavigator: Navigator

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var viewModel: OnboardingDepLocationViewModel
    /**
     * Created in bindViews, which onCreate calls before any observer can deliver a load result
     * into it.
     */
    private lateinit var adapter: DepLocationAdapter

    private var toolbar: Toolbar? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Kept separate from loadingDialog so the load flow and the save flow each show and dismiss
     * their own progress without closing the other's.
     */
    private var settingLocationDialog: LoadingDialog? = null
    private var locationFilter: EditText? = null
    private var locationList: RecyclerView? = null
    private var emptySection: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(
            R.anim.ks_slide_in_right,
            R.anim.ks_fade_out_slide_out_left
        )
        setContentView(R.layout.activity_onboarding_dep_location)

        // Views must be bound before setupFilter and the observers run, because both use
        // locationFilter, locationList and the adapter.
        bindViews()
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(OnboardingDepLocationViewModel::class.java)
        // setupFilter also calls viewModel.loadLocations, so the view model has to exist before
        // this line.
        setupFilter()

        with(viewModel) {
            // Both observers are tied to this activity's lifecycle, so a state the LiveData
            // already holds is delivered again when observation starts, for example after a
            // rotation.
            loadLocationsState().observe(this@OnboardingDepLocationActivity, Observer {
                handleLoadLocationsState(it)
            })
            setLocationState().observe(this@OnboardingDepLocationActivity, Observer {
                handleSetLocationState(it)
            })
            // setBranch runs only after loadLocations has already been requested in setupFilter.
            val branch = getMilitaryBranch()
            setBranch(branch)
        }

        // The onboarding flag decides which of the two view events is logged for this same screen.
        if (isViaOnboarding()) {
            eventLogger.logOnboardingDepLocationViewed()
        } else {
            eventLogger.logDepLocationViewed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is routed to onBackPressed so it gets the same reverse transition
        // as the back key.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so that this transition replaces the default one for the finishing
        // activity.
        overridePendingTransition(
            R.anim.ks_fade_in_slide_in_left,
            R.anim.ks_slide_out_right
        )
    }

    private fun bindViews() {
        toolbar = findViewById(R.id.toolbar)
        locationList = findViewById(R.id.rv_dep_locations)
        locationFilter = findViewById(R.id.et_location_filter)
        emptySection = findViewById(R.id.ll_empty_dep_location_section)
        setupHeaderText()

        setSupportActionBar(toolbar)
        // Clearing the title leaves the header text view as the only heading on screen.
        title = null
        supportActionBar?.s(true)
        supportActionBar?.t(true)

        loadingDialog = LoadingDialogs.create(this, "Loading DEP Locations...")
        settingLocationDialog = LoadingDialogs.create(this, "Setting your DEP Location...")

        adapter = DepLocationAdapter()
        adapter.setListener(this)
        locationList?.layoutManager = LinearLayoutManager(this)
        locationList?.adapter = adapter
    }

    private fun setupHeaderText() {
        // The header copy follows the same onboarding flag that selects the analytics events and
        // the route taken after saving.
        findViewById<TextView>(R.id.text_delayed_entry_program).text = if(isViaOnboarding()) {
            DelayedEntryTexts.onboardingHeader()
        } else {
            DelayedEntryTexts.standardHeader()
        }
    }

    /**
     * Adapter callback. Nothing is saved until the user confirms in the dialog.
     */
    override fun onLocationSelected(delayedEntryProgramLocationWrapper: DelayedEntryProgramLocationWrapper) {
        showConfirmDialog(delayedEntryProgramLocationWrapper)
    }

    private fun showConfirmDialog(wrapper: DelayedEntryProgramLocationWrapper) {
        // The location's display name is passed to the dialog together with the confirm title and
        // the two button labels.
        val confirmDialog = CymedorActionDialog.factory.create(
            getString(R.string.dep_location_dialog_confirm_title),
            wrapper.displayName,
            null,
            null,
            getString(R.string.dep_location_dialog_confirm_negative_cta),
            getString(R.string.dep_location_dialog_confirm_positive_cta),
            CymedorActionDialog.ButtonLayout.VERTICAL
        )
        confirmDialog.setListener(object: CymedorActionDialog.ActionListener{
            override fun onConfirm() {
                if(isViaOnboarding()) {
                    eventLogger.logOnboardingDepLocationSelected()
                } else {
                    eventLogger.logDepLocationSelected()
                }
                // A wrapper with no data cannot be saved, so a short warning snackbar anchored on
                // the list is shown instead. The selection event has already been logged at that
                // point.
                wrapper.data?.let {
                    viewModel.saveLocation(it)
                } ?: locationList?.run { CymedorSnackbar.FACTORY.makeShortWarningSnackbar(this, "No location specified")?.R() }
            }

            override fun onCancel() {
                // Do nothing
            }
        })
        confirmDialog.show(supportFragmentManager, null)
    }

    private fun getMilitaryBranch(): MilitaryBranch {
        val intent = intent
        // A missing extra falls back to ordinal 0, the first MilitaryBranch constant. An ordinal
        // outside the enum's range throws ArrayIndexOutOfBoundsException at the array lookup.
        val branch = intent?.getIntExtra(
            "extra_military_branch",
            0
        ) ?: 0
        return MilitaryBranch.values()[branch]
    }

    /**
     * The when branches are tested in order, so a state with several flags set is handled by the
     * first match, and a state matching none changes nothing.
     */
    private fun handleSetLocationState(state: Resource<Void?>) {
        when {
            state.isLoading -> {
                settingLocationDialog?.show()
            }
            // On failure the progress dialog closes and the Resource's message appears as a short
            // warning. The screen stays open so the user can choose again.
            state.isError -> {
                settingLocationDialog?.dismiss()
                locationList?.let {
                    CymedorSnackbar.FACTORY.makeShortWarningSnackbar(it, state.message)?.R()
                }
            }
            state.isSuccess -> {
                settingLocationDialog?.dismiss()
                proceedAfterSave()
            }
        }
    }

    /**
     * The Resource carries no payload here. On success the list is read back from
     * viewModel.locations().
     */
    private fun handleLoadLocationsState(state: Resource<Void?>) {
        when {
            state.isLoading -> {
                loadingDialog?.show()
            }
            state.isError -> {
                loadingDialog?.dismiss()
                locationList?.let {
                    CymedorSnackbar.FACTORY.makeShortWarningSnackbar(it, state.message)?.R()
                }
            }
            state.isSuccess -> {
                loadingDialog?.dismiss()
                // Clearing first means that an empty result leaves no old rows behind. For
                // example, zero locations hides the list and shows emptySection, and a later
                // non-empty result swaps them back.
                adapter.clear()
                if (viewModel.locations().isNotEmpty()) {
                    adapter.items = viewModel.locations()
                    locationList?.visibility = View.VISIBLE
                    emptySection?.visibility = View.GONE
                } else {
                    locationList?.visibility = View.GONE
                    emptySection?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupFilter() {
        // Loading is requested here, before the text watcher is attached.
        viewModel.loadLocations()
        locationFilter?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including clearing the field, which passes an empty
                // string. A null Editable would be turned into the text "null" by Kotlin's
                // nullable toString.
                viewModel.setFilter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No-op
            }

        })
    }

    /**
     * During onboarding the next step is started on top of this activity, which is not finished
     * and stays on the back stack. Otherwise the caller receives RESULT_OK with no data and this
     * screen closes.
     */
    private fun proceedAfterSave() {
        if(isViaOnboarding()) {
            val nextIntent = onboardingNavigator.intentFor(this, depLocationStep)
            startActivity(nextIntent)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun isViaOnboarding(): Boolean {
        val intent = intent
        // Defaults to true, so an intent without this extra is treated as the onboarding flow.
        return intent?.getBooleanExtra("extra_via_onboarding", true) ?: true
    }

}
