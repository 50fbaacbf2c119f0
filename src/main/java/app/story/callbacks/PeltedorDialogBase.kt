package app.story.callbacks

import android.app.Dialog
import android.content.Context

/**
 * Base [Dialog] that declares a primary and a secondary action.
 */
abstract class PeltedorDialogBase(context: Context, theme: Int) :
    Dialog(context, theme) {

    /**
     * Each subclass decides what its primary and secondary actions do.
     */
    abstract fun onPrimaryAction()

    abstract fun onSecondaryAction()
}
