/*
 * Models one letter with its message, photo, gift card, status values, tracking data, recipient,
 * sender and optional newsletter, and lets Android pass it between components as a Parcelable. A
 * Parcel carries no field names, so writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order and with the same types. CREATOR hands the stream to that
 * constructor. Both statuses and the newsletter type travel as enum constant names.
 */
package com.cymedor.android.model.letters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.cymedor.android.model.GiftCard;
import com.cymedor.android.model.products.ProductDetails;

public final class Letter implements Parcelable {

    @Keep
    public enum Status {
        NEW,
        ONHOLD,
        IN_REVIEW,
        PRINTING,
        PRINTED,
        SENT,
        ARCHIVED
    }

    @Keep
    public enum TrackingStatus {
        NO_TRACKING,
        PENDING,
        IN_TRANSIT,
        DELIVERED
    }

    /**
     * Android calls createFromParcel to rebuild a Letter from the stream written by writeToParcel,
     * and newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<Letter> CREATOR = new Parcelable.Creator<Letter>() {
        @Override
        public Letter createFromParcel(Parcel source) {
            return new Letter(source);
        }

        @Override
        public Letter[] newArray(int size) {
            return new Letter[size];
        }
    };

    private String id;
    private String createdAt;
    private String statusDescription;
    private String trackerUrl;
    private String photoUrl;
    private String prettyStatus;
    private String prettyTrackingStatus;
    private String message;
    private String newsletter;
    private Status status;
    private TrackingStatus trackingStatus;
    /**
     * Optional: may be null, which the parcel code writes and reads as a null string.
     */
    private ProductDetails.NewsType newsletterType;
    private GiftCard giftcard;
    private LetterUser recipient;
    private LetterUser sender;

    /**
     * Reads fields in the order writeToParcel wrote them. Moving or adding one read here without
     * the matching write there shifts every later read.
     */
    protected Letter(Parcel in) {
        id = in.readString();
        createdAt = in.readString();
        message = in.readString();
        photoUrl = in.readString();
        trackerUrl = in.readString();
        giftcard = in.readParcelable(GiftCard.class.getClassLoader());
        // valueOf throws IllegalArgumentException if the string is not a constant name and
        // NullPointerException if it is null, so a parcel must always carry both statuses.
        status = Status.valueOf(in.readString());
        trackingStatus = TrackingStatus.valueOf(in.readString());
        prettyStatus = in.readString();
        statusDescription = in.readString();
        prettyTrackingStatus = in.readString();
        recipient = in.readParcelable(LetterUser.class.getClassLoader());
        sender = in.readParcelable(LetterUser.class.getClassLoader());
        
        // A null string marks an absent newsletter type. It is checked before valueOf, which would
        // otherwise throw, and newsletterType is left null.
        final String newsletterTypeString = in.readString();

        if (newsletterTypeString != null) {
            newsletterType = ProductDetails.NewsType.valueOf(newsletterTypeString);
        }
        
        newsletter = in.readString();
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public GiftCard getGiftcard() {
        return giftcard;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getNewsletter() {
        return newsletter;
    }

    public ProductDetails.NewsType getNewsletterType() {
        return newsletterType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPrettyStatus() {
        return prettyStatus;
    }

    public String getPrettyTrackingStatus() {
        return prettyTrackingStatus;
    }

    public LetterUser getRecipient() {
        return recipient;
    }

    public LetterUser getSender() {
        return sender;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public Letter.Status getStatusEnum() {
        return status;
    }

    public String getTrackerUrl() {
        return trackerUrl;
    }

    public Letter.TrackingStatus getTrackingStatusEnum() {
        return trackingStatus;
    }

    /**
     * Leaves out newsletter and newsletterType.
     */
    @Override
    public String toString() {
        return "Letter{" +
                "id='" + id + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", message='" + message + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", trackerUrl='" + trackerUrl + '\'' +
                ", giftcard=" + giftcard +
                ", status=" + status +
                ", trackingStatus=" + trackingStatus +
                ", prettyStatus='" + prettyStatus + '\'' +
                ", statusDescription='" + statusDescription + '\'' +
                ", prettyTrackingStatus='" + prettyTrackingStatus + '\'' +
                ", recipient=" + recipient +
                ", sender=" + sender +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(createdAt);
        dest.writeString(message);
        dest.writeString(photoUrl);
        dest.writeString(trackerUrl);
        // flags is passed on to the nested Parcelables so they follow the same write rules.
        dest.writeParcelable(giftcard, flags);
        // status and trackingStatus must be non-null here because name() is called on them
        // directly; each is written as its constant name.
        dest.writeString(status.name());
        dest.writeString(trackingStatus.name());
        dest.writeString(prettyStatus);
        dest.writeString(statusDescription);
        dest.writeString(prettyTrackingStatus);
        dest.writeParcelable(recipient, flags);
        dest.writeParcelable(sender, flags);

        // Always written (possibly null) so the reader stays aligned
        dest.writeString(newsletterType != null ? newsletterType.name() : null);
        dest.writeString(newsletter);
    }

    /**
     * The argument order differs from the parcel order: newsletter comes before newsletterType
     * here, while writeToParcel writes the type first. No argument is checked, yet writeToParcel
     * later needs status and trackingStatus to be non-null.
     */
    public Letter(String id, String createdAt, String message, String photoUrl, String trackerUrl, GiftCard giftcard, Status status, TrackingStatus trackingStatus, String prettyStatus, String statusDescription, String prettyTrackingStatus, LetterUser recipient, LetterUser sender, String newsletter, ProductDetails.NewsType newsletterType) {
        this.id = id;
        this.createdAt = createdAt;
        this.message = message;
        this.photoUrl = photoUrl;
        this.trackerUrl = trackerUrl;
        this.giftcard = giftcard;
        this.status = status;
        this.trackingStatus = trackingStatus;
        this.prettyStatus = prettyStatus;
        this.statusDescription = statusDescription;
        this.prettyTrackingStatus = prettyTrackingStatus;
        this.recipient = recipient;
        this.sender = sender;
        this.newsletter = newsletter;
        this.newsletterType = newsletterType;
    }
    
}
