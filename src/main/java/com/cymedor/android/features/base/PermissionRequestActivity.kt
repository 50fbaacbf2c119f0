/*
 * Explains why camera and/or photo access is needed and reports the outcome to the caller as an
 * activity result. onCreate checks the four required views in order, reads the requested
 * permission names from the "bundle" extra, and words the label and subheader for camera, photos
 * or both. The close and enable buttons get listeners built with this activity.
 * onRequestPermissionsResult then finishes with RESULT_OK only when every permission in the result
 * is currently granted, and with RESULT_CANCELED otherwise.
 */
package com.cymedor.android.features.base

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.core.BaseViewModelActivity
import app.injection.PermissionRequestCloseListener
import app.injection.PermissionRequestRetryListener
import com.google.android.material.button.MaterialButton
import com.cymedor.android.R
import com.cymedor.android.features.common.EmptyViewModel
import databinding.ActivityPermissionRequestBinding

class PermissionRequestActivity : BaseViewModelActivity<EmptyViewModel>() {

	private lateinit var binding: ActivityPermissionRequestBinding

	val getBinding: ActivityPermissionRequestBinding
		get() = binding
	
	/**
	 * Null when the intent carries no "bundle" extra or that bundle has no "Permission List"
	 * array. In that case both texts in onCreate fall through to the photos wording.
	 */
	var  permissions : Array<String> ?= null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val view = layoutInflater.inflate(R.layout.activity_permission_request, null, false)
		// Tracks the view being looked up so a missing one can be reported
		var missingId = R.id.cancel
		val cancel = ViewBindings.findChildViewById<View>(view, R.id.cancel) as TextView?
		if (cancel != null) {
			missingId = R.id.enableButton
			val enableButton = ViewBindings.findChildViewById<View>(view, R.id.enableButton) as MaterialButton?
			if (enableButton != null) {
				missingId = R.id.permissionLabel
				val permissionLabel = ViewBindings.findChildViewById<View>(view, R.id.permissionLabel) as TextView?
				if (permissionLabel != null) {
					missingId = R.id.permissionSubheader
					val permissionSubheader = ViewBindings.findChildViewById<View>(view, R.id.permissionSubheader) as TextView?
					if (permissionSubheader != null) {
						binding = ActivityPermissionRequestBinding(
							view as ConstraintLayout, cancel, enableButton, permissionLabel, permissionSubheader
						)

						val extras = intent.getBundleExtra("bundle")
						permissions = extras?.getStringArray("Permission List")

						binding.cancel.setOnClickListener(PermissionRequestCloseListener(this))
						binding.enableButton.setOnClickListener(PermissionRequestRetryListener(this))

						supportActionBar?.hide()

						// The choice rests only on the count and the first entry. Any two-element
						// array reads as " camera & photos.", a list starting with CAMERA as "
						// camera.", and anything else, including a missing list, as " photos.".
						val permissionRequested = 
							if (permissions != null && permissions?.size==2){
								" camera & photos."
							} else if(permissions?.get(0)== Manifest.permission.CAMERA){
								" camera."
							} else{ " photos." }

						binding.permissionLabel.text =
							getString(R.string.enable_access_to_your) + permissionRequested

						// Uses the same tests as the label, since size == 2 is false for a null
						// list here too, so both texts always name the same permissions.
						val subHeader =
							when {
								permissions?.size ==2 -> {
											" taking a photo with your phone and uploading it, or selecting a photo from your gallery"
										}
								permissions?.get(0) == Manifest.permission.CAMERA -> {
									" taking a photo with your phone and uploading it"
								} else -> { 
									" selecting a photo from your gallery" 
								}
								}
						binding.permissionSubheader.text = getString(R.string.personalize_your_letter_by) + subHeader
		
		
						this.setContentView(binding.root)
						return
					}
				}
			}
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}
	
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// An empty result, as when the request is interrupted, is treated as a cancel.
		if (permissions.isEmpty() || grantResults.isEmpty()) {
			setResult(Activity.RESULT_CANCELED)
			this.finish()
			return
		}
		// Checks each name with checkSelfPermission instead of reading grantResults. The first one
		// not granted ends the activity with RESULT_CANCELED, and the return leaves
		// onRequestPermissionsResult entirely.
		permissions.forEach { permission->
			if(ContextCompat.checkSelfPermission(this, permission) !=PackageManager.PERMISSION_GRANTED){
				setResult(Activity.RESULT_CANCELED)
				this.finish()
				return
			}
		}
		setResult(Activity.RESULT_OK)
		this.finish()
	}
}
