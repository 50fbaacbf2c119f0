/*
 * Recomposition callback that redraws NewsletterManagementKt.StatusBadge for the stored token,
 * passing the composer it receives and RecomposeFlags.f(1).
 */
package app.newsletter.callbacks;

import app.recompose.RecomposeFlags;
import app.ui7.Composer;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailKeyAction implements Function2 {
    public final String token;

    public EmailKeyAction(String str, int flags) {
        this.token = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeFlags.f(1);
        NewsletterManagementKt.StatusBadge(this.token, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
