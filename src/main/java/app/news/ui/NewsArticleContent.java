/*
 * Composable lambda that forwards its article, click callback and tag to j_2.b, passing flags from
 * hm.a_2.f(49) and ignoring the changed value.
 */
package app.news.ui;

import com.cymedor.android.data.model.news.NewsArticle;

public final class NewsArticleContent implements f90.p_2 {
   public final String articleTag;
   public final NewsArticle article;
   public final f90.a_2 onClick;

   /**
    * changed is accepted but never kept; invoke builds its own flags.
    */
   public NewsArticleContent(NewsArticle article, f90.a_2 onClick, String articleTag, int changed) {
      this.article = article;
      this.onClick = onClick;
      this.articleTag = articleTag;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      q1.p_2 composerImpl = (q1.p_2)composer;
      ((Integer)changed).getClass();
      int updatedFlags = hm.a_2.f(49);
      com.google.android.recaptcha.internal.j_2.b(this.article, this.onClick, this.articleTag, composerImpl, updatedFlags);
      return q80.w_2.a;
   }
}
