/*
 * Coil decoder that turns a PDF file into one tall bitmap, with the first requested pages stacked
 * top to bottom. The nested factory accepts sources whose MIME type ends in "pdf". It reads the
 * page count and gap from the request extras and passes the fetched file to the decoder. decode
 * opens the file on the IO dispatcher, measures every chosen page, draws them into one bitmap, and
 * finally closes the renderer and descriptor.
 */
package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfPageDecoder(val context: Context, val pageInfo: PdfPage) : Decoder {

    // Renders the PDF pages stacked vertically into a single bitmap.
    override suspend fun decode(): DecodeResult {
        val bitmap = withContext(Dispatchers.IO) {
            val file = pageInfo.file
            val density = context.resources.displayMetrics.density
            val pageCount = pageInfo.numberPages
            val spaceBetweenPages = pageInfo.spaceBetweenPages

            val parcelFileDescriptor = ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
            )
            // If the renderer constructor throws, the descriptor is closed here, since the finally
            // block below does not yet cover it.
            val pdfRenderer = try {
                PdfRenderer(parcelFileDescriptor)
            } catch (e: Throwable) {
                parcelFileDescriptor.close()
                throw e
            }
            try {

            // The gap is scaled by density to pixels; for example, 8 at density 2.5 gives 20.
            val spaceBetween = (spaceBetweenPages * density).toInt()

            var maxWidth = 0
            var height = 0

            // Clamps the request to at least one page and at most the document's page count, so
            // the default Int.MAX_VALUE draws every page.
            val pagesToDraw = pageCount.coerceIn(1, pdfRenderer.pageCount)

            // First pass: measure the combined size of the requested pages.
            for (i in 0 until pagesToDraw) {
                pdfRenderer.openPage(i).use { page ->
                    val pageHeight = (page.height * density).toInt()
                    val pageWidth = (page.width * density).toInt()

                    // Each page adds a trailing gap, and the last one is removed afterward: two
                    // 100px pages with a 20px gap give 240, then 220.
                    height += pageHeight + spaceBetween

                    if (pageWidth > maxWidth) {
                        maxWidth = pageWidth
                    }
                }
            }
            height -= spaceBetween

            // The width matches the widest page; narrower pages are drawn at x = 0, leaving
            // transparent space to their right.
            val bitmap = Bitmap.createBitmap(maxWidth, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            var yOffset = 0
            // Second pass: draw each page below the previous one.
            for (i in 0 until pagesToDraw) {
                pdfRenderer.openPage(i).use { page ->
                    val pageWidth = (page.width * density).toInt()
                    val pageHeight = (page.height * density).toInt()

                    val pageBitmap =
                        Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888)
                    // With no clip or transform, render fills the whole page bitmap at the
                    // density-scaled size.
                    page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                    canvas.drawBitmap(pageBitmap, 0f, yOffset.toFloat(), null)
                    // Advances by the same gap used while measuring, so the last page ends exactly
                    // at the bitmap's height.
                    yOffset += pageHeight + spaceBetween

                    pageBitmap.recycle()
                }
            }

            bitmap
            } finally {
                pdfRenderer.close()
                parcelFileDescriptor.close()
            }
        }
        // False marks the image as not sampled.
        return DecodeResult(
            BitmapDrawable(context.resources, bitmap).bitmap.asImage(),
            false
        )
    }

    /**
     * The gap is in density-independent units.
     */
    data class PdfPage(
        val file: File,
        val numberPages: Int,
        val spaceBetweenPages: Int
    )

    class PdfPageDecoderFactory : Decoder.Factory {
        override fun create(
            result: SourceFetchResult,
            options: Options,
            imageLoader: ImageLoader
        ): Decoder? {
            val parameters = options.extras;
            val mimeType = result.mimeType
            return if (mimeType != null && mimeType.endsWith("pdf")) {
                // With missing extras, all pages are drawn with no gap.
                val numberPages: Int = parameters[PdfPageKeys.pageCountKey] ?: Int.MAX_VALUE
                val spaceBetweenPages: Int = parameters[PdfPageKeys.spaceBetweenPagesKey] ?: 0
                PdfPageDecoder(options.context,
                    PdfPage(result.source.file().toFile(), numberPages, spaceBetweenPages))
            } else {
                null
            }
        }

    }
}
