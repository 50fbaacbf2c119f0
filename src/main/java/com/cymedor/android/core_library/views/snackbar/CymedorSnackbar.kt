/*
 * Builds a styled snackbar on top of Material's BaseTransientBottomBar. create walks up from an
 * anchor view to find a host layout and inflates a CymedorSnackbarView into it. It then fills in
 * the text, the optional action and the style colors, and wraps the view in a CymedorSnackbar
 * whose outer view is transparent and unpadded, so only the custom layout shows. When no host is
 * found or any step throws, create returns null, and callers must handle that; a returned snackbar
 * is not shown yet. The two helpers make warnings without an action and differ only in duration.
 */
package com.cymedor.android.core_library.views.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cymedor.android.R
import app.ui.snackbar.SnackbarActionClickListener
import android.util.Log

/**
 * The content view also acts as the ContentViewCallback, which CymedorSnackbarView implements.
 */
class CymedorSnackbar(
    context: Context,
    parent: ViewGroup,
    content: View,
    callback: com.google.android.material.snackbar.ContentViewCallback,
) : BaseTransientBottomBar<CymedorSnackbar>(context, parent, content, callback) {

    enum class Style {
        INFO,
        SUCCESS,
        WARNING
    }

    /**
     * A companion named SnackbarFactory, so calls can be written as CymedorSnackbar.create.
     */
    companion object SnackbarFactory {
        fun create(
            anchorView: View,
            text: String,
            duration: Int,
            clickListener: View.OnClickListener?,
            actionText: String?,
            style: Style
        ): CymedorSnackbar? {

            // The target view must be placed inside a CoordinatorLayout or a FrameLayout.
            var parentView: ViewGroup? = null
            // The search starts at the anchor itself. Example: an anchor inside a plain
            // FrameLayout, which sits inside a CoordinatorLayout, first remembers the FrameLayout
            // and then stops at the CoordinatorLayout, which becomes the host. If neither a
            // CoordinatorLayout nor the content frame is reached, the outermost FrameLayout seen
            // is used.
            var view: View? = anchorView
            while (view != null) {
                if (view is CoordinatorLayout) {
                    parentView = view; break // If it's a CoordinatorLayout, break out of loop immediately.
                }
                if (view is FrameLayout) {
                    if (view.id == android.R.id.content) {
                        parentView = view; break // If it's the android.R.id.content FrameLayout, break out immediately.
                    } else {
                        parentView = view // Otherwise, remember this FrameLayout, but continue looking for android.R.id.content or a CoordinatorLayout parent.
                    }
                }
                // The top of the hierarchy has a parent that is not a View, so the safe cast
                // yields null and ends the loop.
                view = view.parent as? View
            }

            if (parentView != null) {
                try {
                    // The parent's layout params are applied without attaching the view. A root
                    // that is not a CymedorSnackbarView throws ClassCastException, which the
                    // catch below turns into a null result.
                    val customView = LayoutInflater.from(anchorView.context)
                        .inflate(
                            R.layout.snackbar_view_inflation,
                            parentView,
                            false
                        ) as CymedorSnackbarView

                    customView.messageTextView.text = text

                    // Without actionText, the action view is hidden and clickListener is never
                    // attached.
                    if (actionText != null) {
                        customView.actionTextView.visibility = View.VISIBLE
                        customView.actionTextView.text = actionText

                        // The underline is set on the TextView's paint instead of through spans,
                        // so it covers the whole action text.
                        customView.actionTextView.paint?.apply {
                            this.isUnderlineText = true
                        }

                        customView.actionTextView.setOnClickListener(
                            SnackbarActionClickListener(
                                clickListener,
                                customView
                            )
                        )
                    } else {
                        customView.actionTextView.visibility = View.GONE
                    }

                    // Each style sets the background, the icon and one tint color shared by the
                    // icon, the message and the action text.
                    when (style) {
                        Style.INFO -> {
                            customView.layoutRoot.setBackgroundColor(anchorView.context.getColor(R.color.color_snackbar_info_background))
                            customView.iconImageView.setImageResource(R.drawable.ic_info)
                            customView.iconImageView.setColorFilter(anchorView.context.getColor(R.color.color_snackbar_info_tint))
                            customView.messageTextView.setTextColor(anchorView.context.getColor(R.color.color_snackbar_info_tint))
                            customView.actionTextView.setTextColor(anchorView.context.getColor(R.color.color_snackbar_info_tint))

                        }
                        Style.SUCCESS -> {
                            customView.layoutRoot.setBackgroundColor(anchorView.context.getColor(R.color.color_snackbar_success_background))
                            customView.iconImageView.setImageResource(R.drawable.ic_checkmark_circle_hollow)
                            customView.iconImageView.setColorFilter(anchorView.context.getColor(R.color.color_snackbar_success_tint))
                            customView.messageTextView.setTextColor(anchorView.context.getColor(R.color.color_snackbar_success_tint))
                            customView.actionTextView.setTextColor(anchorView.context.getColor(R.color.color_snackbar_success_tint))

                        }
                        Style.WARNING -> {
                            customView.layoutRoot.setBackgroundColor(anchorView.context.getColor(R.color.color_snackbar_warning_background))
                            customView.iconImageView.setImageResource(R.drawable.ic_warning)
                            customView.iconImageView.setColorFilter(anchorView.context.getColor(R.color.color_snackbar_warning_tint))
                            customView.messageTextView.setTextColor(anchorView.context.getColor(R.color.color_snackbar_warning_tint))
                            customView.actionTextView.setTextColor(anchorView.context.getColor(R.color.color_snackbar_warning_tint))
                        }
                    }

                    // customView is passed twice: once as the content and once as the
                    // ContentViewCallback.
                    val snackBar = CymedorSnackbar(parentView.context, parentView, customView, customView)
                    val snackbarView = snackBar.view

                    // These changes apply to the bar's own wrapper view, not to customView, so the
                    // custom layout's background and edges define how the bar looks.
                    snackbarView.setBackgroundColor(
                        snackbarView.context.getColor(
                            android.R.color.transparent
                        )
                    ); snackbarView.setPadding(0, 0, 0, 0)

                    // The duration takes BaseTransientBottomBar's LENGTH_SHORT, LENGTH_LONG or
                    // LENGTH_INDEFINITE constants, or a time in milliseconds.
                    snackBar.duration = duration // Set the duration for the Snackbar

                    return snackBar
                } catch (e: Exception) {
                    // The failure is only written as a Crashlytics log line, not recorded as an
                    // exception, and execution falls through to return null.
                    FirebaseCrashlytics.getInstance().log(e.message.toString())
                }
            } else Log.w("CymedorSnackbar", "No suitable parent found from the given view. Please provide a valid view.")

            return null
        }

        /**
         * A short warning anchored to a ConstraintLayout, which the parent search starts from.
         */
        fun createWarningInLayout(viewContainer: ConstraintLayout, value: String) = create(
            anchorView = viewContainer,
            text = value,
            duration = BaseTransientBottomBar.LENGTH_SHORT,
            clickListener = null,
            actionText = null,
            style = Style.WARNING
        )

        /**
         * Same as createWarningInLayout but for any view, shown for LENGTH_LONG.
         */
        fun createWarning(viewContainer: View, value: String) = create(
            anchorView = viewContainer,
            text = value,
            duration = BaseTransientBottomBar.LENGTH_LONG,
            clickListener = null,
            actionText = null,
            style = Style.WARNING
        )
    }
}
