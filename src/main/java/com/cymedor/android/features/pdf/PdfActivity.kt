/*
 * Shows a downloaded PDF one page at a time as a bitmap in an ImageView, with back and forward
 * buttons to change pages. onCreate wires the views and listeners, observes the view model's media
 * data and starts a download when a pdfPath extra is present. showPage reads and updates
 * pdfRenderer, currentPage and currentPageIndex, and does nothing until pdfRenderer has been set.
 * onDestroy releases the page and then the renderer.
 */
package com.cymedor.android.features.pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.google.android.material.floatingactionbutton.FloatingActionButton

import com.cymedor.android.R

import app.ui.showLoading

import io.intercom.android.sdk.m5.conversation.ui.PdfDownloadObserver

import java.io.IOException

import timber.log.Timber

import app.core.BaseInjectableActivity
import dagger.hilt.android.AndroidEntryPoint
import app.pdf.viewer.NextPageClickListener
import app.pdf.viewer.PreviousPageClickListener

@AndroidEntryPoint(BaseInjectableActivity::class)
public class PdfActivity : Hilt_PdfActivity<PdfViewModel>() {

    public var pdfRenderer: PdfRenderer? = null
    public var currentPage: PdfRenderer.Page? = null
    public lateinit var imageView: ImageView
    public lateinit var previousButton: FloatingActionButton
    public lateinit var nextButton: FloatingActionButton
    /**
     * Index of the page now shown, updated only after that page has opened.
     */
    @JvmField public var currentPageIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_view)
        imageView = findViewById(R.id.iv_pdf)
        previousButton = findViewById(R.id.fab_back)
        nextButton = findViewById(R.id.fab_forward)
        showLoading(false)
        previousButton.setOnClickListener(PreviousPageClickListener(this))
        nextButton.setOnClickListener(NextPageClickListener(this))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        viewModel.mediaData.observe(this, Observer(PdfDownloadObserver(this, 2)))
        if (intent.hasExtra("pdfPath")) {
            intent.getStringExtra("pdfPath")?.let {
                viewModel.downloadPdf(it)
            }
        }
    }

    public fun showPage(index: Int) {
        val renderer = pdfRenderer ?: return
        val pageCount = renderer.pageCount
        // Indexes out of range are ignored and the current page stays on screen. With 5 pages,
        // both -1 and 5 return here.
        if (index < 0 || index >= pageCount) {
            return
        }
        // The previous page is closed before another is opened because the renderer allows only
        // one open page at a time.
        currentPage?.close()
        currentPage = pdfRenderer?.openPage(index)
        val page = currentPage ?: return
        currentPageIndex = index
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        //It is possible to define a render mode to decide the quality of the rendered image
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        //Display the bitmap in the imageview
        imageView.setImageBitmap(bitmap)
        // With 3 pages, index 0 disables back and enables forward, and index 2 disables forward
        // because 3 is not below 3.
        previousButton.isEnabled = index != 0
        nextButton.isEnabled = index + 1 < pageCount
        setTitle("Page ${index + 1} of $pageCount")
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Closed only here, not at stop, so the page buttons still work when the user comes back.
        // The page must be closed before the renderer, which refuses to close while a page is
        // still open.
        try {
            //close the renderer
            currentPage?.close()
            pdfRenderer?.close()
        } catch (e: IOException) {
            Timber.w("Error closing pdf render " + e.localizedMessage)
        } catch (e: IllegalStateException) {
            Timber.w("Error closing pdf render " + e.localizedMessage)
        }
    }
}
