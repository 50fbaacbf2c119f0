/*
 * Implements the news reads against the base class's Firestore database, each as one asynchronous
 * get whose completion listener reports to the caller's callback. Search terms and tag exclusions
 * each come from a single document named cymedor in their own collection, and both are decoded
 * with ArticleSearchTerms. Articles come from one query of at most 40 documents ordered by
 * datePublished, descending. A failed task forwards its exception to onError, and a missing
 * document or snapshot becomes an onError with a fixed message.
 */
package com.cymedor.android.data.database.firestore;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.cymedor.android.data.database.DatabaseCallback;
import com.cymedor.android.data.database.NewsArticleDAO;
import com.cymedor.android.data.database.document.Article;
import com.cymedor.android.data.database.document.ArticleSearchTerms;
import com.cymedor.android.model.news.NewsArticle;

import java.util.ArrayList;
import java.util.List;

public final class CloudFirestoreNewsArticleDAO extends BaseCloudFirestoreDAO
    implements NewsArticleDAO {

  /**
   * Reads the single document "cymedor". The callback runs once, on the main thread by default. A
   * document without a searchTerms field gives onSuccess(null), not an error.
   */
  @Override
  public void getNewsArticleSearchTerms(DatabaseCallback<List<String>> callback) {
    getContentDatabase().collection("ArticleSearchTerms")
        .document("cymedor")
        .get()
        .addOnCompleteListener(task -> {
          if (task.isSuccessful()) {
            final DocumentSnapshot result = task.getResult();
            if (result != null && result.exists()) {
              final ArticleSearchTerms searchTerms = result.toObject(ArticleSearchTerms.class);
              if (searchTerms != null) {
                callback.onSuccess(searchTerms.getSearchTerms());
              } else {
                callback.onError(new Throwable("No search terms defined for cymedor"));
              }
            } else {
              callback.onError(new Throwable("Could not load search terms"));
            }

          } else {
            // Forwards the task's own exception unchanged.
            callback.onError(task.getException());
          }
        });
  }

  @Override
  public void getNewsArticleTagExclusions(DatabaseCallback<List<String>> callback) {
    getContentDatabase().collection("ArticleTagExclusions")
        .document("cymedor")
        .get()
        .addOnCompleteListener(task -> {
          if (task.isSuccessful()) {
            final DocumentSnapshot result = task.getResult();
            // An absent document fails with an error rather than yielding an empty list.
            if (result != null && result.exists()) {
              // Decoded with ArticleSearchTerms, so the exclusions are read from the document's
              // searchTerms field; a document that lacks it gives onSuccess(null), not an error.
              final ArticleSearchTerms tagExclusions = result.toObject(ArticleSearchTerms.class);
              if (tagExclusions != null) {
                callback.onSuccess(tagExclusions.getSearchTerms());
              } else {
                callback.onError(new Throwable("No tag exclusions defined for cymedor"));
              }
            } else {
              callback.onError(new Throwable("Could not load tag exclusions."));
            }

          } else {
            callback.onError(task.getException());
          }
        });
  }

  @Override
  public void getNewsArticles(DatabaseCallback<List<NewsArticle>> callback) {
    // Descending order with limit(40) returns the 40 greatest datePublished values first. A
    // Firestore orderBy also leaves out any document that lacks the datePublished field.
    getContentDatabase().collection("Articles")
        .orderBy("datePublished", Query.Direction.DESCENDING)
        .limit(40L)
        .get()
        .addOnCompleteListener(task -> {
          if (task.isSuccessful()) {
            final QuerySnapshot result = task.getResult();
            // An empty collection still gives a non-null snapshot, so it reaches onSuccess with an
            // empty list, not this error.
            if (result != null) {
              List<DocumentSnapshot> documentSnapshots = result.getDocuments();
              List<NewsArticle> newsArticles = new ArrayList<>();
              // The list keeps the query order, so callers get articles in descending
              // datePublished order.
              for (DocumentSnapshot doc : documentSnapshots) {
                Article article = doc.toObject(Article.class);
                newsArticles.add(article.domainModel());
              }

              callback.onSuccess(newsArticles);

            } else {
              callback.onError(new Throwable("No articles found."));
            }
          } else {
            callback.onError(task.getException());
          }
        });
  }
}
