/*
 * Lets the user edit a letter's message and attach one photo, keeping both as a draft in
 * LetterContentEditViewModel. onCreate binds the views and observes the view model's state, which
 * drives a loading dialog, an error snackbar or the loaded text. It then restores either a local
 * saved image or a remote photo. Each text edit recomputes the count left under a 6000-character
 * limit and highlights the overflow. Done copies the text into the view model, saves the draft and
 * finishes with RESULT_OK, while photo picks and permission denials arrive through BaseActivity
 * overrides.
 */
package com.cymedor.android.activities.letter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.config.RemoteConfigManager
import com.cymedor.android.views.snackbar.CymedorSnackbar
import com.syvinor.shake.Shake
import com.squareup.picasso.Picasso

import java.io.File
import java.util.Arrays

import javax.inject.Inject

import analytics.EventLogger
import base.BaseActivity
import dialogs.LoadingDialog
import factory.ViewModelFactory
import images.ImageUrlConfig
import utils.FileUriResolver
import utils.KeyboardUtils
import utils.LoadingDialogs
import viewmodel.LetterContentEditViewModel

class LetterContentEditActivity : BaseActivity() {

  @Inject lateinit var cymedorViewModelFactory: ViewModelFactory
  @Inject lateinit var remoteConfigManager: RemoteConfigManager
  @Inject lateinit var eventLogger: EventLogger

  private lateinit var viewModel: LetterContentEditViewModel

  /**
   * One span instance is reused so removeSpan in updateMessageSpan removes exactly what setSpan
   * added; it stays null until onCreate assigns it.
   */
  private var errorSpan: BackgroundColorSpan? = null
  /**
   * Resolved from the theme's colorError in onCreate; it is 0 before then.
   */
  private var errorColor: Int = 0

  private var messageCountView: TextView? = null
  private var letterMessageView: EditText? = null
  private var addPhotoButton: ImageButton? = null
  private var currentPhotoViewGroup: ConstraintLayout? = null
  private var letterPhotoView: ImageView? = null
  private var clearPhotoButton: ImageButton? = null

  private var loadingDialog: LoadingDialog? = null

  companion object {

    /**
     * Request code 960 is what the caller receives back, along with the RESULT_OK that the done
     * action sets.
     */
    fun start(activity: Activity) {
      val intent = Intent(activity, LetterContentEditActivity::class.java)
      activity.startActivityForResult(intent, 960)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_letter_content_edit)
    bindViews()

    supportActionBar?.s(true)

    supportActionBar?.t(true)

    supportActionBar?.v(R.drawable.ic_x)

    eventLogger.logScreenOpened()

    // Built through the injected factory, so the lateinit @Inject fields must already be set by
    // this point or access throws.
    viewModel = ViewModelProvider(
        this,
        cymedorViewModelFactory
    )[LetterContentEditViewModel::class.java]

    viewModel.state.observe(
        this,
        Observer { resource ->
          handleResourceState(resource)
        }
    )

    errorSpan = BackgroundColorSpan(getColor(R.color.cymedor_error_red_light))
    errorColor = KeyboardUtils.resolveThemeColor(this, R.attr.colorError)

    // Runs after the observer is registered, so state changes triggered by loadDraft reach
    // handleResourceState.
    restoreDraft()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_done_text, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        true
      }
      // The order matters: saveMessage pushes the current text into the view model before
      // saveDraft, and the result is set before finish so the caller sees RESULT_OK with an empty
      // Intent.
      R.id.action_done -> {
        eventLogger.logDoneTapped()
        saveMessage()
        setResult(Activity.RESULT_OK, Intent())
        finish()
        true
      }
      else -> return super.onOptionsItemSelected(item)
    }
  }

  /**
   * Only one branch runs per update. Input is disabled while loading and re-enabled on error or
   * success. Success replaces the whole text with resource.data and puts the cursor at the end.
   */
  private fun handleResourceState(resource: Resource<String>) {
    if (resource.isLoading) {
      loadingDialog?.show()
      letterMessageView?.isEnabled = false
    } else if (resource.isError) {
      loadingDialog?.dismiss()
      letterMessageView?.isEnabled = true
      letterMessageView?.let {
        Snackbar.make(
            it,
            resource.getMessage(),
            Snackbar.LENGTH_LONG
        ).R()
      }
    } else if (resource.isSuccess) {
      loadingDialog?.dismiss()
      letterMessageView?.isEnabled = true
      val text = resource.data
      letterMessageView?.setText(text)
      focusMessageAtEnd()
    }
  }

  /**
   * A saved local image path wins. Otherwise a photo path is loaded from the image base URL, and
   * if neither exists the photo area is cleared. For example, a null saved path and a photo path
   * "a.jpg" lead to loadPhoto("a.jpg").
   */
  private fun restoreDraft() {
    viewModel.loadDraft()
    viewModel.getSavedImagePath()?.let { savedImagePath ->
      val uri = Uri.Builder().path(savedImagePath).build()
      showSavedImage(uri)
    } ?: run {
      viewModel.getPhotoPath()?.let { photoPath -> loadPhoto(photoPath) } ?: run { clearPhoto() }
    }
  }

  private fun saveMessage() {
    letterMessageView?.text?.let {
      viewModel.setMessage(it.toString())
    }
    viewModel.saveDraft()
  }

  /**
   * A local image replaces any remote photo by nulling the photo path and storing uri.path, so the
   * next restoreDraft takes the saved-image branch. If FileUriResolver returns null, the view
   * model is already updated but the views are left unchanged.
   */
  private fun showSavedImage(uri: Uri) {
    viewModel.setPhotoPath(null)
    viewModel.setSavedImagePath(uri.path ?: "")
    val file = FileUriResolver.resolve(uri) ?: return
    letterPhotoView?.let { photoView ->
      Picasso.g()
          .k(file)
          .j(640, 640)
          .h()
          .into(photoView)

      photoView.visibility = View.VISIBLE
      addPhotoButton?.visibility = View.GONE
      currentPhotoViewGroup?.visibility = View.VISIBLE
    }
  }

  private fun getMessageLength(): Int {
    return letterMessageView?.length() ?: 0
  }

  /**
   * The keyboard is hidden only after the superclass has handled the back press.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    KeyboardUtils.hideKeyboard(this)
  }

  /**
   * With 6120 characters, spaceRemaining is -120, so "0" is shown in errorColor. With 5990
   * characters it shows "10". Exactly 6000 characters shows "0" in the normal label color.
   */
  private fun updateCharacterCount() {
    val spaceRemaining = 6000 - getMessageLength()
    messageCountView?.text =
        if (spaceRemaining > 0) spaceRemaining.toString() else "0"
    messageCountView?.setTextColor(
        if (spaceRemaining < 0) errorColor else getColor(
            R.color.text_form_label
        )
    )
  }

  private fun refreshMessageState() {
    updateCharacterCount()
    updateMessageSpan()
  }

  /**
   * Places the cursor after the last character, falling back to 0 when the view or its text is
   * missing.
   */
  private fun focusMessageAtEnd() {
    val messageLength = letterMessageView?.text?.length ?: 0
    letterMessageView?.setSelection(messageLength)
    letterMessageView?.requestFocus()
  }

  /**
   * A null uri leaves the current photo and the view model state as they are.
   */
  override fun onImagePicked(imageUri: Uri?) {
    if (imageUri == null) return
    showSavedImage(imageUri)
  }

  override fun showPermissionsDeniedSnackbar() {
    addPhotoButton?.let {
      CymedorSnackbar.FACTORY.make(
          it,
          "Permissions have been denied. Please allow to continue",
          BaseTransientBottomBar.LENGTH_LONG,
          { openAppSettings() },
          "Settings",
          CymedorSnackbar.Style.WARNING
      )?.R()
    }
  }

  /**
   * Unlike the permissions snackbar above, this one stays until dismissed and names the denied
   * permissions, for example "[android.permission.CAMERA]".
   */
  override fun onPermissionsDenied(deniedPermissions: Array<String>) {
    addPhotoButton?.let {
      CymedorSnackbar.FACTORY.make(
          it,
          "Permissions denied for ${Arrays.toString(deniedPermissions)}",
          Snackbar.LENGTH_INDEFINITE,
          { openAppSettings() },
          "Settings",
          CymedorSnackbar.Style.WARNING
      )?.R()
    }
  }

  /**
   * An empty path returns before any view changes. The URL is a plain concatenation of the base
   * URL and the path.
   */
  private fun loadPhoto(photoPath: String) {
    if (photoPath == "") {
      return
    }
    letterPhotoView?.let {
      Picasso.g()
          .l(ImageUrlConfig.Companion.getBaseUrl() + photoPath)
          .i(R.drawable.ic_no_photo)
          .d(R.drawable.ic_no_photo)
          .into(it)

      it.visibility = View.VISIBLE
      addPhotoButton?.visibility = View.GONE
      currentPhotoViewGroup?.visibility = View.VISIBLE
    }
  }

  /**
   * Clears both photo sources in the view model, then shows the add button in place of the photo
   * group.
   */
  private fun clearPhoto() {
    viewModel.setPhotoPath(null)
    viewModel.setSavedImagePath("")
    letterPhotoView?.setImageBitmap(null)
    addPhotoButton?.visibility = View.VISIBLE
    currentPhotoViewGroup?.visibility = View.GONE
  }

  // Highlights the characters that go past the 6000-character limit.
  private fun updateMessageSpan() {
    // With 6050 characters the span covers indices 6000 to 6050. At or under 6000 it is removed.
    // The inclusive flags extend the highlight to text typed at its edges until the next refresh.
    if (getMessageLength() > 6000) {
      letterMessageView?.text?.setSpan(
          errorSpan, 6000,
          getMessageLength(),
          Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
    } else {
      letterMessageView?.text?.removeSpan(errorSpan)
    }
  }

  /**
   * Every view field is nullable, so a missing id turns later calls on that view into no-ops
   * rather than crashes.
   */
  private fun bindViews() {
    currentPhotoViewGroup = findViewById(R.id.cl_current_photo_view_group)
    messageCountView = findViewById(R.id.tv_message_count)
    letterMessageView = findViewById(R.id.et_letter_message)
    addPhotoButton = findViewById(R.id.btn_add_photo)
    currentPhotoViewGroup = findViewById(R.id.cl_current_photo_view_group)
    letterPhotoView = findViewById(R.id.iv_letter_photo)
    clearPhotoButton = findViewById(R.id.btn_clear_photo)

    addPhotoButton?.setOnClickListener { openPhotoPicker() }
    clearPhotoButton?.setOnClickListener { clearPhoto() }

    loadingDialog = LoadingDialogs.create(this, "Loading Letter Draft...")

    Shake.addPrivateView(letterMessageView)
    Shake.addPrivateView(letterPhotoView)
  }

  override fun onStart() {
    super.onStart()
    // Added in onStart, so every edit runs refreshMessageState, including setText from
    // handleResourceState.
    letterMessageView?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        refreshMessageState()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
  }

  override fun onScreenFinished() {
  }
}
