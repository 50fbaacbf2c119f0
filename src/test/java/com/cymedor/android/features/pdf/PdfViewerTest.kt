/*
 * Checks that the PDF activity downloads a file from the backend's media store and pages through
 * it. Robolectric's PDF renderer is replaced by ShadowPdfRenderer and its page shadow, which
 * render the small hand-written document below. The test stores the bytes at a path and launches
 * the activity with that path as an extra. It then checks the title, the rendered bitmap's width
 * and which paging button is enabled on each page.
 */
package com.cymedor.android.features.pdf

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.stubs.pdf.ShadowPdfRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The PDF viewer: a document downloaded from the media store, shown page by page. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class PdfViewerTest {
    companion object {
        /**
         * JUnit needs a class rule as a static member; with get: and JvmStatic it is exposed
         * through a static getter.
         */
        @get:ClassRule
        @JvmStatic
        val backend = TestBackend()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedIn("+15551230777")

    /** Two pages: the first takes the page tree's size, the second has its own. */
    private val document = """
        %PDF-1.4
        1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj
        2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 200 100] >> endobj
        3 0 obj << /Type /Page /Parent 2 0 R >> endobj
        4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 300 150] >> endobj
        trailer << /Root 1 0 R >>
        %%EOF
    """.trimIndent().toByteArray()

    private fun open(path: String) = ActivityScenario.launch<PdfActivity>(
        Intent(ApplicationProvider.getApplicationContext(), PdfActivity::class.java).putExtra("pdfPath", path)
    )

    /**
     * Each poll runs the condition on the main thread through onActivity and copies the answer out
     * through met.
     */
    private fun waitFor(scenario: ActivityScenario<PdfActivity>, condition: (PdfActivity) -> Boolean) = rule.waitFor {
        var met = false
        scenario.onActivity { met = condition(it) }
        met
    }

    @Test
    fun aDownloadedDocumentShowsPageByPage() {
        // The key is the same path handed to the activity as the pdfPath extra.
        backend.server.mediaStore.files["letters/7/scan.pdf"] = document
        open("letters/7/scan.pdf").use { scenario ->
            waitFor(scenario) { it.title == "Page 1 of 2" }
            scenario.onActivity {
                // On the first page the bitmap has the inherited width, and there is no earlier
                // page to go back to.
                assertEquals(200, (it.imageView.drawable as BitmapDrawable).bitmap.width)
                assertFalse(it.previousButton.isEnabled)
                // The asserts that follow run with no wait, so the click must change the page and
                // title at once.
                it.nextButton.performClick()
                assertEquals("Page 2 of 2", it.title)
                assertEquals(300, (it.imageView.drawable as BitmapDrawable).bitmap.width)
                assertFalse(it.nextButton.isEnabled)
                it.previousButton.performClick()
                assertEquals("Page 1 of 2", it.title)
            }
        }
    }
}
