/*
 * Declares three asynchronous news reads; each returns nothing and hands its list, or a failure,
 * to a DatabaseCallback.
 */
package com.cymedor.android.data.database;

import com.cymedor.android.model.news.NewsArticle;

import java.util.List;

public interface NewsArticleDAO {

  void getNewsArticleSearchTerms(DatabaseCallback<List<String>> callback);

  void getNewsArticleTagExclusions(DatabaseCallback<List<String>> callback);

  void getNewsArticles(DatabaseCallback<List<NewsArticle>> callback);

}
