/*
 * Maps a Firestore article document onto fields named by PropertyName annotations and turns it
 * into the app's NewsArticle. Firestore fills an instance through the implicit no-argument
 * constructor and the setters when a snapshot is converted with toObject. domainModel then copies
 * part of those fields into a NewsArticle, so it only gives full results after the mapping has
 * run.
 */
package com.cymedor.android.data.database.document;

import com.google.firebase.firestore.PropertyName;
import com.cymedor.android.model.news.NewsArticle;

import java.util.List;

import nf.c_2;

public class Article {

  @PropertyName("contentHtml")
  private String contentHtml;

  @PropertyName("contentText")
  private String contentText;

  @PropertyName("dateModified")
  private String dateModified;

  /**
   * Kept as the stored string; it is only converted, through c_2.i, inside domainModel.
   */
  @PropertyName("datePublished")
  private String datePublished;

  @PropertyName("imageUrl")
  private String imageUrl;

  @PropertyName("tags")
  private List<String> tags;

  @PropertyName("title")
  private String title;

  @PropertyName("url")
  private String url;

  /**
   * Builds the NewsArticle from title, url, contentText, imageUrl, datePublished passed through
   * c_2.i, and tags, in that order. contentHtml and dateModified are not carried over. Fields
   * missing from the document are still null here and are passed on as null.
   */
  public NewsArticle domainModel() {
    return new NewsArticle(
        title,
        url,
        contentText,
        imageUrl,
        c_2.i(datePublished),
        tags
    );
  }

  @PropertyName("contentHtml")
  public String getContentHtml() {
    return contentHtml;
  }

  @PropertyName("contentText")
  public String getContentText() {
    return contentText;
  }

  @PropertyName("dateModified")
  public String getDateModified() {
    return dateModified;
  }

  @PropertyName("datePublished")
  public String getDatePublished() {
    return datePublished;
  }

  @PropertyName("image")
  public String getImageUrl() {
    return imageUrl;
  }

  @PropertyName("tags")
  public List<String> getTags() {
    return tags;
  }

  @PropertyName("title")
  public String getTitle() {
    return title;
  }

  @PropertyName("url")
  public String getUrl() {
    return url;
  }

  @PropertyName("contentHtml")
  public void setContentHtml(String contentHtml) {
    this.contentHtml = contentHtml;
  }

  @PropertyName("contentText")
  public void setContentText(String contentText) {
    this.contentText = contentText;
  }

  @PropertyName("dateModified")
  public void setDateModified(String dateModified) {
    this.dateModified = dateModified;
  }

  @PropertyName("datePublished")
  public void setDatePublished(String datePublished) {
    this.datePublished = datePublished;
  }

  @PropertyName("image")
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @PropertyName("tags")
  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  @PropertyName("title")
  public void setTitle(String title) {
    this.title = title;
  }

  @PropertyName("url")
  public void setUrl(String url) {
    this.url = url;
  }
}
