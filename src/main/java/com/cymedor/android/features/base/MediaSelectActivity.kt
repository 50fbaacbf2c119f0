/*
 * Shows a screen that offers the camera or the photo library as the media source. onCreate
 * inflates the layout and checks, in a fixed order, that four required child views exist. It then
 * builds the binding, sets the content view, hides the action bar and attaches the two click
 * listeners, each built with this activity. If any lookup fails, it throws with the resource name
 * of the first missing view instead of showing a partial screen.
 */
package com.cymedor.android.features.base

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.core.BaseInjectableActivity
import app.injection.MediaSelectCameraListener
import app.injection.MediaSelectPhotoLibraryListener
import com.cymedor.android.R
import com.cymedor.android.features.common.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityUploadMediaBinding

@AndroidEntryPoint(BaseInjectableActivity::class)
class MediaSelectActivity : Hilt_MediaSelectActivity<EmptyViewModel>() {

	private lateinit var binding: ActivityUploadMediaBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val view = layoutInflater.inflate(R.layout.activity_upload_media, null, false)
		// Tracks the view being looked up so a missing one can be reported
		var missingId = R.id.camera
		val camera = ViewBindings.findChildViewById<View>(view, R.id.camera) as Button?
		if (camera != null) {
			missingId = R.id.photo_library
			val photoLibrary = ViewBindings.findChildViewById<View>(view, R.id.photo_library) as Button?
			if (photoLibrary != null) {
				missingId = R.id.uploadHeader
				// The two header views are only checked for presence. The binding is built from
				// the root and the two buttons alone.
				if (ViewBindings.findChildViewById<View>(view, R.id.uploadHeader) as TextView? != null) {
					missingId = R.id.uploadSubHeader
					if (ViewBindings.findChildViewById<View>(view, R.id.uploadSubHeader) as TextView? != null) {
						// The inflated root must be a ConstraintLayout, or this cast throws before
						// any content is set.
						val layout = view as ConstraintLayout
						binding = ActivityUploadMediaBinding(layout, camera, photoLibrary)
						setContentView(layout)

						supportActionBar?.hide()

						binding.camera.setOnClickListener(MediaSelectCameraListener(this))
						binding.photoLibrary.setOnClickListener(MediaSelectPhotoLibraryListener(this))
						return
					}
				}
			}
		}
		// Reached only when a lookup fails; no content view is set and the missing view is
		// reported.
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}
}
