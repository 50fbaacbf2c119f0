/*
 * Holds the searchTerms list of a Firestore document; the DAO also decodes tag-exclusion documents
 * with it, so both must store their list under searchTerms.
 */
package com.cymedor.android.data.database.document;

import com.google.firebase.firestore.PropertyName;

import java.util.List;

public class ArticleSearchTerms {

  @PropertyName("searchTerms")
  private List<String> searchTerms;

  @PropertyName("searchTerms")
  public List<String> getSearchTerms() {
    return searchTerms;
  }

  @PropertyName("searchTerms")
  public void setSearchTerms(List<String> searchTerms) {
    this.searchTerms = searchTerms;
  }

}
