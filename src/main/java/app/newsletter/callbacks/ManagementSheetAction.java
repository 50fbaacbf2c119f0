/*
 * Recomposition callback that redraws NewsletterManagementKt.NewsletterManagementScreen with the
 * captured dismiss callback, content lambda and view model, using the composer it is given on each
 * call.
 */
package app.newsletter.callbacks;

import app.recompose.RecomposeFlags;
import app.ui7.Composer;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ManagementSheetAction implements Function2 {
    public final Function0 onDismiss;
    public final Function3 content;
    public final NewsletterManagementViewModel viewModel;

    public ManagementSheetAction(Function0 function0, Function3 function3, NewsletterManagementViewModel newsletterManagementViewModel, int flags) {
        this.onDismiss = function0;
        this.content = function3;
        this.viewModel = newsletterManagementViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are RecomposeFlags.f(1), the same on every call.
        int updatedFlags = RecomposeFlags.f(1);
        NewsletterManagementKt.NewsletterManagementScreen(this.onDismiss, this.content, this.viewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
