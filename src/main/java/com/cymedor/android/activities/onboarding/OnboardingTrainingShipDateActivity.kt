/*
 * Asks the user whether they already have a training ship date, with the title and subtitle chosen
 * by the session user's trainee flag. "Yes" and the change-date button open a date picker, and
 * "No" clears the date. Either way the flow ends in onContinueClicked. If the view model holds a
 * date, save() runs and navigation waits for shipDateResource to report success; otherwise the
 * screen moves straight on. Both routes hand the military base from the launch intent to the
 * navigator before building the intent for the TRAINING_SHIP_DATE step.
 */
package com.cymedor.android.activities.onboarding

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.MilitaryBaseLocation
import com.cymedor.android.navigation.OnboardingStep
import com.cymedor.android.persistence.AppSession
import com.cymedor.android.views.snackbar.CymedorSnackbar
import java.time.LocalDate
import java.util.Calendar
import javax.inject.Inject
import dialogs.LoadingDialogs
import navigation.Navigator
import viewmodel.ViewModelFactory
import loading.LoadingDialog
import base.BaseActivity
import shipdate.OnboardingShipDateViewModel

/**
 * Key that createIntent writes the selected base under and onCreate reads it back from.
 */
private const val EXTRA_MILITARY_BASE = "extra_military_base"

class OnboardingTrainingShipDateActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    private lateinit var viewModel: OnboardingShipDateViewModel

    private var toolbar: Toolbar? = null
    private var title: TextView? = null
    private var subtitle: TextView? = null
    private var yesButton: Button? = null
    private var noButton: Button? = null
    private var shipDateLayout: ViewGroup? = null
    private var shipDateButton: Button? = null

    private var loadingDialog: LoadingDialog? = null

    private var militaryBase: MilitaryBaseLocation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Entry animation; onBackPressed plays the mirrored pair on the way out.
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        setContentView(R.layout.activity_onboarding_training_ship_date)

        // Must run before the title and subtitle are set below, because initViews is what assigns
        // those fields.
        initViews()

        val user = AppSession.getInstance().user
        if(user.isTrainee) {
            title?.setText(R.string.activity_title_onboarding_ship_date_joining)
            subtitle?.setText(R.string.activity_subtitle_onboarding_ship_date_joining)
        } else {
            title?.setText(R.string.activity_title_onboarding_ship_date_ff)
            subtitle?.setText(R.string.activity_subtitle_onboarding_ship_date_ff)
        }

        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingShipDateViewModel::class.java)

        // The formatted date drives both the change-date button label and whether its layout is
        // shown.
        viewModel.formattedShipDate.observe(this, { updateShipDateText(it) })

        viewModel.shipDateResource.observe(this, { handleShipDateResource(it) })

        // Without the extra, militaryBase stays null, the view model never gets a base id, and the
        // navigator is later given null.
        if (intent.hasExtra(EXTRA_MILITARY_BASE)) {
            militaryBase = intent.getParcelableExtra(EXTRA_MILITARY_BASE)
            viewModel.setMilitaryBaseId(militaryBase?.id)
        }

    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)

        title = findViewById(R.id.tv_signup_training_ship_date_title)
        subtitle = findViewById(R.id.tv_signup_training_ship_date_subtitle)
        yesButton = findViewById(R.id.btn_yes)
        noButton = findViewById(R.id.btn_no)

        shipDateLayout = findViewById(R.id.ll_ship_date)
        shipDateButton = findViewById(R.id.btn_ship_date)

        loadingDialog = LoadingDialogs.loadingViewDialog(this)

        setSupportActionBar(toolbar)
        setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        yesButton?.setOnClickListener { showDatePicker() }

        // The "No" answer clears the confirmation flag and the date before onContinueClicked asks
        // the view model whether a date exists.
        noButton?.setOnClickListener {
            viewModel.setShipDateConfirmed(false)
            viewModel.setShipDate(null)
            onContinueClicked()
        }

        shipDateButton?.setOnClickListener { showDatePicker() }
    }

    private fun updateShipDateText(shipDate: String) {
        shipDateButton?.text = shipDate
        // An empty string hides the whole change-date row, and any other text shows it.
        if(shipDate.isEmpty()) shipDateLayout?.visibility = View.GONE
        else shipDateLayout?.visibility = View.VISIBLE
    }

    private fun handleShipDateResource(resource: Resource<Void>) {
        when {
            // Loading is checked first, so a resource flagged as loading never reaches the error
            // or success branches.
            resource.isLoading -> loadingDialog?.show()

            resource.isError -> {
                loadingDialog?.dismiss()
                val snackbar = CymedorSnackbar.FACTORY.makeShortWarningSnackbar(
                    shipDateLayout ?: return, resource.message)
                snackbar?.show()
            }

            resource.isSuccess -> {
                loadingDialog?.dismiss()

                // Same navigation as the no-date branch of onContinueClicked, but reached only
                // after the save succeeds.
                navigator.setMilitaryBase(militaryBase)
                startActivity(navigator.intentFor(this, step))
            }
        }
    }

    /**
     * Builds a new picker each time. Cancelling is a no-op, so the user stays on this screen with
     * the previous choice intact.
     */
    private fun showDatePicker() {
        val fragment = DatePickerFragment()
        fragment.setListener(object : DateSelectionListener {
            override fun onDatePicked(year: Int, month: Int, day: Int) {
                onDateSelected(year, month, day)
            }

            override fun onCancel() {}
        })

        fragment.show(supportFragmentManager, null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    fun onContinueClicked() {
        // A stored date goes through save(), and handleShipDateResource then navigates. Without a
        // date, nothing is saved and navigation happens at once.
        if (viewModel.hasShipDate()) {
            viewModel.save()
        } else {
            navigator.setMilitaryBase(militaryBase)
            startActivity(navigator.intentFor(this, step))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun onDateSelected(year: Int, month: Int, day: Int) {
        // The picker's month is zero-based while LocalDate's is one-based, so month 0 (January)
        // becomes 1.
        val shipDate = LocalDate.of(year, month + 1, day)

        // The date and the confirmation are set before continuing, so the hasShipDate check in
        // onContinueClicked sees the new value.
        viewModel.setShipDate(shipDate)
        viewModel.setShipDateConfirmed(true)

        onContinueClicked()
    }

    /**
     * Wraps a DatePickerDialog and forwards picks and cancels to whichever listener was set; with
     * no listener, both are ignored.
     */
    class DatePickerFragment : androidx.fragment.app.DialogFragment() {

        private var listener: DateSelectionListener? = null

        private fun notifyDateSet(year: Int, month: Int, day: Int) {
            listener?.onDatePicked(year, month, day)
        }

        fun setListener(listener: DateSelectionListener) {
            this.listener = listener
        }

        @Override
        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)

            listener?.onCancel()
        }

        @Override
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Use the current date as the default date in the picker
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, matching what DatePickerDialog expects, so it is
            // passed through unchanged.
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            // Create a new instance of DatePickerDialog and return it
            return DatePickerDialog(requireActivity(), { _, selectedYear, selectedMonth, selectedDay ->
                notifyDateSet(selectedYear, selectedMonth, selectedDay)
            }, year, month, day)
        }
    }

    /**
     * Callback from DatePickerFragment back to the activity; the month in onDatePicked is
     * zero-based.
     */
    interface DateSelectionListener {
        fun onDatePicked(year: Int, month: Int, day: Int)
        fun onCancel()
    }

    companion object {

        /**
         * Step used by both navigation paths when asking the navigator for the next screen's
         * intent.
         */
        private val step = OnboardingStep.TRAINING_SHIP_DATE

        fun createIntent(context: Context, selectedBase: MilitaryBaseLocation): Intent {
            val intent = Intent(context, OnboardingTrainingShipDateActivity::class.java)
            intent.putExtra(EXTRA_MILITARY_BASE, selectedBase)
            return intent
        }
    }
}
