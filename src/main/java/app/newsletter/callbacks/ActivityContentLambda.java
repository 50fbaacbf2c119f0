/*
 * Composable content for NewsletterManagementActivity. When the composer asks for work, it wraps
 * the screen in AppTheme and passes a remembered ActivityScreenLambda that holds the activity.
 * Otherwise it skips and keeps the earlier output.
 */
package app.newsletter.callbacks;

import com.cymedor.android.features.newsletter.management.NewsletterManagementActivity;

import app.compose.util.ComposableLambdaKt;
import functions.Function2;
import app.ui7.Composer;
import unit.Unit;

public final class ActivityContentLambda implements Function2 {
    public final NewsletterManagementActivity activity;

    public ActivityContentLambda(NewsletterManagementActivity newsletterManagementActivity) {
        this.activity = newsletterManagementActivity;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) p1).intValue();
        // The changed flags decide whether this group must run; when they show nothing new,
        // skipToGroupEnd reuses what was composed before.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, ComposableLambdaKt.rememberComposableLambda(1199634512, new ActivityScreenLambda(this.activity), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
