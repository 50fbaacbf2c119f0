/*
 * Contract for injecting a PdfActivity, which the component from s() is cast to.
 */
package app.pdf.viewer;

import com.cymedor.android.features.pdf.PdfActivity;

public interface PdfActivityInjector
{
    void inject(final PdfActivity activity);
}
