// Stand-in for the platform's PDF renderer (android.graphics.pdf.PdfRenderer), whose native PDF
// engine Robolectric does not have: a shadow that reads the document's pages and their sizes
// (each page's MediaBox, or the one its page tree gives) and renders a page as a blank white sheet
// of that size. Tests that open a PDF name it in @Config(shadows = ...).
package com.cymedor.android.stubs.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer
    private var pages: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // The document is read whole and its descriptor closed, as the real renderer takes it over.
        val text = ParcelFileDescriptor.AutoCloseInputStream(input).use { it.readBytes() }.toString(Charsets.ISO_8859_1)
        val box = Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]")
        fun size(body: String) = box.find(body)?.destructured?.let { (x0, y0, x1, y1) ->
            (x1.toFloat() - x0.toFloat()).toInt() to (y1.toFloat() - y0.toFloat()).toInt()
        }
        val inherited = size(text) ?: (612 to 792)
        // Each object body ("N 0 obj ... endobj") of type /Page, in file order.
        pages = Regex("obj(.*?)endobj", RegexOption.DOT_MATCHES_ALL).findAll(text).map { it.groupValues[1] }
            .filter { Regex("/Type\\s*/Page(?![a-zA-Z])").containsMatchIn(it) }
            .map { size(it) ?: inherited }.toList()
    }

    @Implementation
    protected fun getPageCount(): Int = pages.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        val page = ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real),
            ClassParameter.from(Int::class.javaPrimitiveType, index)
        )
        Shadow.extract<ShadowPage>(page).size = pages[index]
        return page
    }

    @Implementation
    protected fun close() {
    }

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        var size = 0 to 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        }

        @Implementation
        protected fun getWidth(): Int = size.first

        @Implementation
        protected fun getHeight(): Int = size.second

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            destination.eraseColor(Color.WHITE)
        }

        @Implementation
        protected fun close() {
        }
    }
}
