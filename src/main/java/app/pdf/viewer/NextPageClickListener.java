/*
 * Click listener that asks the PDF activity to show the page after the current one.
 */
package app.pdf.viewer;

import android.view.View;

import com.cymedor.android.features.pdf.PdfActivity;

public final class NextPageClickListener implements View.OnClickListener {
    public final PdfActivity activity;

    public NextPageClickListener(final PdfActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // No upper bound is checked here, so from index 3 it requests page 4.
        this.activity.showPage(this.activity.currentPageIndex + 1);
    }
}
