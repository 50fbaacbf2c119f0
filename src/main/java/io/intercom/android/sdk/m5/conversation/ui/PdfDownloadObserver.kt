package io.intercom.android.sdk.m5.conversation.ui

import android.graphics.pdf.PdfRenderer
import android.os.Environment
import android.os.ParcelFileDescriptor
import app.ui.showLoading
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.features.pdf.PdfActivity
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * The PDF viewer's download watcher (case 2 of a shrunk lambda group whose other cases are not in
 * the tree): the loading dialog while the document downloads, its error in a snackbar, or the
 * stream saved under the document's name and opened at its first page.
 */
class PdfDownloadObserver(private val target: Any, private val case: Int) : (Resource<InputStream>) -> Unit {

    override fun invoke(resource: Resource<InputStream>) {
        val activity = target as PdfActivity
        when {
            resource.isLoading -> activity.showLoading(true)
            resource.isError -> {
                activity.showLoading(false)
                CymedorSnackbar.createWarning(activity.imageView, resource.message.orEmpty())?.show()
            }
            resource.isSuccess -> {
                activity.showLoading(false)
                // A success with no data ends quietly once the dialog is dismissed.
                val data = resource.data ?: return
                val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), activity.viewModel.fileName.orEmpty())
                try {
                    // use closes both streams even if the copy throws.
                    data.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
                } catch (e: IOException) {
                    CymedorSnackbar.createWarning(activity.imageView, "Error while creating downloaded file: ${e.localizedMessage}")?.show()
                    return
                }
                // The renderer takes ownership of the descriptor and closes it in its own close().
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                activity.pdfRenderer = try {
                    PdfRenderer(descriptor)
                } catch (e: IOException) {
                    descriptor.close()
                    CymedorSnackbar.createWarning(activity.imageView, "Error while opening pdf: ${e.localizedMessage}")?.show()
                    return
                }
                activity.showPage(0)
            }
        }
    }
}
