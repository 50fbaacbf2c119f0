package com.cymedor.android.views.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.cymedor.android.R
import cg.ViewFinder
import cp.Logger

/**
* Basic internal snackbar implementation, shows snackbar at bottom of screen on top of the view
* that makes your [CymedorSnackbarView] visible.  This implementation
* uses the [CymedorSnackbarView] for its visuals and only substitutes
* the content.
*
* The [CymedorSnackbarView] view knows nothing about the snackbar animations.
* [BaseTransientBottomBar] adds animation support to [CymedorSnackbarView], and manages showing/hide.
*/
class CymedorSnackbar(parent: ViewGroup, content: CymedorSnackbarView) :
    BaseTransientBottomBar<CymedorSnackbar>(parent, content, content) {

    /**
     * The content is passed twice, as the shown view and as the animation callback, so
     * CymedorSnackbarView must implement the bar's content callback. Here `view` is the bar's own
     * container around that content.
     */
    init {
        // Remove default background shadow
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
        // Remove padding around snackbar
        view.setPadding(0, 0, 0, 0)
    }

    /**
    * Hides all the complexity of building Snackbars, and captures all styling details.
    *
    * Makes a bit of a trade off when you want a custom style you have to inflate the layout and use find
    * by id to update whatever details you need, not always the best trade off.
    */
    companion object {

        /**
        * Basic snackbars made for requesting user response.
        **/
        fun makeWarningSnackbarWithAction(
            view: View,
            message: String,
            eventListener: View.OnClickListener? = null,
            actionTitle: String? = null
        ): CymedorSnackbar? {
            // An action only appears when actionTitle is non-null. A listener without a title is
            // never attached.
            return makeSnackbar(
                view,
                message,
                BaseTransientBottomBar.LENGTH_SHORT,
                eventListener,
                actionTitle,
                Style.WARNING
            )
        }

        /**
        * Only flashed on the screen and dismissed. Usually with a successful message related to a users action.
        */
        fun makeSuccessSnackbar(view: View, message: String): CymedorSnackbar? {
            return makeSnackbar(
                view,
                message,
                BaseTransientBottomBar.LENGTH_SHORT,
                null,
                null,
                Style.SUCCESS
            )
        }

        /**
        * Shows a warning without an action for the long snackbar duration.
        */
        fun makeShortWarningSnackbar(view: View, message: String): CymedorSnackbar? {
            return makeSnackbar(
                view,
                message,
                BaseTransientBottomBar.LENGTH_LONG,
                null,
                null,
                Style.WARNING
            )
        }

        /**
        * Main creation implementation to inflate and style different views
        */
        fun makeSnackbar(
            view: View,
            message: String,
            duration: Int,
            eventListener: View.OnClickListener?,
            actionTitle: String?,
            style: Style
        ): CymedorSnackbar? {

            // A missing parent throws instead of returning null, because this check runs before
            // the try block.
            val suitableParent: ViewGroup =
                ViewFinder.findSuitableParent(view) ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            try {
                // attachToRoot is false because the bar adds the view itself; the parent only
                // supplies layout params. If the layout root is not a CymedorSnackbarView, the
                // cast throws and the catch below returns null.
                val customView = LayoutInflater.from(view.context).inflate(R.layout.snackbar_view_inflation, suitableParent, false) as CymedorSnackbarView

                customView.messageTextView.text = message

                if (actionTitle == null) {
                    customView.actionTextView.visibility = View.GONE
                } else {
                    customView.actionTextView.visibility = View.VISIBLE
                    customView.actionTextView.text = actionTitle
                    // Underlining marks the text as tappable, since the action has no button
                    // styling.
                    customView.actionTextView.paint?.isUnderlineText = true
                    customView.actionTextView.setOnClickListener {
                        handleActionClick(eventListener, customView, it)
                    }
                }

                // Each branch sets the same five properties, so a new Style must set all five.
                when (style) {
                    Style.INFO -> {
                        customView.layoutRoot.setBackgroundColor(ContextCompat.getColor(view.context, R.color.color_snackbar_info_background))
                        customView.iconImageView.setImageResource(R.drawable.ic_info)
                        customView.iconImageView.setColorFilter(ContextCompat.getColor(view.context, R.color.color_snackbar_info_tint))
                        customView.messageTextView.setTextColor(ContextCompat.getColor(view.context, R.color.color_snackbar_info_tint))
                        customView.actionTextView.setTextColor(ContextCompat.getColor(view.context, R.color.color_snackbar_info_tint))
                    }
                    Style.SUCCESS -> {
                        customView.layoutRoot.setBackgroundColor(ContextCompat.getColor(view.context, R.color.color_snackbar_success_background))
                        customView.iconImageView.setImageResource(R.drawable.ic_checkmark_circle_hollow)
                        customView.iconImageView.setColorFilter(ContextCompat.getColor(view.context, R.color.color_snackbar_success_tint))
                        customView.messageTextView.setTextColor(ContextCompat.getColor(view.context, R.color.color_snackbar_success_tint))
                        customView.actionTextView.setTextColor(ContextCompat.getColor(view.context, R.color.color_snackbar_success_tint))
                    }
                    Style.WARNING -> {
                        customView.layoutRoot.setBackgroundColor(ContextCompat.getColor(view.context, R.color.color_snackbar_warning_background))
                        customView.iconImageView.setImageResource(R.drawable.ic_warning)
                        customView.iconImageView.setColorFilter(ContextCompat.getColor(view.context, R.color.color_snackbar_warning_tint))
                        customView.messageTextView.setTextColor(ContextCompat.getColor(view.context, R.color.color_snackbar_warning_tint))
                        customView.actionTextView.setTextColor(ContextCompat.getColor(view.context, R.color.color_snackbar_warning_tint))
                    }
                }

                // The bar is only built here, not shown; the caller must call show().
                return CymedorSnackbar(suitableParent, customView).setDuration(duration)
            } catch (ex: Exception) {
                Logger.logError(ex.message)
                return null
            }
        }

        /**
        * Handles logic on click of the snackbar action.
        */
        private fun handleActionClick(
            clickListener: View.OnClickListener?,
            customView: CymedorSnackbarView,
            view: View
        ) {
            // The listener always receives the action text view, whatever `view` is. It runs
            // before the content is hidden, so it still sees the snackbar visible.
            clickListener?.onClick(customView.actionTextView)
            customView.visibility = View.GONE
        }
    }

    /**
    * Different styles available for the Snackbar
    */
    enum class Style {
        INFO,
        SUCCESS,
        WARNING
    }
}
