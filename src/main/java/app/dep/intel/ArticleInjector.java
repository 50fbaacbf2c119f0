/*
 * Lets CategoriesActivityCallback's counterpart, ArticleActivityCallback, inject a
 * DepIntelArticleActivity.
 */
package app.dep.intel;

import com.cymedor.android.features.dep.DepIntelArticleActivity;

public interface ArticleInjector {
    void injectArticle(DepIntelArticleActivity depIntelArticleActivity);
}
