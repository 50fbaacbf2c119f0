/*
 * Shows the letter's addons in a list and moves the user on to the next letter step, or closes the
 * screen when it was opened as a popover. The view model is created first and supplies two
 * LiveData streams: the addon list, which replaces the adapter contents, and messages, which
 * appear as success snackbars. Taps on list rows come back through AddonsAdapter.Listener; gift
 * cards open the DropInPaymentSheet, and other addons are selected or deselected in the view
 * model. The screen mode must be set before setupViews and menu creation, because both branch on
 * it. Callers use the companion's start or createArgs to build the extras.
 */
package com.cymedor.android.activities.letter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import payment.DropInPaymentSheet
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.cymedor.android.R
import com.cymedor.android.adapters.AddonsAdapter
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.dialogs.CymedorActionDialog
import com.cymedor.android.model.ScreenMode
import com.cymedor.android.model.products.Addon
import com.cymedor.android.persistence.PersistenceStore
import com.cymedor.android.views.snackbar.CymedorSnackbar
import infodialog.InfoDialog
import navigation.LetterNavigationTarget
import navigation.LetterNavigator
import navigation.LetterNavigatorFactory
import loading.LoadingDialogs
import factory.SandboxxViewModelFactory
import viewmodel.LetterAddonsViewModel
import base.BaseActivity
import logging.EventLogger
import javax.inject.Inject

class LetterAddonsActivity : BaseActivity(), AddonsAdapter.Listener {

    @Inject
    lateinit var cymedorViewModelFactory: SandboxxViewModelFactory
    @Inject
    lateinit var eventLogger: EventLogger
    @Inject
    lateinit var persistence: PersistenceStore

    private lateinit var letterProgressGroup: ViewGroup
    private lateinit var recyclerView: RecyclerView

    private lateinit var viewModel: LetterAddonsViewModel
    private lateinit var letterNavigator: LetterNavigator
    private lateinit var adapter: AddonsAdapter

    private var zipcode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_letter_compose_addons)

        // The view model must exist before setupViews, onCreateOptionsMenu and onBackPressed run,
        // because all three read its screen mode.
        viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(LetterAddonsViewModel::class.java)

        val funnelOrigin = intent.getParcelableExtra<FunnelOrigin>(FUNNEL_ORIGIN)
        // A missing FUNNEL_ORIGIN extra falls back to a LETTER_COMPOSITION origin.
        viewModel.setFunnelOrigin(funnelOrigin?: FunnelOrigin(FunnelOrigin.Origin.LETTER_COMPOSITION))

        // A missing extra means fullscreen. The companion's start always passes false, so screens
        // opened through it use popover mode.
        val isFullScreen = intent.getBooleanExtra(IS_FULLSCREEN, true)
        if (isFullScreen) {
            overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
            viewModel.setScreenMode(ScreenMode.FULLSCREEN)
        } else {
            viewModel.setScreenMode(ScreenMode.POPOVER)
        }

        setupViews()

        // Both observers are tied to this activity's lifecycle, so emissions stop once it is
        // destroyed.
        viewModel.getAddons().observe(this, Observer { addons -> submitAddons(addons) })
        viewModel.getMessage().observe(this, Observer { message -> showSuccessSnackbar(message) })
        letterNavigator = LetterNavigatorFactory.create(this).build()

        // Pre-populate the zipcode
        zipcode = viewModel.getLetterDraft().recipient?.address?.zipcode

        // The zipcode is read before this point because showZipcodePrompt passes it into the
        // sheet. When SKIP_PROMPT is true, the sheet opens straight away.
        val skipPrompt = intent.getBooleanExtra(SKIP_PROMPT, false)
        if (skipPrompt) {
            showZipcodePrompt()
        }

        // Each element is cast to Addon and handed to the view model. When the extra is absent,
        // the view model's own list is used.
        val providedAddons = intent.getParcelableArrayExtra(ADDONS)
        if (providedAddons != null) {
            val addons = providedAddons.map { parcelable -> parcelable as Addon }.toTypedArray()
            viewModel.setAddons(addons.asList())
        }

        eventLogger.logScreenView()
    }

    /**
     * Fullscreen shows a "next" action and popover shows a "done" action. onOptionsItemSelected
     * handles both.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        when (viewModel.getScreenMode()) {
            ScreenMode.FULLSCREEN -> menuInflater.inflate(R.menu.menu_next_text, menu)
            ScreenMode.POPOVER -> menuInflater.inflate(R.menu.menu_done_text, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_next -> {
                onNextClicked()
            }
            R.id.action_done -> {
                // callingActivity is non-null only when the activity was started for a result, as
                // start does. That caller gets RESULT_OK with an empty Intent. Otherwise "done"
                // acts like back.
                if (callingActivity != null) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else {
                    onBackPressed()
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the one right after onCreate.
        viewModel.refresh()
    }

    private fun setupViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        letterProgressGroup = findViewById(R.id.ll_letter_progress_group)
        recyclerView = findViewById(R.id.recyclerView)

        LoadingDialogs.setup(this)

        // Popover mode hides the letter progress group and swaps the up arrow for a close icon.
        when (viewModel.getScreenMode()) {
            ScreenMode.FULLSCREEN -> letterProgressGroup.visibility = View.VISIBLE
            ScreenMode.POPOVER -> {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
                letterProgressGroup.visibility = View.GONE
            }
        }

        adapter = AddonsAdapter(this)
        recyclerView.adapter = adapter
    }

    /**
     * Clearing first keeps the adapter an exact copy of the latest list instead of adding to it.
     */
    private fun submitAddons(addons: List<Addon?>) {
        adapter.clear()
        adapter.addAll(addons)
    }

    private fun showSuccessSnackbar(message: String) {
        CymedorSnackbar.FACTORY.makeSnackbar(
            recyclerView,
            message,
            BaseTransientBottomBar.LENGTH_LONG,
            null, null,
            CymedorSnackbar.Style.SUCCESS
        )?.show()
    }

    /**
     * Shown when "next" is pressed with no addons. The positive button continues to the next step
     * anyway, and the negative button leaves the user on this screen.
     */
    private fun showNoneConfirmDialog() {
        val dialog = CymedorActionDialog.FACTORY.create(
            getString(R.string.letter_addons_dialog_confirm_none_title),
            getString(R.string.letter_addons_dialog_confirm_none_blurb),
            null,
            null,
            getString(R.string.letter_addons_dialog_confirm_none_action_negative),
            getString(R.string.letter_addons_dialog_confirm_none_action_positive),
            CymedorActionDialog.ButtonLayout.VERTICAL
        )
        dialog.setListener(object : CymedorActionDialog.ActionListener {
            override fun onPositiveClick() {
                navigateToNextStep()
            }

            override fun onNegativeClick() {
                // do nothing
            }
        })
        dialog.show(supportFragmentManager, null)
    }

    private fun navigateToNextStep() {
        letterNavigator.navigate(this, LetterNavigationTarget.AFTER_ADDONS)
    }

    /**
     * The sheet gets the stored zipcode, which may be null, and the recipient name. Confirming it
     * calls skipAddons on the view model.
     */
    private fun showZipcodePrompt() {
        val paymentSheet = DropInPaymentSheet()
        paymentSheet.setData(zipcode, viewModel.getRecipientName())
        paymentSheet.setListener(object : DropInPaymentSheet.DropInPaymentSheetListener {
            override fun onConfirmed() {
                viewModel.skipAddons()
            }
        })
        paymentSheet.show(supportFragmentManager, null)
    }

    private fun onNextClicked() {
        if (viewModel.hasAddons()) {
            navigateToNextStep()
        } else {
            showNoneConfirmDialog()
        }
    }

    /**
     * Gift cards bypass select and deselect entirely. An unselected gift card logs a removal
     * event, and the sheet opens in both cases. Any other type is selected or deselected according
     * to its selected flag.
     */
    override fun onAddonClicked(addon: Addon) {
        val isSelected = addon.selected
        when(addon.productType) {
            Addon.ProductType.GIFTCARD -> {
                if (!isSelected) {
                    eventLogger.logAddonRemoved()
                }
                showZipcodePrompt()
            }
            else -> if (isSelected) viewModel.select(addon) else viewModel.deselect(addon)
        }
    }

    override fun onInfoClicked(addon: Addon) {
        val infoDialog = InfoDialog(addon.title, addon.infoToolTip, null, getString(R.string.action_ok))
        infoDialog.setDismissListener(object : InfoDialog.DismissListener {
            override fun onDismiss() {
                // do nothing
            }
        })
        infoDialog.show(supportFragmentManager, null)
    }

    /**
     * The reverse slide animation is used only in fullscreen, matching the slide-in applied in
     * onCreate.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (viewModel.getScreenMode() == ScreenMode.FULLSCREEN) {
            overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
        }
    }

    companion object LetterAddonsArgs {
        private const val FUNNEL_ORIGIN = "funnel_origin"
        private const val IS_FULLSCREEN = "is_fullscreen"
        private const val SKIP_PROMPT = "skip_prompt"
        private const val ADDONS = "addons"

        /**
         * The request code for the result returned by the "done" action.
         */
        private const val REQUEST_LETTER_ADDONS = 332

        fun createArgs(
            skipPrompt: Boolean,
            addons: List<Addon>,
            isFullscreen: Boolean,
            funnelOrigin: FunnelOrigin
        ): Bundle {
            val args = Bundle()
            // SKIP_PROMPT is written only when true. A missing key reads back as the false default
            // in onCreate.
            if (skipPrompt) {
                args.putBoolean(SKIP_PROMPT, true)
            }
            args.putParcelableArray(ADDONS, addons.toTypedArray())
            args.putBoolean(IS_FULLSCREEN, isFullscreen)
            args.putParcelable(FUNNEL_ORIGIN, funnelOrigin)
            return args
        }

        /**
         * Always opens in popover mode with the prompt off, and for a result, so the "done" action
         * can return RESULT_OK.
         */
        fun start(activity: Activity, addons: List<Addon>, funnelOrigin: FunnelOrigin) {
            val extras = createArgs(false, addons, false, funnelOrigin)
            val intent = Intent(activity, LetterAddonsActivity::class.java)
            intent.putExtras(extras)
            activity.startActivityForResult(intent, REQUEST_LETTER_ADDONS)
        }
    }
}
