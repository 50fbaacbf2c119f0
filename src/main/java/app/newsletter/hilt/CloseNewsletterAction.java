package app.newsletter.hilt;

import com.cymedor.android.features.newsletter.NewsletterActivity;

import q80.w_2;

/**
 * Finishes the captured activity when invoked; returns w_2.a like the other callbacks here.
 */
public final class CloseNewsletterAction  implements f90.a_2 {

    public final NewsletterActivity activity;

    public CloseNewsletterAction( final NewsletterActivity activity) {
        super();
        this.activity= activity;
    }

    @Override
    public final Object invoke() {
        int classInit = NewsletterActivity.CLASS_INIT;
        this.activity.finish();
        return w_2.a;
    }
}
