/*
 * Context-available callback that injects its InjectablePdfActivity once, by casting the component
 * returned from s() to PdfActivityInjector.
 */
package app.pdf.viewer;

import com.cymedor.android.features.pdf.PdfActivity;

import app.ui4.n_2;

import h.b_2;

public final class PdfInjectionCallback implements b_2 {
    public final InjectablePdfActivity activity;

    public PdfInjectionCallback(final InjectablePdfActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(final n_2 activityEvent) {
        final InjectablePdfActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated callback skips the work. The casts
            // fail if the activity is not a PdfActivity.
            activity.injected = true;
            ((PdfActivityInjector) activity.s()).inject((PdfActivity) activity);
        }
    }
}
