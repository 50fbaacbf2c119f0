/*
 * Holds a category and an int so that NewsletterDashboardUiKt.ThumbnailPlaceholder can be called
 * again with them. invoke ignores its second argument.
 */
package app.torlenia.ui;

import com.cymedor.android.store.data.models.NewsletterCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ThumbnailPlaceholder for category. The position field serves as the flag source.
 */
public final class NewsletterCategoryContent implements Function2 {
    public final NewsletterCategory category;
    public final int position;

    public NewsletterCategoryContent(NewsletterCategory newsletterCategory, int i) {
        this.category = newsletterCategory;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Bit 1 is forced on before hm.a_2.f, so a position of 4 becomes 5 and a position of 5
        // stays 5.
        int flags = hm.a_2.f(this.position | 1);
        NewsletterCategory newsletterCategory = this.category;
        NewsletterDashboardUiKt.ThumbnailPlaceholder(newsletterCategory, composer, flags);
        return Unit.INSTANCE;
    }
}
