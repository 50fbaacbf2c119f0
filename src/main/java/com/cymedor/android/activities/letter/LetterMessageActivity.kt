/*
 * Runs the message step of letter composing: it loads a saved draft through
 * LetterMessageViewModel, shows the recipient, and lets the user edit the text while a counter and
 * highlight track the length limit. Edited text is written back to the view model when the
 * activity stops. Submitting checks the length and hands off to LetterNavigator. Three view model
 * streams drive the screen: the draft message toggles a loading dialog and fills the editor, a
 * sponsor result either opens SponsorDialog or calls proceedWithoutSponsor, and each navigation
 * event opens the navigator's current target.
 */
package com.cymedor.android.activities.letter

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.custom.CoachMark
import com.cymedor.android.model.User
import com.cymedor.android.model.letters.LetterDraftUser
import com.syvinor.shake.Shake

import dialogs.SponsorDialog

import navigation.LetterNavigationTarget
import navigation.LetterNavigator
import navigation.LetterNavigatorFactory

import logging.Logger

import utils.createMaterialProgress
import utils.getThemeColor
import utils.hideKeyboard

import letters.LetterMessageViewModel

import viewmodel.ViewModelFactory

import progress.LoadingDialog

import base.BaseActivity

import analytics.EventLogger

import javax.inject.Inject

class LetterMessageActivity : BaseActivity() {

    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    // Set once the message has been edited; only then is it saved on stop
    private var draftLoaded: Boolean = false
    private lateinit var messageEditor: EditText
    private lateinit var recipientInitialsTextView: TextView
    private lateinit var recipientNameTextView: TextView
    private lateinit var countView: TextView
    private lateinit var recipientHolder: LinearLayout
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var sponsorshipLoadingDialog: LoadingDialog
    private lateinit var viewModel: LetterMessageViewModel
    private lateinit var letterNavigator: LetterNavigator
    private lateinit var coachmarkTarget: View
    /**
     * One span instance is reused so that updateErrorHighlight can move it or remove it, instead
     * of stacking new spans.
     */
    private lateinit var highlightErrorSpan: BackgroundColorSpan
    @ColorInt
    private var errorColor: Int = 0

    /**
     * Order matters: the view model must exist before views and observers use it, and load runs
     * last so that the observers bound in bindListeners receive its results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_letter_compose_message)

        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        letterNavigator = LetterNavigatorFactory.create(this).build()

        initViewModel()
        initViews()
        bindListeners()
        setupActionBar()
        showCoachmarkIfNeeded()
        viewModel.load()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, cymedorViewModelFactory)[LetterMessageViewModel::class.java]
    }

    /**
     * The keyboard is hidden before finishing, and the reverse transition is set after super so
     * the exit mirrors the slide-in used in onCreate.
     */
    override fun onBackPressed() {
        hideKeyboard(this)
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_next_text, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_next -> {
                submitMessage()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both progress dialogs are created here but shown only by the resource handlers.
     */
    private fun initViews() {
        recipientHolder = findViewById(R.id.recipient_holder)
        recipientInitialsTextView = findViewById(R.id.tv_recipient_initials)
        recipientNameTextView = findViewById(R.id.tv_recipient_name)
        countView = findViewById(R.id.message_count)
        messageEditor = findViewById(R.id.message_editor)
        coachmarkTarget = findViewById(R.id.view_coachmark_target)

        sponsorshipLoadingDialog = createMaterialProgress(this, "Loading...")

        loadingDialog = createMaterialProgress(this, "Checking for Letter Drafts...")

        highlightErrorSpan = BackgroundColorSpan(
            getColor(R.color.cymedor_error_red_light)
        )

        errorColor = getThemeColor(this, R.attr.colorError)

        moveCursorToEnd()
        draftLoaded = false
        Shake.addPrivateView(messageEditor)
    }

    /**
     * Recipient text is refreshed on every resume, not only in onCreate, so values that change
     * while another screen is open are shown on return.
     */
    override fun onResume() {
        super.onResume()
        updateRecipientViews()
    }

    private fun updateRecipientViews() {
        recipientInitialsTextView.text = viewModel.recipientInitials()
        recipientNameTextView.text = viewModel.recipientName()
    }

    /**
     * The watcher is added on each start. Any text change, including the setText that fills in a
     * loaded draft, runs onMessageEdited.
     */
    override fun onStart() {
        super.onStart()
        messageEditor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onMessageEdited()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onStop() {
        super.onStop()
        saveDraft()
    }

    private fun openNextScreen() {
        val navigationTarget = letterNavigator.currentTarget()
        val intent = navigationTarget?.toIntent(this)
        startActivity(intent)
    }

    /**
     * The allowed range is 1 to 6000 characters, and whitespace counts toward the length. An empty
     * message gets the empty error, and any other out-of-range length can only be over 6000, for
     * example 6001, so it gets the too-long error. A valid message logs two events and asks the
     * navigator for the AFTER_MESSAGE target.
     */
    private fun submitMessage() {
        val message: String = getMessageText()
        val messageLength: Int = message.length

        if (messageLength !in MIN_MSG_LENGTH..MAX_MSG_LENGTH) {
            val errorMessage = if (message.isEmpty()) {
                "Message Cannot Be Empty"
            } else {
                String.format(
                    "Message cannot be over %s characters. Please Shorten And Retry.",
                    MAX_MSG_LENGTH
                )
            }

            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        } else {
            eventLogger.logMessageSubmitted()
            eventLogger.logComposeStepCompleted()
            letterNavigator.navigate(this, LetterNavigationTarget.AFTER_MESSAGE)
        }
    }

    /**
     * The editor is disabled while the draft loads so that typing cannot race the incoming text.
     * On error the current text is kept and a snackbar shows the resource message.
     */
    private fun handleMessageResource(messageResource: Resource<String>) {
        when {
            messageResource.isLoading() -> {
                loadingDialog.show()
                messageEditor.isEnabled = false
            }

            messageResource.isError() -> {
                loadingDialog.dismiss()
                messageEditor.isEnabled = true
                val message: String = messageResource.message
                Snackbar.make(messageEditor, message, Snackbar.LENGTH_LONG).show()
            }

            messageResource.isSuccess() -> {
                loadingDialog.dismiss()
                messageEditor.isEnabled = true
                val message: String? = messageResource.data
                messageEditor.setText(message)
                moveCursorToEnd()
            }
        }
    }

    /**
     * The selection is set to the text length, so the caret sits after the last character.
     */
    private fun moveCursorToEnd() {
        messageEditor.setSelection(messageEditor.text.length)
        messageEditor.requestFocus()
    }

    private fun getMessageText(): String =
        messageEditor.text.toString()

    /**
     * Does nothing until the text has changed at least once, so opening and leaving the screen
     * does not write the draft back.
     */
    private fun saveDraft() {
        if (draftLoaded) {
            viewModel.updateMessage(getMessageText())
        }
    }

    /**
     * Example: 5990 characters gives 10 remaining, shown in the label colour. 6010 characters
     * gives -10, shown as "0" in the theme error colour. Exactly 6000 shows "0" in the normal
     * colour.
     */
    private fun updateCharacterCount() {
        val remainingCharacters = MAX_MSG_LENGTH - getMessageLength()

        countView.text = when {
            remainingCharacters > 0 -> remainingCharacters.toString()
            else -> "0"
        }

        val textColor = when {
            remainingCharacters < 0 -> errorColor
            else -> getColor(R.color.text_form_label)
        }

        countView.setTextColor(textColor)
    }

    /**
     * Example: at 6010 characters the span covers indices 6000 to 6009, marking only the excess.
     * Calling setSpan again with the same span updates its range rather than adding a second one.
     * Once the length drops back to 6000 or less, the span is removed.
     */
    private fun updateErrorHighlight() {
        if (getMessageLength() > MAX_MSG_LENGTH) {
            val messageText: Editable = messageEditor.text
            messageText.setSpan(
                highlightErrorSpan,
                MAX_MSG_LENGTH,
                getMessageLength(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            val messageText: Editable = messageEditor.text
            messageText.removeSpan(highlightErrorSpan)
        }
    }

    private fun getMessageLength(): Int {
        return messageEditor.length()
    }

    /**
     * If the view model has no draft user, this returns without showing a dialog and without
     * calling proceedWithoutSponsor.
     */
    private fun showSponsorDialog(recipient: User) {
        val letterDraft: LetterDraftUser = viewModel.draftUser() ?: return
        val sponsorDialog = SponsorDialog(letterDraft, recipient)
        sponsorDialog.listener = SponsorChoiceListener(sponsorDialog, this, recipient)
        sponsorDialog.show(supportFragmentManager, null)
    }

    private fun onMessageEdited() {
        draftLoaded = true
        updateCharacterCount()
        updateErrorHighlight()
    }

    /**
     * An error and a success with no data both continue through proceedWithoutSponsor. Only a
     * non-null sponsor opens the dialog.
     */
    private fun handleSponsorResource(resource: Resource<User>) {
        when {
            resource.isLoading() -> sponsorshipLoadingDialog.show()
            resource.isError() -> {
                sponsorshipLoadingDialog.dismiss()
                Logger.log("No Sponsors Available")
                viewModel.proceedWithoutSponsor()
            }
            resource.isSuccess() -> {
                sponsorshipLoadingDialog.dismiss()
                Logger.log("Sponsor Available")
                val sponsor: User? = resource.data
                if (sponsor == null) {
                    viewModel.proceedWithoutSponsor()
                } else {
                    showSponsorDialog(sponsor)
                }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    /**
     * Tapping the recipient opens the navigator's current target, the same way openNextScreen
     * does. The LiveData observers are tied to this activity's lifecycle, so they deliver only
     * while it is started.
     */
    private fun bindListeners() {
        recipientHolder.setOnClickListener {
            val navigationTarget = letterNavigator.currentTarget()
            val intent = navigationTarget?.toIntent(this)
            startActivity(intent)
        }

        viewModel.messageResource().observe(this) { handleMessageResource(it) }
        viewModel.sponsorResource().observe(this) { handleSponsorResource(it) }

        viewModel.navigationEvent().observe(this) {
            openNextScreen()
        }
    }

    /**
     * Posting to a Handler on the main thread delays showCoachmark until onCreate and the current
     * message have finished, so the target view is attached when the coach mark is built.
     */
    private fun showCoachmarkIfNeeded() {
        val shouldShow = viewModel.shouldShowCoachmark()

        if (shouldShow) {
            val handler = Handler()
            handler.post { showCoachmark() }
        }
    }

    private fun showCoachmark() {
        val coachMarkBuilder: CoachMark.Builder = CoachMark.Builder(this)
            .setText(getString(R.string.coach_mark_letter_message))
            .create()

        coachMarkBuilder.setTarget(coachmarkTarget)
            .build()
            .show()
    }

    /**
     * The listener holds the activity and the dialog directly, and both choices dismiss the dialog
     * first. On accept, assignSponsor runs before proceedWithoutSponsor is called, so the view
     * model has the sponsor when it continues.
     */
    class SponsorChoiceListener
    internal constructor(
        private val dialog: SponsorDialog,
        private val activity: LetterMessageActivity,
        private val user: User
    ) : SponsorDialog.Listener {
        override fun onSponsorAccepted() {
            dialog.dismiss()
            activity.viewModel.assignSponsor(user)
            activity.viewModel.proceedWithoutSponsor()
        }

        override fun onSponsorDeclined() {
            dialog.dismiss()
            activity.viewModel.proceedWithoutSponsor()
        }
    }

    /**
     * The limits are measured as EditText length, in UTF-16 chars, and are shared by validation,
     * the counter and the highlight.
     */
    companion object {
        private const val MIN_MSG_LENGTH = 1
        private const val MAX_MSG_LENGTH = 6000
    }
}
