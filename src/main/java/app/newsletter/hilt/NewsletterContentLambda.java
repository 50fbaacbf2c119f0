/*
 * Composable callback that builds a NewsletterScreenLambda from the same title and activity, wraps
 * it with i_2.c under a fixed key and renders it inside AppTheme. When composer.r returns false it
 * calls H instead, and in both cases it returns w_2.a.
 */
package app.newsletter.hilt;

import androidx.appcompat.widget.AppThemeKt;

import com.cymedor.android.features.newsletter.NewsletterActivity;

import f90.p_2;

import q80.w_2;

import app.compose.util.i_2;

public final class NewsletterContentLambda implements p_2 {

    public final String title;
    public final NewsletterActivity activity;

    public NewsletterContentLambda(final String $title, final NewsletterActivity $activity) {
        this.title = $title;
        this.activity = $activity;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final q1.p_2 composer = (q1.p_2) p1;
        final int changed = (Integer) p2;
        int classInit = NewsletterActivity.CLASS_INIT;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // A new NewsletterScreenLambda is created each time this branch runs.
            AppThemeKt.AppTheme(false, i_2.c(-1868912525, new NewsletterScreenLambda(this.title, this.activity), composer), composer, 48);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
