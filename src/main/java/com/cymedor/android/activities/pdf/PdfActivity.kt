/*
 * Loads a PDF through the view model, copies the stream into a temporary file in the app's
 * documents directory and shows it one page at a time as a bitmap with back and forward buttons.
 * handleMediaResource writes the file, openPdf creates a PdfRenderer and records pdfPath, and
 * showPage renders a page and updates the buttons and title. The renderer is closed in onStop and
 * reopened in onStart at the saved page, and the current file is deleted in onDestroy.
 */
package com.cymedor.android.activities.pdf

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.MenuItem
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.views.snackbar.CymedorSnackbar
import logging.Logger
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import util.LoadingDialogs
import viewmodel.PdfViewModel
import viewmodel.ViewModelFactory
import dialog.LoadingDialog
import base.BaseActivity

class PdfActivity : BaseActivity() {

    companion object {
        /**
         * Extra key whose string value is passed to viewModel.loadPdf; the activity never opens
         * that value as a file itself.
         */
        private const val PDF_RESULT = "pdfPath"

        fun createIntent(context: Context, path: String): Intent {
            val intent = Intent(context, PdfActivity::class.java)
            intent.putExtra(PDF_RESULT, path)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: PdfViewModel
    private lateinit var loadingDialog: LoadingDialog

    private lateinit var imageView: ImageView
    private lateinit var previousButton: FloatingActionButton
    private lateinit var nextButton: FloatingActionButton

    /**
     * Non-null only between a successful openPdf and the next onStop.
     */
    private var renderer: PdfRenderer? = null
    private var currentPage: PdfRenderer.Page? = null
    /**
     * Path of the temporary file currently shown; it survives onStop so onStart can reopen it.
     */
    private var pdfPath: String? = null
    private var pageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pdf_view)

        initViews()

        supportActionBar?.s(true)
        supportActionBar?.t(true)

        viewModel = ViewModelProvider(this, viewModelFactory)[PdfViewModel::class.java]

        viewModel.media.observe(this) {
            handleMediaResource(it)
        }

        if (intent.hasExtra(PDF_RESULT)) {
            val objectId = intent.getStringExtra(PDF_RESULT)

            if (objectId != null)
                viewModel.loadPdf(objectId)
        }
    }

    private fun initViews() {
        imageView = findViewById(R.id.iv_pdf)
        previousButton = findViewById(R.id.fab_back)
        nextButton = findViewById(R.id.fab_forward)

        loadingDialog = LoadingDialogs.loadingViewDialog(this)

        previousButton.setOnClickListener {
            showPage(pageIndex - 1)
        }

        nextButton.setOnClickListener {
            showPage(pageIndex + 1)
        }
    }

    override fun onStart() {
        super.onStart()
        val path = pdfPath
        // On the first start pdfPath is still null, so nothing opens until the download arrives.
        if (renderer == null && path != null) {
            // pageIndex must be saved first because openPdf calls showPage(0), which resets it;
            // stopped on page 3 (index 2), openPdf shows index 0 and showPage(2) then restores
            // page 3.
            val index = pageIndex
            openPdf(path)
            showPage(index)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the last opened file remains at this point; earlier ones are deleted in
        // handleMediaResource.
        pdfPath?.let { File(it).delete() }
    }

    override fun onStop() {
        super.onStop()
        // Releases the page and the file. renderer becomes null, so the page buttons do nothing
        // until onStart opens the document again.
        try {
            closeRenderer()
        } catch (e: IOException) {
            Logger.warn("Error closing pdf render " + e.localizedMessage)
        } catch (e: IllegalStateException) {
            Logger.warn("Error closing pdf render " + e.localizedMessage)
        }
    }

    @Throws(IOException::class)
    private fun closeRenderer() {
        // The page is closed before the renderer, since PdfRenderer throws IllegalStateException
        // when closed while a page is open.
        currentPage?.close()
        currentPage = null
        renderer?.close()
        renderer = null
    }

    private fun createDownloadFile(): File? {
        try {
            val externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            // A null externalFilesDir makes createTempFile fall back to the default temporary
            // directory; on IOException a snackbar is shown and null stops the caller.
            return File.createTempFile(
                "download_",
                viewModel.fileSuffix,
                externalFilesDir
            )
        } catch (e: IOException) {
            val snackbar = CymedorSnackbar.make(
                imageView, "Error while creating downloaded file: ${e.localizedMessage}"
            )
            snackbar?.R()
            return null
        }
    }

    private fun handleMediaResource(resource: Resource<InputStream>) {
        when {
            resource.isLoading() -> loadingDialog.show()
            resource.isError() -> {
                loadingDialog.dismiss()

                val snackbar = CymedorSnackbar.make(
                    imageView,
                    resource.message
                )
                snackbar?.R()
            }
            resource.isSuccess() -> {
                loadingDialog.dismiss()

                // A success without data, or a failed file creation, leaves the current document
                // on screen.
                val data = resource.data ?: return

                val targetFile = createDownloadFile() ?: return

                // use closes both streams even if copying throws.
                data.use { input ->
                    targetFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }

                // pdfPath changes only if openPdf succeeds: on failure the new file is deleted and
                // the old document kept; on success the previous file, if different, is deleted so
                // one temp file stays on disk.
                val previousPath = pdfPath
                openPdf(targetFile.absolutePath)
                if (pdfPath != targetFile.absolutePath) {
                    targetFile.delete()
                } else if (previousPath != null && previousPath != pdfPath) {
                    File(previousPath).delete()
                }
            }
        }
    }

    private fun openPdf(path: String) {
        val fileDescriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)

        // If the renderer cannot be created, the descriptor is closed here and pdfPath keeps its
        // old value, which handleMediaResource checks.
        try {
            renderer = PdfRenderer(fileDescriptor)
        } catch (e: IOException) {
            fileDescriptor.close()
            val snackbar = CymedorSnackbar.make(
                imageView, "Error while opening pdf: ${e.localizedMessage}"
            )
            snackbar?.R()
            return
        }
        pdfPath = path

        showPage(0)
    }

    /**
     * Returns without change when no renderer is open or the index is out of range, so clicks past
     * either end do nothing. A renderer allows only one open page, hence the close below.
     */
    private fun showPage(index: Int) {
        val pages = renderer?.pageCount ?: return
        if (index < 0 || index >= pages) return

        // Close the current page before opening another one.
        currentPage?.close()

        // Use `openPage` to open a specific page in PDF.
        currentPage = renderer?.openPage(index)
        if (currentPage == null) return

        pageIndex = index

        // The bitmap has the page's size in points.
        val bitmap = Bitmap.createBitmap(currentPage!!.width, currentPage!!.height, Bitmap.Config.ARGB_8888)

        currentPage?.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        imageView.setImageBitmap(bitmap)

        // With 5 pages, index 0 disables previous and index 4 disables next, because 4 + 1 < 5 is
        // false.
        previousButton.isEnabled = index != 0
        nextButton.isEnabled = (index + 1) < pages

        // Page numbers in the title are 1-based, so index 0 of 5 reads "Page 1 of 5".
        title = "Page ${index + 1} of $pages"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
