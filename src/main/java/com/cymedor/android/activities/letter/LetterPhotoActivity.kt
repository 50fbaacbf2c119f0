/*
 * Lets the user attach a photo to the letter being composed, preview it, save a copy to the
 * device, and then move on to the add-on step. onCreate sets up the view model and navigator, then
 * rebuilds the preview from the view model's data point, which holds either a local image path or
 * a server photo URL. The pick, clear and save actions update both the views and the view model,
 * and photoUri mirrors the local image currently shown. Pressing Next either prompts for a photo
 * or calls viewModel.proceed(); add-on resources then drive the loading dialog and navigation.
 * Coach marks are chosen again each time the options menu is rebuilt, which onStart forces.
 */
package com.cymedor.android.activities.letter

import analytics.EventLogger
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.cymedor.android.R
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.analytics.funnel.SavePhotoOrigin
import com.cymedor.android.arch.Resource
import com.cymedor.android.config.RemoteConfigManager
import com.cymedor.android.custom.CoachMark
import com.cymedor.android.dialogs.CymedorActionDialog
import com.cymedor.android.model.products.Addon
import com.cymedor.android.persistence.PersistenceStore
import com.cymedor.android.views.snackbar.CymedorSnackbar
import com.syvinor.shake.Shake
import com.squareup.picasso.Picasso
import config.ImageUrlConfig
import dialogs.LoadingDialog
import letter.LetterPhotoViewModel
import logging.Logger
import navigation.LetterNavigationTarget
import navigation.LetterNavigator
import navigation.LetterNavigatorFactory
import util.BitmapUtils
import util.FileUriResolver
import util.LoadingDialogs
import viewmodel.ViewModelFactory
import java.util.Arrays
import javax.inject.Inject

class LetterPhotoActivity : BaseActivity() {

    /**
     * Reading any of these lateinit fields before injection has set them throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var persistence: PersistenceStore

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Both are assigned in onCreate; the menu, click and resource handlers all assume that has
     * already happened.
     */
    private lateinit var viewModel: LetterPhotoViewModel
    private lateinit var letterNavigator: LetterNavigator

    /**
     * Each view is looked up once in initViews and always used through ?., so an id missing from
     * the layout only skips that UI step.
     */
    private var addPhotoLayout: LinearLayout? = null
    private var addPhotoFlavorTextLayout: LinearLayout? = null
    private var previewPhotoLayout: FrameLayout? = null
    private var activityPhotoView: ImageView? = null
    private var savePhotoConfirmAnimationView: LottieAnimationView? = null
    private var addPhotoButton: Button? = null
    private var savePhotoButton: Button? = null
    private var clearPhotoIcon: ImageView? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Set only by setPhotoFromUri and reset by clearPhoto, so it stays null while a server URL
     * photo is shown; it controls the photo-added log flag, saving to the device and which coach
     * mark appears.
     */
    private var photoUri: Uri? = null

    /**
     * These guards make each coach mark show at most once per activity instance, even though
     * scheduleCoachMark runs on every menu rebuild.
     */
    private var photoCoachMarkShown: Boolean = false
    private var nextCoachMarkShown: Boolean = false

    /**
     * Plays the reverse of the entering transition set in onCreate.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_letter_compose_photo)

        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        // Must run after setContentView, or findViewById finds nothing.
        initViews()

        supportActionBar?.s(true)
        supportActionBar?.t(true)

        // Setup ViewModel
        viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(LetterPhotoViewModel::class.java)

        // Setup the Navigator
        letterNavigator = LetterNavigatorFactory.fromInflationFlow(this).build()

        // The companion handlers take the activity explicitly: a save completion hides the save
        // button and plays the animation, and add-on resources go to handleAddonsResource.
        viewModel.getPhotoSaved().h(this) { onSaveCompleted(this, it) }

        viewModel.getAddons().h(this) { onAddonsResourceChanged(this, it) }

        // Set ui based on data point
        val photoUrl = viewModel.getDataPoint().photoUrl

        // A local imagePath wins over photoUrl. A non-empty URL is loaded from the server, and ""
        // (the value clearPhoto stores) leaves the layout as inflated. A null URL with no path
        // goes through clearPhoto, which turns it into "" for onNextClicked. Example: path null,
        // photoUrl "a.jpg" leads to setPhotoFromUrl("a.jpg").
        if (viewModel.getDataPoint().imagePath != null) {
            // The Uri carries only a path component, which is what setPhotoFromUri stores back
            // through photoUri.path.
            val imageUri = Uri.Builder().path(viewModel.getDataPoint().imagePath).build()
            setPhotoFromUri(imageUri)
        } else if (photoUrl != null && photoUrl != "") {
            setPhotoFromUrl(photoUrl)
        } else if (photoUrl != null && photoUrl == "") {
            // Do Nothing
        } else {
            clearPhoto()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_next_text, menu)
        // Runs on every menu creation, and onStart's invalidateOptionsMenu repeats it each time
        // the screen starts.
        scheduleCoachMark()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_next -> {
                onNextClicked()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilding the menu reschedules the coach mark so it matches the current photo state.
        invalidateOptionsMenu()
    }

    private fun initViews() {
        addPhotoLayout = findViewById(R.id.ll_add_photo)
        addPhotoFlavorTextLayout = findViewById(R.id.ll_add_photo_flavor_text)
        previewPhotoLayout = findViewById(R.id.fl_preview_photo)
        activityPhotoView = findViewById(R.id.iv_activity_photo)
        savePhotoConfirmAnimationView = findViewById(R.id.save_photo_confirm_animation_view)
        addPhotoButton = findViewById(R.id.btn_add_photo)
        savePhotoButton = findViewById(R.id.button_save_photo)
        clearPhotoIcon = findViewById(R.id.icon_clear_photo)

        addPhotoButton?.setOnClickListener { onAddPhotoButtonClick(this, it) }
        savePhotoButton?.setOnClickListener { onSavePhotoButtonClick(this, it) }
        clearPhotoIcon?.setOnClickListener { onClearPhotoClick(this, it) }

        // Created once and reused by handleAddonsResource for show and dismiss.
        progressDialog = LoadingDialogs.createLoadingDialog(this)

        // Keep the photo preview out of Shake bug reports
        Shake.addPrivateView(activityPhotoView)
    }

    private fun scheduleCoachMark() {
        if (viewModel.shouldShowCoachMarks()) {
            // Posting moves the coach mark to a later main-thread message, after the current menu
            // creation, so findViewById(R.id.action_next) has a chance to find the menu view.
            Handler().post {
                showCoachMark(this)
            }
        }
    }

    private fun clearPhoto() {

        // The pair of a null path and a "" URL is the state that onNextClicked treats as having no
        // photo.
        viewModel.setImagePath(null)
        viewModel.setPhotoUrl("")

        photoUri = null

        activityPhotoView?.setImageBitmap(null)
        activityPhotoView?.visibility = View.GONE

        // Show/Hide addPhotoLayout
        addPhotoLayout?.visibility = View.VISIBLE

        previewPhotoLayout?.visibility = View.GONE
    }

    private fun onNextClicked() {

        val dataPoint = viewModel.getDataPoint()
        val photoUrl = dataPoint.photoUrl

        // onCreate turns a null URL into "" through clearPhoto, so this matches whenever no photo
        // was set or the photo was cleared.
        if (dataPoint.imagePath == null && photoUrl == "") {

            val dialog = CymedorActionDialog.Factory.newInstance(getString(R.string.mailboxx_photo_dialog_hint),
                    getString(R.string.mailboxx_photo_hint),
                    getDrawable(R.drawable.ic_camera_plus),
                    null,
                    getString(R.string.action_skip),
                    getString(R.string.add_photo),
                    CymedorActionDialog.ButtonLayout.VERTICAL)

            // Positive opens the picker, and onPhotoPicked then shows the result. Negative
            // proceeds without a photo.
            dialog.setListener(object : CymedorActionDialog.ActionListener {
                override fun onPositiveClick() {
                    launchPhotoPicker()
                }

                override fun onNegativeClick() {
                    viewModel.proceed()
                }
            })

            dialog.show(supportFragmentManager, null)

        } else {
            viewModel.proceed()
        }
    }

    /**
     * Loading shows the dialog; any other state dismisses it, logs whether a local photo was
     * attached, then navigates. A non-empty list goes to ADDONS with arguments built from this
     * letter, while an empty list or a failed load goes to AFTER_ADDONS, so the flow continues
     * either way.
     */
    private fun handleAddonsResource(addonsDataResource: Resource<List<Addon>>) {
        if (addonsDataResource.isLoading()) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()

            // Logged on every non-loading emission, and a server URL photo counts as false because
            // photoUri is null.
            eventLogger.logPhotoAdded(photoUri != null)

            if (addonsDataResource.isSuccess()) {
                val addons: List<Addon> = addonsDataResource.data

                if (addons.isNotEmpty()) {
                    // Let the user pick which packages they want to purchase using an activity
                    val addonBundle = LetterAddonsActivity.createArgs(false, viewModel.getLetter(), true, FunnelOrigin(FunnelOrigin.Origin.LETTER_COMPOSITION))

                    letterNavigator.navigate(this, LetterNavigationTarget.ADDONS, addonBundle)
                } else {
                    letterNavigator.navigate(this, LetterNavigationTarget.AFTER_ADDONS)
                }

            } else {
                letterNavigator.navigate(this, LetterNavigationTarget.AFTER_ADDONS)
            }
        }
    }

    override fun onPhotoPicked(photoUri: Uri?) {

        // A null result leaves the current photo and the view model unchanged.
        if (photoUri == null) return

        setPhotoFromUri(photoUri)

    }

    override fun onPermissionsGranted() {
        // Do Nothing
    }

    /**
     * An indefinite snackbar lists the denied permissions, and its Settings action calls
     * openAppSettings.
     */
    override fun onPermissionsDenied(permissions: Array<String>) {
        addPhotoButton?.let {
            CymedorSnackbar.FACTORY.makeSnackbar(it,
                    "Permissions denied for ${Arrays.toString(permissions)}",
                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                    View.OnClickListener { onDeniedPermissionsSettingsClick(this@LetterPhotoActivity, it) },
                    "Settings",
                    CymedorSnackbar.Style.WARNING)?.R()
        }
    }

    private fun setPhotoFromUri(photoUri: Uri) {
        // The path and photoUri are stored before the file is resolved, so if FileUriResolver
        // returns null the preview is skipped but the view model and photoUri already point at the
        // new image.
        viewModel.setImagePath(photoUri.path)

        this.photoUri = photoUri

        val photoFile = FileUriResolver.getFile(photoUri) ?: return

        // The preview layouts switch only when the image view exists.
        if (activityPhotoView != null) {
            Picasso
                    .g()
                    .k(photoFile)
                    .j(640, 640)
                    .h()
                    .f(activityPhotoView)

            activityPhotoView!!.visibility = View.VISIBLE

            // Show/Hide addPhotoLayout
            addPhotoLayout?.visibility = View.GONE

            previewPhotoLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike setPhotoFromUri, this leaves photoUri untouched, so saving to the device and the
     * photo-added coach mark stay unavailable for server photos.
     */
    private fun setPhotoFromUrl(photoUrl: String) {
        if (activityPhotoView != null) {
            // The stored photoUrl is relative and gets the base URL from ImageUrlConfig prepended.
            Picasso
                    .g()
                    .l(ImageUrlConfig.Companion.getImageBaseUrl() + photoUrl)
                    .j(640, 640)
                    .i(R.drawable.ic_no_photo)
                    .d(R.drawable.ic_no_photo)
                    .f(activityPhotoView)

            activityPhotoView!!.visibility = View.VISIBLE

            // Show/Hide addPhotoLayout
            addPhotoLayout?.visibility = View.GONE

            previewPhotoLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * The AnimatorListener passed in sets the view to INVISIBLE in onAnimationEnd, so the view
     * keeps its layout space after playing.
     */
    private fun playSaveAnimation() {
        savePhotoConfirmAnimationView?.visibility = View.VISIBLE
        savePhotoConfirmAnimationView?.s()
        savePhotoConfirmAnimationView?.g(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                Logger.debug("Animation started")
            }

            override fun onAnimationEnd(animator: Animator) {
                savePhotoConfirmAnimationView?.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animator: Animator) {
                Logger.debug("Animation Cancelled")
            }

            override fun onAnimationRepeat(animator: Animator) {
                Logger.debug("Animation Repeat")
            }
        })
    }

    /**
     * Each handler forwards to a member of the activity it is given and is called from lambdas in
     * onCreate, initViews and the snackbars.
     */
    companion object {

        private fun onAddonsResourceChanged(activity: LetterPhotoActivity, addonsDataResource: Resource<List<Addon>>) {
            activity.handleAddonsResource(addonsDataResource)
        }

        /**
         * v carries no value; the emission itself signals a completed save.
         */
        private fun onSaveCompleted(activity: LetterPhotoActivity, v: Void?) {
            // First, hide the save photo to phone button
            activity.savePhotoButton?.visibility = View.GONE

            activity.playSaveAnimation()
        }

        private fun onAddPhotoButtonClick(activity: LetterPhotoActivity, view: View) {
            activity.launchPhotoPicker()
        }

        private fun onSavePhotoButtonClick(activity: LetterPhotoActivity, view: View) {
            activity.savePhotoToDevice()
        }

        private fun onClearPhotoClick(activity: LetterPhotoActivity, view: View) {
            activity.clearPhoto()
        }

        private fun onPermissionsDeniedSettingsClick(activity: LetterPhotoActivity, view: View) {
            activity.openAppSettings()
        }

        private fun onDeniedPermissionsSettingsClick(activity: LetterPhotoActivity, view: View) {
            activity.openAppSettings()
        }

        private fun showCoachMark(activity: LetterPhotoActivity) {
            val builder = CoachMark.CoachMarkBuilder(activity)

            // With a local photo, the Next menu item is targeted; without one, the add-photo text
            // is. If Next's view is not found yet, an error is logged and nextCoachMarkShown stays
            // false, so a later menu rebuild can try again.
            if (activity.photoUri != null && !activity.nextCoachMarkShown) {
                val view = activity.findViewById<View>(R.id.action_next)
                if (view == null) {
                    val e = NullPointerException("Menu View for R.id.action_next is null")
                    Logger.error(e)
                } else {
                    builder.setTarget(view)
                            .setText(activity.getString(R.string.coach_mark_letter_photo_added))

                    builder.build().show()
                    activity.nextCoachMarkShown = true
                }
            } else if (activity.photoUri == null && !activity.photoCoachMarkShown) {
                builder.setTarget(activity.addPhotoFlavorTextLayout)
                        .setText(activity.getString(R.string.coach_mark_letter_photo))
                        .setAboveTarget()

                builder.build().show()
                activity.photoCoachMarkShown = true
            }
        }

    }


    private fun savePhotoToDevice() {

        // Logged before the photoUri check, so it is recorded even when there is no local photo to
        // save.
        eventLogger.logSavePhoto(SavePhotoOrigin.LETTER_COMPOSITION)

        val uri = photoUri ?: return

        // For a URI ending "IMG_1.jpg" this gives "jpg", making the suggested title the current
        // time in milliseconds plus ".jpg"; an empty extension leaves the title ending in a dot.
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())

        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_TITLE, System.currentTimeMillis().toString() + "." + extension)
        intent.type = "image/*"
        // The request code 400 must match the check in onActivityResult.
        startActivityForResult(intent, 400)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and cancelled results are ignored, and the document URI returned is
        // passed on as editedImageUri.
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            handleEditedPhoto(if (data != null) data.data else null)
        }
    }

    /**
     * Returns without action if there is no local photo, no result URI, or the original cannot be
     * decoded; otherwise the view model receives both URIs and the decoded bitmap.
     */
    private fun handleEditedPhoto(editedImageUri: Uri?) {

        val originalImageUri = photoUri ?: return

        if (editedImageUri == null) return

        val originalBitmap = BitmapUtils.decodeBitmap(originalImageUri) ?: return

        viewModel.savePhotoCopy(originalImageUri, editedImageUri, originalBitmap)

    }

    /**
     * Uses LENGTH_LONG with a generic message and the same Settings action as onPermissionsDenied.
     */
    override fun showPermissionsDeniedSnackbar() {
        addPhotoButton?.let {
            CymedorSnackbar.FACTORY.makeSnackbar(it,
                    "Permissions have been denied. Please allow to continue",
                    BaseTransientBottomBar.LENGTH_LONG,
                    View.OnClickListener { onPermissionsDeniedSettingsClick(this@LetterPhotoActivity, it) },
                    "Settings",
                    CymedorSnackbar.Style.WARNING)?.R()
        }
    }

}
