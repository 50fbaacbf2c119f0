/*
 * Builds a bottom sheet that shows a sponsored title and description. Its initializer inflates the
 * layout and checks that five required child views exist, in a fixed order. Only when all five are
 * found does it set the content, apply the interactive typeface and texts, and wire the close
 * button. A missing view is reported by its resource name and aborts construction.
 */
package app.peltedor.sponsored

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.a0_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cymedor.android.R
import com.cymedor.android.R.id as ViewIds
import errors.ErrorReporter
import views.ViewLookup

class SponsoredSheet constructor(
    context: Context, config: STRConfig, sponsoredData: a0_2
) : BottomSheetDialog(context, R.style.PeltedorSponsoredSheetTheme) {

    init {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.st_sponsored_bottom_sheet, null, false)

        // Id of the child view reported when the layout lacks a required view
        var missingId: Int = ViewIds.closeImageView
        run bind@{
            val closeImageView =
                ViewLookup.findViewByIdRecursive(ViewIds.closeImageView, rootView) as AppCompatImageView?
            if (closeImageView != null) {
                missingId = ViewIds.descTextView
                val descTextView =
                    ViewLookup.findViewByIdRecursive(ViewIds.descTextView, rootView) as AppCompatTextView?
                if (descTextView != null) {
                    missingId = ViewIds.separator
                    // separator and spaceView are only checked for presence, and their references
                    // are not kept.
                    if (ViewLookup.findViewByIdRecursive(ViewIds.separator, rootView) != null) {
                        missingId = ViewIds.spaceView
                        if (ViewLookup.findViewByIdRecursive(ViewIds.spaceView, rootView) != null) {
                            missingId = ViewIds.titleTextView
                            val titleTextView =
                                ViewLookup.findViewByIdRecursive(ViewIds.titleTextView, rootView) as AppCompatTextView?
                            if (titleTextView != null) {
                                // Content is set only after every lookup succeeds, so a partially
                                // built layout is never shown.
                                setContentView(rootView as ConstraintLayout)

                                titleTextView.typeface = config.story.getInteractiveTypeface()
                                titleTextView.text = sponsoredData.a

                                descTextView.typeface = config.story.getInteractiveTypeface()
                                descTextView.text = sponsoredData.b

                                closeImageView.setOnClickListener(CloseClickListener(this))
                                // Leaves the run block and skips the failure path below.
                                return@bind
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returns null. After the report, the thrown
            // NullPointerException stops the dialog from being constructed.
            ErrorReporter.fail("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
            throw NullPointerException()
        }
    }
}
