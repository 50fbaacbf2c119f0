/*
 * Injects a DepIntelArticleActivity at most once, through the ArticleInjector that the activity's
 * s() returns. InjectingArticleActivity registers this callback in its constructor.
 */
package app.dep.intel;

import com.cymedor.android.features.dep.DepIntelArticleActivity;

public final class ArticleActivityCallback implements h.b_2 {
    public final InjectingArticleActivity owner;

    public ArticleActivityCallback(InjectingArticleActivity injectingArticleActivity) {
        this.owner = injectingArticleActivity;
    }

    @Override
    public final void a(e.n_2 source) {
        InjectingArticleActivity activity = this.owner;
        if (activity.injected) {
            return;
        }
        // The flag is set before injecting, so a later call returns early even if the injection
        // threw.
        activity.injected = true;
        ((ArticleInjector) activity.s()).injectArticle((DepIntelArticleActivity) activity);
    }
}
