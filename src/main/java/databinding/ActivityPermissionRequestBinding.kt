/*
 * Holds the permission screen's root layout and its four views, handed in ready made; no inflation
 * happens here.
 */
package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The views of activity_permission_request that the permission screen binds. */
class ActivityPermissionRequestBinding(
    private val rootView: ConstraintLayout,
    @JvmField val cancel: TextView,
    @JvmField val enableButton: MaterialButton,
    @JvmField val permissionLabel: TextView,
    @JvmField val permissionSubheader: TextView
) : ViewBinding {
    /**
     * The ConstraintLayout return type narrows ViewBinding's View, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
