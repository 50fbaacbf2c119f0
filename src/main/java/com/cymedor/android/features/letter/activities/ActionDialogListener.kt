/*
 * Forwards the confirm action of a CymedorActionDialog to the review activity so it opens bundle
 * choices.
 */
package com.cymedor.android.features.letter.activities

import com.cymedor.android.views.dialogs.CymedorActionDialog

class ActionDialogListener(private val activity: LetterReviewActivity2) : CymedorActionDialog.ActionListener {

    override fun onAction() {
        activity.openBundleChoices()
    }
}
