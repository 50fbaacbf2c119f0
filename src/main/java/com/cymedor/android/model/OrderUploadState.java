/*
 * An order upload's result can only be built through three factories: failure carries a message
 * and no resource id, partial carries both, and success carries a resource id and no message.
 */
package com.cymedor.android.model;

/** Models the state that an order upload is in. */

public class OrderUploadState {
  /**
   * Check the status before reading resourceId or message, since failure leaves resourceId null
   * and success leaves message null.
   */
  public enum Status {
    SUCCESS,
    PARTIAL_SUCCESS,
    FAILURE
  }

  private String message;

  private String resourceId;

  private Status status;

  private OrderUploadState(String resourceId, Status status, String message) {
    this.resourceId = resourceId;
    this.status = status;
    this.message = message;
  }

  public static OrderUploadState failure(String message) {
    return new OrderUploadState(null, Status.FAILURE, message);
  }

  public static OrderUploadState partial(String resourceId, String message) {
    return new OrderUploadState(resourceId, Status.PARTIAL_SUCCESS, message);
  }

  public static OrderUploadState success(String resourceId) {
    return new OrderUploadState(resourceId, Status.SUCCESS, null);
  }

  public String getMessage() {
    return message;
  }

  public String getResourceId() {
    return resourceId;
  }

  public Status getStatus() {
    return status;
  }
}
