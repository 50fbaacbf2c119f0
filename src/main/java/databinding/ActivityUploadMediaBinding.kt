package databinding

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of activity_upload_media that the media picker binds. */
class ActivityUploadMediaBinding(
    private val rootView: ConstraintLayout,
    @JvmField val camera: Button,
    @JvmField val photoLibrary: Button
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
