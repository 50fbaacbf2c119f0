package com.cymedor.android.features.base

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import app.injection.MediaSelectBaseActivity
import app.injection.MediaSelectCancelListener
import app.injection.MediaSelectDismissListener
import com.cymedor.android.R
import databinding.ActivityUploadMediaBinding
import errors.ErrorReporter
import views.ViewLookup

/**
 * Offers camera or photo library, after checking that the layout has every view it needs.
 */
class MediaSelectActivity : MediaSelectBaseActivity<ViewModel>() {

	private lateinit var binding: ActivityUploadMediaBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val view = layoutInflater.inflate(R.layout.activity_upload_media, null, false)
		// Tracks the view being looked up so a missing one can be reported
		var missingId = R.id.camera
		// The lookups are nested so that missingId names the first view not found; binding and the
		// content view are set only when all four exist.
		val camera = ViewLookup.find(R.id.camera, view) as Button?
		if (camera != null) {
			missingId = R.id.photo_library
			val photoLibrary = ViewLookup.find(R.id.photo_library, view) as Button?
			if (photoLibrary != null) {
				missingId = R.id.uploadHeader
				if (ViewLookup.find(R.id.uploadHeader, view) as TextView? != null) {
					missingId = R.id.uploadSubHeader
					if (ViewLookup.find(R.id.uploadSubHeader, view) as TextView? != null) {
						val layout = view as ConstraintLayout
						binding = ActivityUploadMediaBinding(layout, camera, photoLibrary)
						setContentView(layout)

						supportActionBar?.f()

						// Camera and photo library get different listeners, each holding this
						// activity.
						binding.camera.setOnClickListener(MediaSelectCancelListener(this))
						binding.photoLibrary.setOnClickListener(MediaSelectDismissListener(this))
						return
					}
				}
			}
		}
		// Reached only when a lookup fails; no content view is set and binding stays
		// uninitialized.
		ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}
}
