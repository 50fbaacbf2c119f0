package app.newsletter.hilt;

import com.cymedor.android.features.newsletter.NewsletterActivity;

import kotlin.Unit;

/**
 * Finishes the captured activity when invoked; returns Unit like the other callbacks here.
 */
public final class CloseNewsletterAction  implements kotlin.jvm.functions.Function0 {

    public final NewsletterActivity activity;

    public CloseNewsletterAction( final NewsletterActivity activity) {
        super();
        this.activity= activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
