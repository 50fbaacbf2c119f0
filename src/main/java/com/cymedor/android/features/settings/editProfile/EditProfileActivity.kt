/*
 * Hosts the Compose edit-profile screen, sends each tapped field to the screen or navigation that
 * edits it, and turns a picked image into an avatar upload. onCreate sets the content, creates the
 * image picker, installs the back handling and, while the activity is STARTED, collects the view
 * model's upload-state and error flows to drive a loading dialog and snackbars. Results from the
 * edit screens and every onResume call loadCurrentUser so the fields are refreshed. Picker results
 * reach uploadAvatarImage only when an image URI was picked.
 */
package com.cymedor.android.features.settings.editProfile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.R
import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity
import com.cymedor.android.features.settings.changeRank.ChangeRankActivity
import app.ui.listeners.CameraImagePicker
import app.ui8.PickerSheet
import dagger.hilt.android.AndroidEntryPoint
import loading.LoadingDialogs
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.attribution.AppNavigator

/**
 * Hilt injects fields such as cymedorNavigationProvider through the generated
 * Hilt_EditProfileActivity base during onCreate, so they are not ready before then.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EditProfileActivity : Hilt_EditProfileActivity() {

	/**
	 * Scoped to this activity by viewModels(), so the same instance and its state survive
	 * configuration changes.
	 */
	val viewModel: EditProfileViewModel by viewModels()

	/** Navigation provider */
	@Inject
	lateinit var cymedorNavigationProvider: AppNavigator

	/** the loading dialog */
	private val loadingDialog2 by lazy {
		// Created on the first upload state that needs it; that single instance is both shown and
		// dismissed.
		LoadingDialogs.create(this)
	}

	/**
	 * provides access to the shared view model whose crop results become the avatar
	 */
	private val sharedViewModel by lazy {
		// Built on first access from the window's root view; requireNotNull throws if that view is
		// null.
		CameraImagePicker(this, requireNotNull(window.decorView.rootView))
	}

	/** handles post navigation actions */
	private val navigationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		// Any result, cancel included, finishes this screen, so leaving the main screen does not
		// come back here.
		finish()
	}

	/** launcher that reloads the user after an edit screen returns */
	private val editPersonaLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode != Activity.RESULT_CANCELED)
				// RESULT_OK or any custom code reloads the user; a cancelled edit keeps the
				// current state.
				viewModel.loadCurrentUser()
		}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			AppTheme(false) {
				EditProfileScreen()
			}
		}
		// creates the shared view model before its results are observed
		sharedViewModel
		// Slides in from the bottom over an unchanged previous screen; the back handler reverses
		// this with a slide out.
		overridePendingTransition(R.anim.ks_slide_in_bottom, R.anim.no_change)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.hide()
		// Enabled for this activity's lifetime, so every back press, including the screen's
		// onDismiss, exits with the slide-out animation.
		onBackPressedDispatcher.addCallback(this,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					overridePendingTransition(R.anim.no_change, R.anim.sb_slide_out_bottom)
					finish()
				}
			})
		lifecycleScope.launch {
			// The collectors run only while at least STARTED; they are cancelled on stop and
			// relaunched on the next start.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				// Each flow gets its own child coroutine because collect suspends indefinitely and
				// would block the second collector if run in sequence.
				launch {
					viewModel.avatarUploadState.collect {
						// A null state is skipped; isLoading is checked first, so a state marked
						// both loading and error only shows the dialog.
						it?.let {
							when {
								it.isLoading -> loadingDialog2.show()
								it.isError -> {
									loadingDialog2.dismiss()
									// A null message produces a snackbar with empty text.
									Snackbar.make(
										window.decorView.rootView,
										it.message.orEmpty(),
										Snackbar.LENGTH_LONG
									).show()

								}
								it.isSuccess -> {
									loadingDialog2.dismiss()
								}
							}
						}
					}
				}
				// Error events are shown whether or not an upload is in progress.
				launch {
					viewModel.errorEvents.collect { message ->
						// Show error message using a Snackbar
						Snackbar.make(window.decorView.rootView, message, Snackbar.LENGTH_LONG).show()
					}
				}
			}
		}
		// Only a picked image starts an upload.
		sharedViewModel.cropResults.observe(
			this
		) { result ->
			if (result is CameraImagePicker.ImagePickerResult.PickedUri) viewModel.uploadAvatarImage(result.uri)

		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every return to this screen, which also refreshes after ChangeRankActivity,
		// started without a result launcher.
		viewModel.loadCurrentUser()
	}

	/** launches the activity to edit one entry of the persona chain, or navigates away when the index is past the chain */
	private fun openEditPersona(index: Int, title: String, type: String) {

		// Reads the state snapshot at tap time, not a live list.
		val list = viewModel.editProfileState.value.personasChain

		// With a chain of size 1, index 2 gives 1 < 2 and opens navigation; with size 2, index 2
		// is not smaller, so it still opens the editor.
		when {
			//index past the chain, so open the navigation instead
			list.size < index -> openNavigation()

			//attempt the edit activity
			else -> Intent(this, EditPersonaActivity::class.java).apply {
				putExtra("extra_title", title)
				putExtra("extra_kind", type)
				// Copied into an ArrayList because the extra requires that type.
				putStringArrayListExtra("extra_existing_chain", ArrayList(list))
				putExtra("extra_edit_index", index)
			}.let { editPersonaLauncher.launch(it) }
		}

	}

	/** launches the intent supplied by the navigation provider */
	private fun openNavigation() {
		// Launched through navigationLauncher so this screen finishes when the launched one
		// returns.
		cymedorNavigationProvider.createMainIntent(this).let(navigationLauncher::launch)
	}

	/** handles when an option to edit is pressed */
	private fun handleEventListener(event: RecruitingOption) = when (event) {
		is RecruitingOption.RankOption -> startActivity(
			Intent(
				this@EditProfileActivity,
				ChangeRankActivity::class.java
			)
		)

		is RecruitingOption.MainScreenOption -> openNavigation()

		is RecruitingOption.BranchOption -> getString(R.string.branch_title).let {
			// Branch edits chain entry 2; a chain shorter than 2 sends the user to navigation
			// instead.
			openEditPersona(2, it, "BRANCH")
		}

		is RecruitingOption.HomeOption -> openNavigation()

		is RecruitingOption.AddressOption -> Intent(
			this@EditProfileActivity,
			ChangeAddressActivity::class.java
		).let(editPersonaLauncher::launch)

		is RecruitingOption.MilitaryStatusOption -> getString(R.string.military_status_title).let {
			// Military status edits chain entry 1.
			openEditPersona(1, it, "MILITARY_STATUS")
		}

		is RecruitingOption.RecruitingStationOption -> Intent(
			this@EditProfileActivity,
			EditRecruitingStationActivity::class.java
		).let(editPersonaLauncher::launch)

		is RecruitingOption.FirstNameOption,
		is RecruitingOption.LastNameOption,
		is RecruitingOption.MosCodeOption,
		is RecruitingOption.BilletOption,
		is RecruitingOption.EmailOption,
		is RecruitingOption.PhoneOption,
		is RecruitingOption.BirthdayOption,
		is RecruitingOption.BioOption,
		is RecruitingOption.ShipDateOption,
		is RecruitingOption.UnitOption,
		is RecruitingOption.AvatarOption,
		is RecruitingOption.LocationOption,
		is RecruitingOption.DutyStationOption,
		is RecruitingOption.RelationshipOption,
		is RecruitingOption.StatusOption,
		is RecruitingOption.SuffixOption,
		is RecruitingOption.TitleOption,
		is RecruitingOption.UsernameOption,
		is RecruitingOption.GenderOption,
		is RecruitingOption.DateOfRankOption,
		is RecruitingOption.ServiceEntryDateOption,
		is RecruitingOption.ServiceSeparationDateOption,
		is RecruitingOption.PcsDateOption,
		is RecruitingOption.UseCymedorToOption -> Unit
	}

	/** The field list, and the sheet offering the camera or the gallery for a new avatar. */
	@Composable
	private fun EditProfileScreen() {
		// Whether the photo picker is shown
		var showPhotoPicker by remember { mutableStateOf(false) }
		// The fields' onCancel callback is what opens the photo sheet; onDismiss goes through the
		// back dispatcher so it gets the same animation and finish.
		EditProfileFields(
			viewModel,
			::handleEventListener,
			onCancel = { showPhotoPicker = true },
			onDismiss = { onBackPressedDispatcher.onBackPressed() }
		)
		// Visibility follows showPhotoPicker, and each option hides the sheet before launching its
		// picker.
		PickerSheet(
			showPhotoPicker,
			onDismiss = { showPhotoPicker = false },
			onTakePhotoOption = {
				showPhotoPicker = false
				// The camera opens once permission is granted; otherwise permission is asked for.
				if (checkSelfPermission(android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
					// Permission is already granted, so the camera is started directly.
					sharedViewModel.launchCamera()
				} else {
					sharedViewModel.contentLauncher.launch(android.Manifest.permission.CAMERA)
				}
			},
			onChooseFromGalleryOption = {
				showPhotoPicker = false
				sharedViewModel.pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
			}
		)
	}
}
