package com.cymedor.android.features.base

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import app.injection.PermissionRequestBaseActivity
import app.injection.PermissionRequestCloseListener
import app.injection.PermissionRequestRetryListener
import com.google.android.material.button.MaterialButton
import com.cymedor.android.R
import databinding.ActivityPermissionRequestBinding
import errors.ErrorReporter
import views.ViewLookup
import y4.a_2

class PermissionRequestActivity : PermissionRequestBaseActivity<ViewModel>() {

	private lateinit var binding: ActivityPermissionRequestBinding

	val getBinding: ActivityPermissionRequestBinding
		get() = binding
	
	/**
	 * Taken from the "Permission List" string array in the "bundle" extra; null when either is
	 * absent.
	 */
	var  permissions : Array<String> ?= null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val view = layoutInflater.inflate(R.layout.activity_permission_request, null, false)
		// Tracks the view being looked up so a missing one can be reported
		var missingId = R.id.cancel
		val cancel = ViewLookup.find(R.id.cancel, view) as TextView?
		if (cancel != null) {
			missingId = R.id.enableButton
			val enableButton = ViewLookup.find(R.id.enableButton, view) as MaterialButton?
			if (enableButton != null) {
				missingId = R.id.permissionLabel
				val permissionLabel = ViewLookup.find(R.id.permissionLabel, view) as TextView?
				if (permissionLabel != null) {
					missingId = R.id.permissionSubheader
					val permissionSubheader = ViewLookup.find(R.id.permissionSubheader, view) as TextView?
					if (permissionSubheader != null) {
						// Binding is built before the extras are read, because the labels below
						// are written through it.
						binding = ActivityPermissionRequestBinding(
							view as ConstraintLayout, cancel, enableButton, permissionLabel, permissionSubheader
						)

						val extras = intent.getBundleExtra("bundle")
						permissions = extras?.getStringArray("Permission List")

						binding.cancel.setOnClickListener(PermissionRequestCloseListener(this))
						binding.enableButton.setOnClickListener(PermissionRequestRetryListener(this))

						supportActionBar?.f()

						// Exactly two entries mean camera and photos; otherwise the first entry
						// decides, and anything other than CAMERA, including a null list, reads as
						// photos.
						val permissionRequested = 
							if (permissions != null && permissions?.size==2){
								" camera & photos."
							} else if(permissions?.get(0)== Manifest.permission.CAMERA){
								" camera."
							} else{ " photos." }

						binding.permissionLabel.text =
							getString(R.string.enable_access_to_your) + permissionRequested

						// Uses the same three-way choice as the label, so the heading and
						// subheader describe the same access.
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
		
		
						// The content view is set only after both texts are filled in.
						this.setContentView(binding.root)
						return
					}
				}
			}
		}
		ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}
	
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Only the permissions passed to this callback are checked, not the stored permissions
		// field.
		permissions.forEach { permission->
			if(a_2.a(this, permission) !=PackageManager.PERMISSION_GRANTED){
				setResult(Activity.RESULT_CANCELED)
				this.finish()
			}
		}
		setResult(Activity.RESULT_OK)
		this.finish()
	}
}
