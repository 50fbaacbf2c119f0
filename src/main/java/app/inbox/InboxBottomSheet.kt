/*
 * Hosts the inbox in a Material bottom sheet dialog whose content is drawn with Compose.
 * onCreateDialog attaches a show listener to the dialog. onCreateView inflates a layout whose root
 * must be a ComposeView, and onViewCreated then fills that view with content built from this
 * fragment. MessageClickHandler turns a clicked message id into a view model call, in the form of
 * a plain function.
 */
package app.inbox

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymedor.android.R
import com.cymedor.android.features.home.letterDashboard.InboxScreenViewModel
import androidx.compose.ui.platform.ViewCompositionStrategy

class InboxBottomSheet : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment.
     */
    internal val viewModel: InboxScreenViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog, and the
        // listener gets that same dialog.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener(BottomSheetShowListener(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.bottom_sheet_inbox, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the content
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { LetterDashboardSheetContent(this@InboxBottomSheet) }
        }
    }

}

class MessageClickHandler(private val viewModel: InboxScreenViewModel) :
    (String) -> Unit {
    override fun invoke(messageId: String) = viewModel.onMessageClick(messageId)
}
