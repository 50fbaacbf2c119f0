/*
 * Holds the content of an interstitial screen, a title, subtitle, call-to-action text and a list
 * of messages that each pair text with an image URL, and parcels it between Android components.
 * Interstitial writes its three strings and then the messages as a typed list, and its Parcel
 * constructor reads them back in that order using Message.CREATOR.
 */
package com.cymedor.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class Interstitial implements Parcelable {
  public static final Creator<Interstitial> CREATOR = new Creator<Interstitial>() {
    @Override
    public Interstitial createFromParcel(Parcel source) {
      return new Interstitial(source);
    }

    @Override
    public Interstitial[] newArray(int size) {
      return new Interstitial[size];
    }
  };
  private String title;
  private String subtitle;
  private String ctaText;
  /**
   * getMessages returns this same list object, as the constructor stores the caller's list without
   * copying it.
   */
  private List<Message> messages;

  public Interstitial(String title,
                      String subtitle,
                      String ctaText,
                      List<Message> messages) {
    this.title = title;
    this.subtitle = subtitle;
    this.ctaText = ctaText;
    this.messages = messages;
  }

  public String getCtaText() {
    return ctaText;
  }

  public List<Message> getMessages() {
    return messages;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeString(this.subtitle);
    dest.writeString(this.ctaText);
    // Element contents go without class names, so the reader must be given Message.CREATOR.
    dest.writeTypedList(this.messages);
  }

  protected Interstitial(Parcel in) {
    this.title = in.readString();
    this.subtitle = in.readString();
    this.ctaText = in.readString();
    this.messages = in.createTypedArrayList(Message.CREATOR);
  }

  public static class Message implements Parcelable {
    public static final Creator<Message> CREATOR = new Creator<Message>() {
      @Override
      public Message createFromParcel(Parcel source) {
        return new Message(source);
      }

      @Override
      public Message[] newArray(int size) {
        return new Message[size];
      }
    };
    private String text;
    private String imageUrl;

    /**
     * Takes imageUrl first and text second, the reverse of the field declarations; the parcel
     * order is also imageUrl then text.
     */
    public Message(String imageUrl, String text) {
      this.imageUrl = imageUrl;
      this.text = text;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public String getText() {
      return text;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.imageUrl);
      dest.writeString(this.text);
    }

    protected Message(Parcel in) {
      this.imageUrl = in.readString();
      this.text = in.readString();
    }
  }
}
