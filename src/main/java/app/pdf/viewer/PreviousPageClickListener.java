/*
 * Click listener that asks the PDF activity to show the page before the current one.
 */
package app.pdf.viewer;

import android.view.View;

import com.cymedor.android.features.pdf.PdfActivity;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final PdfActivity activity;

    public PreviousPageClickListener(final PdfActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // No lower bound is checked here, so from index 0 it requests page -1.
        this.activity.showPage(this.activity.currentPageIndex - 1);
    }
}
